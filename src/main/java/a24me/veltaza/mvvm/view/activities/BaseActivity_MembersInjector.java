/*
 * Fills nine fields of a BaseActivity from providers: preferences, feature access, geofence
 * reminders, wear sync, billing, colours, an EventBus, teaching steps and analytics. The
 * constructor or create stores the providers. injectMembers takes one value from each, in
 * declaration order, and passes it to the matching static setter. The setters are public and
 * static, which lets VeltazaBusinessTabsActivity_MembersInjector reuse them for the fields it
 * inherits.
 */
package a24me.veltaza.mvvm.view.activities;

import org.greenrobot.eventbus.EventBus;
import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.TeachStepManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept unresolved, so no dependency is created until injectMembers runs.
   */
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<FeatureAccessChecker> proTierValidatorProvider;

  private final Provider<GeofenceReminderManager> locationRemindersManagerProvider;

  private final Provider<EventWearSyncManager> watchManagerProvider;

  private final Provider<IapBillingManager> iapBillingManagerProvider;

  private final Provider<ColorManager> colorManagerProvider;

  private final Provider<EventBus> customBusProvider;

  private final Provider<TeachStepManager> tooltipManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Arguments are matched by position. Every provider type differs, so passing them in the wrong
   * order fails to compile instead of wiring the wrong value.
   */
  public BaseActivity_MembersInjector(Provider<AppPreferences> spInteractorProvider, Provider<FeatureAccessChecker> proTierValidatorProvider, Provider<GeofenceReminderManager> locationRemindersManagerProvider, Provider<EventWearSyncManager> watchManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<ColorManager> colorManagerProvider, Provider<EventBus> customBusProvider, Provider<TeachStepManager> tooltipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.proTierValidatorProvider = proTierValidatorProvider;
    this.locationRemindersManagerProvider = locationRemindersManagerProvider;
    this.watchManagerProvider = watchManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.customBusProvider = customBusProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Does the same as the constructor and adds no caching, so each call makes a new injector.
   */
  public static MembersInjector<BaseActivity> create(Provider<AppPreferences> spInteractorProvider, Provider<FeatureAccessChecker> proTierValidatorProvider, Provider<GeofenceReminderManager> locationRemindersManagerProvider, Provider<EventWearSyncManager> watchManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<ColorManager> colorManagerProvider, Provider<EventBus> customBusProvider, Provider<TeachStepManager> tooltipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseActivity_MembersInjector(spInteractorProvider, proTierValidatorProvider, locationRemindersManagerProvider, watchManagerProvider, iapBillingManagerProvider, colorManagerProvider, customBusProvider, tooltipManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Values are fetched and assigned one at a time. If a provider throws part way, earlier fields
    // keep their values and later ones stay unset.
    injectSpInteractor(instance, spInteractorProvider.get());
    injectProTierValidator(instance, proTierValidatorProvider.get());
    injectLocationRemindersManager(instance, locationRemindersManagerProvider.get());
    injectWatchManager(instance, watchManagerProvider.get());
    injectIapBillingManager(instance, iapBillingManagerProvider.get());
    injectColorManager(instance, colorManagerProvider.get());
    injectCustomBus(instance, customBusProvider.get());
    injectTooltipManager(instance, tooltipManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The setters write the activity's fields directly, so those fields must be visible from this
   * package. No null check is made, so a null value is stored as is.
   */
  public static void injectSpInteractor(BaseActivity instance, AppPreferences spInteractor) {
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

  /**
   * Stored as watchManager, though the type is EventWearSyncManager; the field name is what
   * subclass code reads.
   */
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

  /**
   * Receives a greenrobot EventBus. Whether this is a shared bus depends on how its provider was
   * bound.
   */
  public static void injectCustomBus(BaseActivity instance, EventBus customBus) {
    instance.customBus = customBus;
  }

  /**
   * Stored as tooltipManager, though the type is TeachStepManager.
   */
  public static void injectTooltipManager(BaseActivity instance, TeachStepManager tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
