/*
 * Supplies SettingsViewModel instances through Dagger's Factory interface. The constructor only
 * stores nineteen providers, so no dependency is resolved until get() runs. get() then asks every
 * provider for a value and forwards all nineteen to newInstance. newInstance passes them, in the
 * same order, to the SettingsViewModel constructor. Because newInstance is static, code that
 * already holds the dependencies can also build the view model without providers.
 */
package a24me.veltaza.mvvm.viewmodel;

import org.greenrobot.eventbus.EventBus;

import app.veltaza.managers.BadgeManager;
import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.CalendarSyncManager;
import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.SoundPlayer;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.WeatherManager;
import app.veltaza.managers.WidgetUpdater;
import app.veltaza.managers.AnalyticsManager;

import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private Provider<Application> appProvider;

  /**
   * Holds the AppPreferences provider; its value becomes the appPreferences argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  private Provider<OsCalendarManager> osCalendarManagerProvider;

  private Provider<VeltazaDatabase> veltazaDatabaseProvider;

  private Provider<RestService> restServiceProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  /**
   * Supplies the WidgetUpdater that newInstance receives as widgetManager.
   */
  private Provider<WidgetUpdater> widgetManagerProvider;

  private Provider<ContactsManager> contactsManagerProvider;

  private Provider<WeatherManager> weatherManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the greenrobot EventBus that is passed as the eventBus argument.
   */
  private Provider<EventBus> customBusProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  /**
   * Supplies the SoundPlayer that newInstance receives as soundPlayer.
   */
  private Provider<SoundPlayer> mediaPlayerManagerProvider;

  private Provider<IapBillingManager> iapBillingManagerProvider;

  /**
   * Supplies the CalendarSyncManager that is passed as calendarSyncManager.
   */
  private Provider<CalendarSyncManager> localCalendarSyncManagerProvider;

  private Provider<GroupManager> groupsManagerProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<GoogleTasksManager> googleTasksManagerProvider;

  /**
   * Supplies the CalendarAccountSynchronizer, which comes last in every parameter list of this
   * class.
   */
  private Provider<CalendarAccountSynchronizer> calendarAccountsManagerProvider;

  public SettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<AppPreferences> spInteractorProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider,
      Provider<VeltazaDatabase> veltazaDatabaseProvider,
      Provider<RestService> restServiceProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<WidgetUpdater> widgetManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<WeatherManager> weatherManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventBus> customBusProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<SoundPlayer> mediaPlayerManagerProvider,
      Provider<IapBillingManager> iapBillingManagerProvider,
      Provider<CalendarSyncManager> localCalendarSyncManagerProvider,
      Provider<GroupManager> groupsManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<GoogleTasksManager> googleTasksManagerProvider,
      Provider<CalendarAccountSynchronizer> calendarAccountsManagerProvider) {
    // The providers are stored as given, so building the factory resolves nothing. No argument is
    // checked for null, so a null provider only shows up as a NullPointerException on the first
    // get() call.
    this.appProvider = appProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.veltazaDatabaseProvider = veltazaDatabaseProvider;
    this.restServiceProvider = restServiceProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.customBusProvider = customBusProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.mediaPlayerManagerProvider = mediaPlayerManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.localCalendarSyncManagerProvider = localCalendarSyncManagerProvider;
    this.groupsManagerProvider = groupsManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.googleTasksManagerProvider = googleTasksManagerProvider;
    this.calendarAccountsManagerProvider = calendarAccountsManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right, so dependencies are resolved in constructor-parameter
    // order, from the application to the account synchronizer. If one provider throws, the
    // providers before it have already been resolved, no view model is built, and the exception
    // reaches the caller of get().
    return newInstance(appProvider.get(), spInteractorProvider.get(), osCalendarManagerProvider.get(), veltazaDatabaseProvider.get(), restServiceProvider.get(), userDataManagerProvider.get(), widgetManagerProvider.get(), contactsManagerProvider.get(), weatherManagerProvider.get(), analyticsManagerProvider.get(), customBusProvider.get(), badgeManagerProvider.get(), mediaPlayerManagerProvider.get(), iapBillingManagerProvider.get(), localCalendarSyncManagerProvider.get(), groupsManagerProvider.get(), eventManagerProvider.get(), googleTasksManagerProvider.get(), calendarAccountsManagerProvider.get());
  }

  /**
   * The parameter order here must match both the argument list built in get() and the
   * SettingsViewModel constructor. Reordering one without the others would hand dependencies to
   * the wrong parameters.
   */
  public static SettingsViewModel newInstance(Application app, AppPreferences appPreferences,
      OsCalendarManager osCalendarManager, VeltazaDatabase veltazaDatabase,
      RestService restService, UserDataManager userDataManager, WidgetUpdater widgetManager,
      ContactsManager contactsManager, WeatherManager weatherManager,
      AnalyticsManager analyticsManager, EventBus eventBus, BadgeManager badgeManager,
      SoundPlayer soundPlayer, IapBillingManager iapBillingManager,
      CalendarSyncManager calendarSyncManager, GroupManager groupManager,
      EventManager eventManager, GoogleTasksManager googleTasksManager,
      CalendarAccountSynchronizer calendarAccountSynchronizer) {
    // Each call returns a new SettingsViewModel. Whether the dependencies passed in are shared
    // with other view models depends on how each provider is bound.
    return new SettingsViewModel(app, appPreferences, osCalendarManager, veltazaDatabase, restService, userDataManager, widgetManager, contactsManager, weatherManager, analyticsManager, eventBus, badgeManager, soundPlayer, iapBillingManager, calendarSyncManager, groupManager, eventManager, googleTasksManager, calendarAccountSynchronizer);
  }
}
