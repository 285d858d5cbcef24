/*
 * Fills an AuthActivity's fields from ten stored providers. The constructor or the static create
 * factory keeps one provider per dependency. Each injectMembers call then asks every provider
 * again and hands the value to a setter. Nine of the ten fields are set through
 * BaseActivity_MembersInjector. Only restService is written by this class's own method.
 */
package a24me.veltaza.mvvm.view.activities;

import a24me.veltaza.retrofit.RestService;
import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.TeachStepManager;
import app.veltaza.managers.EventWearSyncManager;
import a24me.veltaza.utils.AppPreferences;
import org.greenrobot.eventbus.EventBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * Each provider is kept unresolved, so get() runs at injection time and not when this object is
   * built.
   */
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<EventBus> customBusProvider;

  private final Provider<RestService> restServiceProvider;

  private final Provider<ColorManager> colorManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventWearSyncManager> watchManagerProvider;

  private final Provider<TeachStepManager> tooltipManagerProvider;

  private final Provider<GeofenceReminderManager> locationRemindersManagerProvider;

  private final Provider<IapBillingManager> iapBillingManagerProvider;

  private final Provider<FeatureAccessChecker> proTierValidatorProvider;

  /**
   * Arguments are stored exactly as given, in the same order as create, so a null provider fails
   * only when injectMembers calls get() on it.
   */
  public AuthActivity_MembersInjector(Provider<AppPreferences> spInteractorProvider, Provider<EventBus> customBusProvider, Provider<RestService> restServiceProvider, Provider<ColorManager> colorManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<EventWearSyncManager> watchManagerProvider, Provider<TeachStepManager> tooltipManagerProvider, Provider<GeofenceReminderManager> locationRemindersManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<FeatureAccessChecker> proTierValidatorProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.customBusProvider = customBusProvider;
    this.restServiceProvider = restServiceProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.watchManagerProvider = watchManagerProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.locationRemindersManagerProvider = locationRemindersManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.proTierValidatorProvider = proTierValidatorProvider;
  }

  /**
   * Static factory that passes its ten providers, in the same order, to the constructor and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<AuthActivity> create(Provider<AppPreferences> spInteractorProvider, Provider<EventBus> customBusProvider, Provider<RestService> restServiceProvider, Provider<ColorManager> colorManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<EventWearSyncManager> watchManagerProvider, Provider<TeachStepManager> tooltipManagerProvider, Provider<GeofenceReminderManager> locationRemindersManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<FeatureAccessChecker> proTierValidatorProvider) {
    return new AuthActivity_MembersInjector(spInteractorProvider, customBusProvider, restServiceProvider, colorManagerProvider, analyticsManagerProvider, watchManagerProvider, tooltipManagerProvider, locationRemindersManagerProvider, iapBillingManagerProvider, proTierValidatorProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Values are fetched and assigned one at a time in this fixed order. If a provider throws, the
    // fields before it are already set and those after it stay unset.
    BaseActivity_MembersInjector.injectSpInteractor(instance, spInteractorProvider.get());
    BaseActivity_MembersInjector.injectCustomBus(instance, customBusProvider.get());
    // restService goes through this class's own static method rather than
    // BaseActivity_MembersInjector.
    injectRestService(instance, restServiceProvider.get());
    BaseActivity_MembersInjector.injectColorManager(instance, colorManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectWatchManager(instance, watchManagerProvider.get());
    BaseActivity_MembersInjector.injectTooltipManager(instance, tooltipManagerProvider.get());
    BaseActivity_MembersInjector.injectLocationRemindersManager(instance, locationRemindersManagerProvider.get());
    BaseActivity_MembersInjector.injectIapBillingManager(instance, iapBillingManagerProvider.get());
    BaseActivity_MembersInjector.injectProTierValidator(instance, proTierValidatorProvider.get());
  }

  /**
   * Writes the value straight into the field, which must be reachable from this package. It can
   * also be called on its own to set just this one dependency.
   */
  public static void injectRestService(AuthActivity instance, RestService restService) {
        instance.restService = restService;
    }
}
