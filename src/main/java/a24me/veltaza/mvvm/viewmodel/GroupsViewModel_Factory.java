/*
 * Builds a GroupsViewModel for Dagger from thirteen dependencies. The constructor keeps one
 * Provider per dependency. get() resolves them all on each call and forwards them to newInstance,
 * which calls the GroupsViewModel constructor in the same positional order. Each get() call yields
 * a new view model, while whether its dependencies are shared across calls depends on the
 * providers.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GroupsViewModel_Factory implements Factory<GroupsViewModel> {
  private Provider<Application> appProvider;

  private Provider<GroupManager> groupsManagerProvider;

  /**
   * Supplies the AppPreferences that is passed as the appPreferences argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  private Provider<ContactsManager> contactsManagerProvider;

  private Provider<ColorManager> colorManagerProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<WidgetUpdater> widgetManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  /**
   * Supplies the TeachStepManager that is passed as the tooltipManager argument.
   */
  private Provider<TeachStepManager> tooltipManagerProvider;

  private Provider<CalendarSyncManager> localCalendarSyncManagerProvider;

  private Provider<OsCalendarManager> osCalendarManagerProvider;

  /**
   * Supplies the RequestCodeResolver that is passed as the tierManager argument.
   */
  private Provider<RequestCodeResolver> tierManagerProvider;

  /**
   * Only assigns fields and calls no provider, so construction cannot fail because a dependency is
   * unavailable. A null provider surfaces only as a NullPointerException inside get().
   */
  public GroupsViewModel_Factory(Provider<Application> appProvider,
      Provider<GroupManager> groupsManagerProvider,
      Provider<AppPreferences> spInteractorProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ColorManager> colorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<WidgetUpdater> widgetManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<TeachStepManager> tooltipManagerProvider,
      Provider<CalendarSyncManager> localCalendarSyncManagerProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider,
      Provider<RequestCodeResolver> tierManagerProvider) {
    this.appProvider = appProvider;
    this.groupsManagerProvider = groupsManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.localCalendarSyncManagerProvider = localCalendarSyncManagerProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.tierManagerProvider = tierManagerProvider;
  }

  @Override
  public GroupsViewModel get() {
    // Arguments are evaluated left to right, so providers are resolved from appProvider to
    // tierManagerProvider. A provider that throws stops the build before the view model
    // constructor runs.
    return newInstance(appProvider.get(), groupsManagerProvider.get(), spInteractorProvider.get(), contactsManagerProvider.get(), colorManagerProvider.get(), eventManagerProvider.get(), widgetManagerProvider.get(), analyticsManagerProvider.get(), userDataManagerProvider.get(), tooltipManagerProvider.get(), localCalendarSyncManagerProvider.get(), osCalendarManagerProvider.get(), tierManagerProvider.get());
  }

  /**
   * Lets code that already holds the thirteen objects build the view model without providers.
   * Arguments are positional, so their order here must match the GroupsViewModel constructor.
   */
  public static GroupsViewModel newInstance(Application app, GroupManager groupsManager,
      AppPreferences appPreferences, ContactsManager contactsManager, ColorManager colorManager,
      EventManager eventManager, WidgetUpdater widgetManager, AnalyticsManager analyticsManager,
      UserDataManager userDataManager, TeachStepManager tooltipManager,
      CalendarSyncManager localCalendarSyncManager, OsCalendarManager osCalendarManager,
      RequestCodeResolver tierManager) {
    return new GroupsViewModel(app, groupsManager, appPreferences, contactsManager, colorManager, eventManager, widgetManager, analyticsManager, userDataManager, tooltipManager, localCalendarSyncManager, osCalendarManager, tierManager);
  }
}
