package a24me.veltaza.mvvm.view.activities;

import R6.c_2;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.TeachStepManager;

import a24me.veltaza.utils.SpInteractor;

import i4.a_2;

public final class BaseActivity_MembersInjector implements a_2<BaseActivity> {
  private b5.a_2<SpInteractor> spInteractorProvider;

  private b5.a_2<FeatureAccessChecker> proTierValidatorProvider;

  private b5.a_2<GeofenceReminderManager> locationRemindersManagerProvider;

  private b5.a_2<EventWearSyncManager> watchManagerProvider;

  private b5.a_2<IapBillingManager> iapBillingManagerProvider;

  private b5.a_2<ColorManager> colorManagerProvider;

  private b5.a_2<c_2> customBusProvider;

  private b5.a_2<TeachStepManager> tooltipManagerProvider;

  private b5.a_2<AnalyticsManager> analyticsManagerProvider;

  public static void injectSpInteractor(BaseActivity instance, SpInteractor spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectProTierValidator(BaseActivity instance,
      FeatureAccessChecker proTierValidator) {
    instance.proTierValidator = proTierValidator;
  }

  public static void injectLocationRemindersManager(BaseActivity instance,
      GeofenceReminderManager locationRemindersManager) {
    instance.locationRemindersManager = locationRemindersManager;
  }

  public static void injectWatchManager(BaseActivity instance, EventWearSyncManager watchManager) {
    instance.watchManager = watchManager;
  }

  public static void injectIapBillingManager(BaseActivity instance,
      IapBillingManager iapBillingManager) {
    instance.iapBillingManager = iapBillingManager;
  }

  public static void injectColorManager(BaseActivity instance, ColorManager colorManager) {
    instance.colorManager = colorManager;
  }

  public static void injectCustomBus(BaseActivity instance, c_2 customBus) {
    instance.customBus = customBus;
  }

  public static void injectTooltipManager(BaseActivity instance, TeachStepManager tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
