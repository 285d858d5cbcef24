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

import b5.a_2;

import t4.b_2;

public final class EventViewModel_Factory implements b_2<EventViewModel> {
  private a_2<Application> appProvider;

  private a_2<IapBillingManager> iapBillingManagerProvider;

  private a_2<SoundPlayer> mediaPlayerManagerProvider;

  private a_2<VeltazaDatabase> dbProvider;

  private a_2<OsCalendarManager> osCalendarManagerProvider;

  private a_2<ContactsManager> contactsManagerProvider;

  private a_2<AppPreferences> spInteractorProvider;

  private a_2<RestService> restServiceProvider;

  private a_2<EventManager> eventManagerProvider;

  private a_2<ColorManager> colorManagerProvider;

  private a_2<GroupManager> groupsManagerProvider;

  private a_2<AnalyticsManager> analyticsManagerProvider;

  private a_2<WidgetUpdater> widgetManagerProvider;

  private a_2<TaskActionHandler> taskActionsManagerProvider;

  private a_2<UserDataManager> userDataManagerProvider;

  private a_2<ProcrastinationManager> procrastinationManagerProvider;

  private a_2<CalendarSyncManager> localCalendarSyncManagerProvider;

  private a_2<GoogleTasksManager> googleTasksManagerProvider;

  private a_2<EventWearSyncManager> watchManagerProvider;

  @Override
  public EventViewModel get() {
    return newInstance(appProvider.get(), iapBillingManagerProvider.get(), mediaPlayerManagerProvider.get(), dbProvider.get(), osCalendarManagerProvider.get(), contactsManagerProvider.get(), spInteractorProvider.get(), restServiceProvider.get(), eventManagerProvider.get(), colorManagerProvider.get(), groupsManagerProvider.get(), analyticsManagerProvider.get(), widgetManagerProvider.get(), taskActionsManagerProvider.get(), userDataManagerProvider.get(), procrastinationManagerProvider.get(), localCalendarSyncManagerProvider.get(), googleTasksManagerProvider.get(), watchManagerProvider.get());
  }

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
