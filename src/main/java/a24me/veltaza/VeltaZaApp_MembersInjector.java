/*
 * Fills the dependency fields of a VeltaZaApp instance, one value per field. It keeps twenty
 * javax.inject Provider objects, one per dependency. injectMembers calls get() on each provider in
 * a fixed sequence and hands the result to a matching static inject method, which writes it
 * straight into one field of the instance. The static inject methods can also be called alone to
 * set a single field without building this object. Nothing is cached here, so whether repeated
 * injections share objects depends entirely on each provider.
 */
package a24me.veltaza;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.BadgeManager;
import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.CalendarSyncManager;
import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.LoginManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.ProcrastinationManager;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.WeatherManager;
import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;
import app.work.MapWorkerFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each field keeps a provider rather than a value, so every injectMembers call asks the providers
 * again instead of reusing objects from an earlier injection.
 */
public final class VeltaZaApp_MembersInjector implements MembersInjector<VeltaZaApp> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  /**
   * Feeds the app's calendarAccountsManagerField field, not a field named after
   * CalendarAccountSynchronizer.
   */
  private final Provider<CalendarAccountSynchronizer> calendarAccountSynchronizerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  /**
   * Holds an EventManager despite its name; its value goes into the app's calendarAccountsManager
   * field.
   */
  private final Provider<EventManager> calendarAccountsManagerProvider;

  private final Provider<GoogleTasksManager> googleTasksManagerProvider;

  /**
   * Its value is written to the field named database.
   */
  private final Provider<VeltazaDatabase> veltazaDatabaseProvider;

  private final Provider<GroupManager> groupsManagerProvider;

  private final Provider<IapBillingManager> iapBillingManagerProvider;

  private final Provider<CalendarSyncManager> unusedManagerProvider;

  /**
   * Its GeofenceReminderManager goes into the locationRemindersManager field.
   */
  private final Provider<GeofenceReminderManager> locationRemindersManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  private final Provider<ProcrastinationManager> procrastinationManagerProvider;

  /**
   * The RestService value is stored in retrofitService.
   */
  private final Provider<RestService> retrofitServiceProvider;

  /**
   * The AppPreferences value is stored in spInteractor.
   */
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  /**
   * The WidgetUpdater value is stored in widgetManager.
   */
  private final Provider<WidgetUpdater> widgetManagerProvider;

  /**
   * The MapWorkerFactory value is stored in workerFactory, the last of the twenty fields
   * injectMembers sets.
   */
  private final Provider<MapWorkerFactory> workerFactoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   * Every parameter has a distinct Provider type, so passing two arguments in the wrong order
   * fails to compile rather than cross-wiring fields.
   */
  public VeltaZaApp_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<BadgeManager> badgeManagerProvider, Provider<CalendarAccountSynchronizer> calendarAccountSynchronizerProvider, Provider<ContactsManager> contactsManagerProvider, Provider<EventManager> calendarAccountsManagerProvider, Provider<GoogleTasksManager> googleTasksManagerProvider, Provider<VeltazaDatabase> veltazaDatabaseProvider, Provider<GroupManager> groupsManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<CalendarSyncManager> unusedManagerProvider, Provider<GeofenceReminderManager> locationRemindersManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<ProcrastinationManager> procrastinationManagerProvider, Provider<RestService> retrofitServiceProvider, Provider<AppPreferences> spInteractorProvider, Provider<UserDataManager> userDataManagerProvider, Provider<WeatherManager> weatherManagerProvider, Provider<WidgetUpdater> widgetManagerProvider, Provider<MapWorkerFactory> workerFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.calendarAccountSynchronizerProvider = calendarAccountSynchronizerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.calendarAccountsManagerProvider = calendarAccountsManagerProvider;
    this.googleTasksManagerProvider = googleTasksManagerProvider;
    this.veltazaDatabaseProvider = veltazaDatabaseProvider;
    this.groupsManagerProvider = groupsManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.unusedManagerProvider = unusedManagerProvider;
    this.locationRemindersManagerProvider = locationRemindersManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.procrastinationManagerProvider = procrastinationManagerProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static factory that forwards all twenty providers unchanged to the constructor; it adds no
   * checks, so a null provider only fails later, with a NullPointerException, when injectMembers
   * calls get() on it.
   */
  public static MembersInjector<VeltaZaApp> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<BadgeManager> badgeManagerProvider, Provider<CalendarAccountSynchronizer> calendarAccountSynchronizerProvider, Provider<ContactsManager> contactsManagerProvider, Provider<EventManager> calendarAccountsManagerProvider, Provider<GoogleTasksManager> googleTasksManagerProvider, Provider<VeltazaDatabase> veltazaDatabaseProvider, Provider<GroupManager> groupsManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<CalendarSyncManager> unusedManagerProvider, Provider<GeofenceReminderManager> locationRemindersManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<ProcrastinationManager> procrastinationManagerProvider, Provider<RestService> retrofitServiceProvider, Provider<AppPreferences> spInteractorProvider, Provider<UserDataManager> userDataManagerProvider, Provider<WeatherManager> weatherManagerProvider, Provider<WidgetUpdater> widgetManagerProvider, Provider<MapWorkerFactory> workerFactoryProvider) {
    return new VeltaZaApp_MembersInjector(analyticsManagerProvider, badgeManagerProvider, calendarAccountSynchronizerProvider, contactsManagerProvider, calendarAccountsManagerProvider, googleTasksManagerProvider, veltazaDatabaseProvider, groupsManagerProvider, iapBillingManagerProvider, unusedManagerProvider, locationRemindersManagerProvider, loginManagerProvider, osCalendarManagerProvider, procrastinationManagerProvider, retrofitServiceProvider, spInteractorProvider, userDataManagerProvider, weatherManagerProvider, widgetManagerProvider, workerFactoryProvider);
  }

  /**
   * Resolves and assigns one dependency at a time, top to bottom. If a provider's get() throws,
   * the fields assigned before it stay set and the ones after it keep whatever values they already
   * had, so the instance can be left partly injected.
   */
  @Override
  public void injectMembers(VeltaZaApp instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBadgeManager(instance, badgeManagerProvider.get());
    // This call and the one two lines down fill two fields with similar names but different types:
    // CalendarAccountSynchronizer into calendarAccountsManagerField, EventManager into
    // calendarAccountsManager.
    injectCalendarAccountsManagerField(instance, calendarAccountSynchronizerProvider.get());
    injectContactsManager(instance, contactsManagerProvider.get());
    injectCalendarAccountsManager(instance, calendarAccountsManagerProvider.get());
    injectGoogleTasksManager(instance, googleTasksManagerProvider.get());
    injectVeltazaDatabase(instance, veltazaDatabaseProvider.get());
    injectGroupsManager(instance, groupsManagerProvider.get());
    injectIapBillingManager(instance, iapBillingManagerProvider.get());
    injectUnusedManager(instance, unusedManagerProvider.get());
    injectLocationRemindersManager(instance, locationRemindersManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectOsCalendarManager(instance, osCalendarManagerProvider.get());
    injectProcrastinationManager(instance, procrastinationManagerProvider.get());
    injectRetrofitService(instance, retrofitServiceProvider.get());
    injectSpInteractor(instance, spInteractorProvider.get());
    injectUserDataManager(instance, userDataManagerProvider.get());
    injectWeatherManager(instance, weatherManagerProvider.get());
    injectWidgetManager(instance, widgetManagerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Each static inject method writes its argument straight into one field with no null check, so a
   * null argument simply leaves that field null. They need VeltaZaApp's fields to be non-private;
   * VeltaZaApp sits in this same package, so package-private fields are enough.
   */
  public static void injectAnalyticsManager(VeltaZaApp instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBadgeManager(VeltaZaApp instance, BadgeManager badgeManager) {
    instance.badgeManager = badgeManager;
  }

  /**
   * Takes a CalendarAccountSynchronizer and writes calendarAccountsManagerField; not to be
   * confused with injectCalendarAccountsManager below, which takes an EventManager.
   */
  public static void injectCalendarAccountsManagerField(VeltaZaApp instance,
      CalendarAccountSynchronizer calendarAccountSynchronizer) {
    instance.calendarAccountsManagerField = calendarAccountSynchronizer;
  }

  public static void injectContactsManager(VeltaZaApp instance, ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  /**
   * Takes an EventManager and writes calendarAccountsManager.
   */
  public static void injectCalendarAccountsManager(VeltaZaApp instance,
      EventManager calendarAccountsManager) {
    instance.calendarAccountsManager = calendarAccountsManager;
  }

  public static void injectGoogleTasksManager(VeltaZaApp instance,
      GoogleTasksManager googleTasksManager) {
    instance.googleTasksManager = googleTasksManager;
  }

  /**
   * Named after the type, but the field it writes is database.
   */
  public static void injectVeltazaDatabase(VeltaZaApp instance,
      VeltazaDatabase veltazaDatabase) {
    instance.database = veltazaDatabase;
  }

  public static void injectGroupsManager(VeltaZaApp instance, GroupManager groupsManager) {
    instance.groupsManager = groupsManager;
  }

  public static void injectIapBillingManager(VeltaZaApp instance,
      IapBillingManager iapBillingManager) {
    instance.iapBillingManager = iapBillingManager;
  }

  public static void injectUnusedManager(VeltaZaApp instance, CalendarSyncManager unusedManager) {
    instance.unusedManager = unusedManager;
  }

  public static void injectLocationRemindersManager(VeltaZaApp instance,
      GeofenceReminderManager locationRemindersManager) {
    instance.locationRemindersManager = locationRemindersManager;
  }

  public static void injectLoginManager(VeltaZaApp instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectOsCalendarManager(VeltaZaApp instance,
      OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }

  public static void injectProcrastinationManager(VeltaZaApp instance,
      ProcrastinationManager procrastinationManager) {
    instance.procrastinationManager = procrastinationManager;
  }

  public static void injectRetrofitService(VeltaZaApp instance, RestService retrofitService) {
    instance.retrofitService = retrofitService;
  }

  public static void injectSpInteractor(VeltaZaApp instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectUserDataManager(VeltaZaApp instance,
      UserDataManager userDataManager) {
    instance.userDataManager = userDataManager;
  }

  public static void injectWeatherManager(VeltaZaApp instance, WeatherManager weatherManager) {
    instance.weatherManager = weatherManager;
  }

  public static void injectWidgetManager(VeltaZaApp instance, WidgetUpdater widgetManager) {
    instance.widgetManager = widgetManager;
  }

  public static void injectWorkerFactory(VeltaZaApp instance, MapWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
