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

public final class VeltaZaApp_MembersInjector implements i4.a_2<VeltaZaApp> {
  public static void injectAnalyticsManager(VeltaZaApp instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBadgeManager(VeltaZaApp instance, BadgeManager badgeManager) {
    instance.badgeManager = badgeManager;
  }

  public static void injectCalendarAccountsManagerField(VeltaZaApp instance,
      CalendarAccountSynchronizer calendarAccountSynchronizer) {
    instance.calendarAccountsManagerField = calendarAccountSynchronizer;
  }

  public static void injectContactsManager(VeltaZaApp instance, ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectCalendarAccountsManager(VeltaZaApp instance,
      EventManager calendarAccountsManager) {
    instance.calendarAccountsManager = calendarAccountsManager;
  }

  public static void injectGoogleTasksManager(VeltaZaApp instance,
      GoogleTasksManager googleTasksManager) {
    instance.googleTasksManager = googleTasksManager;
  }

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

  public static void injectWorkerFactory(VeltaZaApp instance, a1.a_2 workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
