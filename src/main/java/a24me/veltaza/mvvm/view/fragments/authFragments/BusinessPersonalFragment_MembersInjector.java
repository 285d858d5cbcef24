package a24me.veltaza.mvvm.view.fragments.authFragments;

import app.veltaza.managers.AnalyticsManager;

import a24me.veltaza.utils.AppPreferences;

import i4.a_2;

public final class BusinessPersonalFragment_MembersInjector implements a_2<BusinessPersonalFragment> {
  private b5.a_2<AppPreferences> spInteractorProvider;

  private b5.a_2<AnalyticsManager> analyticsManagerProvider;

  public static void injectSpInteractor(BusinessPersonalFragment instance,
      AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectAnalyticsManager(BusinessPersonalFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
