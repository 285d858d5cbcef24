package a24me.veltaza.mvvm.viewmodel;

import a24me.veltaza.utils.AppPreferences;

import b5.Provider;

import i4.MembersInjector;

public final class PrintViewModel_MembersInjector implements MembersInjector<PrintViewModel> {
  private Provider<AppPreferences> spInteractorProvider;

  public static void injectSpInteractor(PrintViewModel instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }
}
