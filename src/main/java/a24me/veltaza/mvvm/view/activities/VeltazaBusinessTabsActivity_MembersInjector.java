package a24me.veltaza.mvvm.view.activities;

import R6.c_2;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.RequestCodeResolver;
import app.veltaza.managers.TeachStepManager;

import a24me.veltaza.utils.SpInteractor;

import i4.a_2;

public final class VeltazaBusinessTabsActivity_MembersInjector implements a_2<VeltazaBusinessTabsActivity> {
  private b5.a_2<SpInteractor> spInteractorProvider;

  private b5.a_2<FeatureAccessChecker> proTierValidatorProvider;

  private b5.a_2<GeofenceReminderManager> locationRemindersManagerProvider;

  private b5.a_2<EventWearSyncManager> watchManagerProvider;

  private b5.a_2<RequestCodeResolver> tierManagerProvider;

  private b5.a_2<IapBillingManager> iapBillingManagerProvider;

  private b5.a_2<ColorManager> colorManagerProvider;

  private b5.a_2<c_2> customBusProvider;

  private b5.a_2<TeachStepManager> tooltipManagerProvider;

  private b5.a_2<AnalyticsManager> analyticsManagerProvider;

  public static void injectTierManager(VeltazaBusinessTabsActivity instance,
      RequestCodeResolver tierManager) {
    instance.tierManager = tierManager;
  }
}
