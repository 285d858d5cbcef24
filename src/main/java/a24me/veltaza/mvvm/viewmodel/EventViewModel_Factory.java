/*
 * Assembles an EventViewModel from nineteen dependencies for Dagger. The constructor only stores
 * one Provider per dependency, and nothing is resolved until get() runs. get() asks every provider
 * for a value in parameter order and passes the results to newInstance. newInstance is the single
 * place that maps arguments to the EventViewModel constructor, so get() and any caller that
 * already holds the objects build the view model the same way. Whether two get() calls share a
 * dependency object or receive fresh ones is decided by each provider, not by this class.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.CalendarSyncManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.ProcrastinationManager;
import app.veltaza.managers.SoundPlayer;
import app.veltaza.managers.TaskActionHandler;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Keeps no view model itself: each get() builds a separate EventViewModel object, since
 * newInstance always calls new.
 */
public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private Provider<Application> appProvider;

  private Provider<IapBillingManager> iapBillingManagerProvider;

  /**
   * Supplies the SoundPlayer that is passed as the mediaPlayerManager argument.
   */
  private Provider<SoundPlayer> mediaPlayerManagerProvider;

  private Provider<VeltazaDatabase> dbProvider;

  private Provider<OsCalendarManager> osCalendarManagerProvider;

  private Provider<ContactsManager> contactsManagerProvider;

  /**
   * Supplies the AppPreferences that is passed as the appPreferences argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  private Provider<RestService> restServiceProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<ColorManager> colorManagerProvider;

  private Provider<GroupManager> groupsManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<WidgetUpdater> widgetManagerProvider;

  private Provider<TaskActionHandler> taskActionsManagerProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  private Provider<ProcrastinationManager> procrastinationManagerProvider;

  /**
   * Supplies the CalendarSyncManager that is passed as the localCalendarSyncManager argument.
   */
  private Provider<CalendarSyncManager> localCalendarSyncManagerProvider;

  private Provider<GoogleTasksManager> googleTasksManagerProvider;

  /**
   * Supplies the EventWearSyncManager that is passed as the watchManager argument.
   */
  private Provider<EventWearSyncManager> watchManagerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is touched until get(). A
   * null provider is kept as is and only fails, with a NullPointerException, when get()
   * dereferences it.
   */
  public EventViewModel_Factory(Provider<Application> appProvider,
      Provider<IapBillingManager> iapBillingManagerProvider,
      Provider<SoundPlayer> mediaPlayerManagerProvider,
      Provider<VeltazaDatabase> dbProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<AppPreferences> spInteractorProvider,
      Provider<RestService> restServiceProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ColorManager> colorManagerProvider,
      Provider<GroupManager> groupsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WidgetUpdater> widgetManagerProvider,
      Provider<TaskActionHandler> taskActionsManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<ProcrastinationManager> procrastinationManagerProvider,
      Provider<CalendarSyncManager> localCalendarSyncManagerProvider,
      Provider<GoogleTasksManager> googleTasksManagerProvider,
      Provider<EventWearSyncManager> watchManagerProvider) {
    this.appProvider = appProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.mediaPlayerManagerProvider = mediaPlayerManagerProvider;
    this.dbProvider = dbProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.restServiceProvider = restServiceProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.groupsManagerProvider = groupsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.taskActionsManagerProvider = taskActionsManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.procrastinationManagerProvider = procrastinationManagerProvider;
    this.localCalendarSyncManagerProvider = localCalendarSyncManagerProvider;
    this.googleTasksManagerProvider = googleTasksManagerProvider;
    this.watchManagerProvider = watchManagerProvider;
  }

  @Override
  public EventViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from appProvider
    // through watchManagerProvider in that order. If resolving one dependency has side effects on
    // another, moving an argument changes the order in which those effects occur.
    return newInstance(appProvider.get(), iapBillingManagerProvider.get(), mediaPlayerManagerProvider.get(), dbProvider.get(), osCalendarManagerProvider.get(), contactsManagerProvider.get(), spInteractorProvider.get(), restServiceProvider.get(), eventManagerProvider.get(), colorManagerProvider.get(), groupsManagerProvider.get(), analyticsManagerProvider.get(), widgetManagerProvider.get(), taskActionsManagerProvider.get(), userDataManagerProvider.get(), procrastinationManagerProvider.get(), localCalendarSyncManagerProvider.get(), googleTasksManagerProvider.get(), watchManagerProvider.get());
  }

  /**
   * Static, so callers can build the view model from ready objects without providers. Its
   * parameter list must stay in step with both get() and the EventViewModel constructor, since all
   * nineteen values are passed by position.
   */
  public static EventViewModel newInstance(Application app, IapBillingManager iapBillingManager,
      SoundPlayer mediaPlayerManager, VeltazaDatabase db, OsCalendarManager osCalendarManager,
      ContactsManager contactsManager, AppPreferences appPreferences, RestService restService,
      EventManager eventManager, ColorManager colorManager, GroupManager groupsManager,
      AnalyticsManager analyticsManager, WidgetUpdater widgetManager,
      TaskActionHandler taskActionsManager, UserDataManager userDataManager,
      ProcrastinationManager procrastinationManager, CalendarSyncManager localCalendarSyncManager,
      GoogleTasksManager googleTasksManager, EventWearSyncManager watchManager) {
    return new EventViewModel(app, iapBillingManager, mediaPlayerManager, db, osCalendarManager, contactsManager, appPreferences, restService, eventManager, colorManager, groupsManager, analyticsManager, widgetManager, taskActionsManager, userDataManager, procrastinationManager, localCalendarSyncManager, googleTasksManager, watchManager);
  }
}
