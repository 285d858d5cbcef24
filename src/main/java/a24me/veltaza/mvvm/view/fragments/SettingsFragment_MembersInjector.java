package a24me.veltaza.mvvm.view.fragments;

import a24me.veltaza.utils.SpInteractor;

import injection.MembersInjector;

import providers.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private Provider<SpInteractor> spInteractorProvider;

  public static void injectSpInteractor(SettingsFragment instance, SpInteractor spInteractor) {
    instance.spInteractor = spInteractor;
  }
}
