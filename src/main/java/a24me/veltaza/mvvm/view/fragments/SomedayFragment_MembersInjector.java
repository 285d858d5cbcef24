package a24me.veltaza.mvvm.view.fragments;

import app.veltaza.managers.TeachStepManager;

import a24me.veltaza.utils.SpInteractor;

import injection.MembersInjector;

import providers.Provider;

public final class SomedayFragment_MembersInjector implements MembersInjector<SomedayFragment> {
  private Provider<SpInteractor> spInteractorProvider;

  private Provider<TeachStepManager> tooltipManagerProvider;

  public static void injectSpInteractor(SomedayFragment instance, SpInteractor spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectTooltipManager(SomedayFragment instance,
      TeachStepManager tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }
}
