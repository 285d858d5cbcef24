package a24me.veltaza.mvvm.view.fragments.authFragments;

import app.veltaza.managers.AnalyticsManager;

import i4.a_2;

public final class ChooseTypeFragment_MembersInjector implements a_2<ChooseTypeFragment> {
  private b5.a_2<AnalyticsManager> analyticsManagerProvider;

  public static void injectAnalyticsManager(ChooseTypeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
