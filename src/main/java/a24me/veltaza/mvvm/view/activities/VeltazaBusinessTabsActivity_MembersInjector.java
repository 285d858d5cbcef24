/*
 * Fills ten fields of a VeltazaBusinessTabsActivity: the nine it shares with BaseActivity, plus a
 * RequestCodeResolver stored as tierManager. injectMembers takes one value per provider. For the
 * inherited fields it calls BaseActivity_MembersInjector's static setters, so those fields are
 * written the same way for both classes. tierManager is the only field with its own setter here.
 */
package a24me.veltaza.mvvm.view.activities;

import org.greenrobot.eventbus.EventBus;
import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.RequestCodeResolver;
import app.veltaza.managers.TeachStepManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VeltazaBusinessTabsActivity_MembersInjector implements MembersInjector<VeltazaBusinessTabsActivity> {
  /**
   * Declaration order matches the constructor: tierManagerProvider sits fifth, between the wear
   * sync and billing providers.
   */
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<FeatureAccessChecker> proTierValidatorProvider;

  private final Provider<GeofenceReminderManager> locationRemindersManagerProvider;

  private final Provider<EventWearSyncManager> watchManagerProvider;

  private final Provider<RequestCodeResolver> tierManagerProvider;

  private final Provider<IapBillingManager> iapBillingManagerProvider;

  private final Provider<ColorManager> colorManagerProvider;

  private final Provider<EventBus> customBusProvider;

  private final Provider<TeachStepManager> tooltipManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Takes the nine BaseActivity providers with the tier provider inserted fifth. Arguments are
   * matched only by position.
   */
  public VeltazaBusinessTabsActivity_MembersInjector(Provider<AppPreferences> spInteractorProvider, Provider<FeatureAccessChecker> proTierValidatorProvider, Provider<GeofenceReminderManager> locationRemindersManagerProvider, Provider<EventWearSyncManager> watchManagerProvider, Provider<RequestCodeResolver> tierManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<ColorManager> colorManagerProvider, Provider<EventBus> customBusProvider, Provider<TeachStepManager> tooltipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.proTierValidatorProvider = proTierValidatorProvider;
    this.locationRemindersManagerProvider = locationRemindersManagerProvider;
    this.watchManagerProvider = watchManagerProvider;
    this.tierManagerProvider = tierManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.customBusProvider = customBusProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Does the same as the constructor and adds no caching, so each call returns a new injector.
   */
  public static MembersInjector<VeltazaBusinessTabsActivity> create(Provider<AppPreferences> spInteractorProvider, Provider<FeatureAccessChecker> proTierValidatorProvider, Provider<GeofenceReminderManager> locationRemindersManagerProvider, Provider<EventWearSyncManager> watchManagerProvider, Provider<RequestCodeResolver> tierManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<ColorManager> colorManagerProvider, Provider<EventBus> customBusProvider, Provider<TeachStepManager> tooltipManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VeltazaBusinessTabsActivity_MembersInjector(spInteractorProvider, proTierValidatorProvider, locationRemindersManagerProvider, watchManagerProvider, tierManagerProvider, iapBillingManagerProvider, colorManagerProvider, customBusProvider, tooltipManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(VeltazaBusinessTabsActivity instance) {
    // Using the BaseActivity setters instead of direct writes means any change to how those fields
    // are set also applies here.
    BaseActivity_MembersInjector.injectSpInteractor(instance, spInteractorProvider.get());
    BaseActivity_MembersInjector.injectProTierValidator(instance, proTierValidatorProvider.get());
    BaseActivity_MembersInjector.injectLocationRemindersManager(instance, locationRemindersManagerProvider.get());
    BaseActivity_MembersInjector.injectWatchManager(instance, watchManagerProvider.get());
    // Runs between wear sync and billing, following declaration order. The get() calls happen in
    // exactly this sequence.
    injectTierManager(instance, tierManagerProvider.get());
    BaseActivity_MembersInjector.injectIapBillingManager(instance, iapBillingManagerProvider.get());
    BaseActivity_MembersInjector.injectColorManager(instance, colorManagerProvider.get());
    BaseActivity_MembersInjector.injectCustomBus(instance, customBusProvider.get());
    BaseActivity_MembersInjector.injectTooltipManager(instance, tooltipManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The field is named tierManager although its type is RequestCodeResolver. The value is stored
   * without a check, including null.
   */
  public static void injectTierManager(VeltazaBusinessTabsActivity instance,
      RequestCodeResolver tierManager) {
    instance.tierManager = tierManager;
  }
}
