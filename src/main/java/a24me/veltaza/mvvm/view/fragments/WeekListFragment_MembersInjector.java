package a24me.veltaza.mvvm.view.fragments;

import a24me.veltaza.utils.SpInteractor;

import injection.MembersInjector;

import providers.Provider;

public final class WeekListFragment_MembersInjector implements MembersInjector<WeekListFragment> {
  private Provider<SpInteractor> spInteractorProvider;

  public static void injectSpInteractor(WeekListFragment instance, SpInteractor spInteractor) {
    instance.spInteractor = spInteractor;
  }
}
