package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.CalendarSyncManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.RequestCodeResolver;
import app.veltaza.managers.TeachStepManager;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class GroupsViewModel_Factory implements b_2<GroupsViewModel> {
  private a_2<Application> appProvider;

  private a_2<GroupManager> groupsManagerProvider;

  private a_2<AppPreferences> spInteractorProvider;

  private a_2<ContactsManager> contactsManagerProvider;

  private a_2<ColorManager> colorManagerProvider;

  private a_2<EventManager> eventManagerProvider;

  private a_2<WidgetUpdater> widgetManagerProvider;

  private a_2<AnalyticsManager> analyticsManagerProvider;

  private a_2<UserDataManager> userDataManagerProvider;

  private a_2<TeachStepManager> tooltipManagerProvider;

  private a_2<CalendarSyncManager> localCalendarSyncManagerProvider;

  private a_2<OsCalendarManager> osCalendarManagerProvider;

  private a_2<RequestCodeResolver> tierManagerProvider;

  @Override
  public GroupsViewModel get() {
    return newInstance(appProvider.get(), groupsManagerProvider.get(), spInteractorProvider.get(), contactsManagerProvider.get(), colorManagerProvider.get(), eventManagerProvider.get(), widgetManagerProvider.get(), analyticsManagerProvider.get(), userDataManagerProvider.get(), tooltipManagerProvider.get(), localCalendarSyncManagerProvider.get(), osCalendarManagerProvider.get(), tierManagerProvider.get());
  }

  public static GroupsViewModel newInstance(Application app, GroupManager groupsManager,
      AppPreferences appPreferences, ContactsManager contactsManager, ColorManager colorManager,
      EventManager eventManager, WidgetUpdater widgetManager, AnalyticsManager analyticsManager,
      UserDataManager userDataManager, TeachStepManager tooltipManager,
      CalendarSyncManager localCalendarSyncManager, OsCalendarManager osCalendarManager,
      RequestCodeResolver tierManager) {
    return new GroupsViewModel(app, groupsManager, appPreferences, contactsManager, colorManager, eventManager, widgetManager, analyticsManager, userDataManager, tooltipManager, localCalendarSyncManager, osCalendarManager, tierManager);
  }
}
