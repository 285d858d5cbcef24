package a24me.veltaza.mvvm.view.activities;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.SpInteractor;

import injectors.MembersInjector;
import providers.Lazy;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

  private Lazy<SpInteractor> spInteractorProvider;

  private Lazy<AnalyticsManager> analyticsManagerProvider;

  public static void injectSpInteractor(SplashActivity instance, SpInteractor spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectAnalyticsManager(SplashActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
