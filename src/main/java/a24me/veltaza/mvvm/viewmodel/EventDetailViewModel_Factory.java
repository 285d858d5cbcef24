/*
 * Supplies EventDetailViewModel instances through Dagger's Factory interface. Eight providers are
 * captured once at construction, either directly or through the static create method: application,
 * calendar, database, preferences, event, contact, group and color. Each get() call reads every
 * provider once and hands the values to newInstance, which calls the view model constructor, so
 * every call builds a new view model. create, the constructor, get and newInstance all pass their
 * arguments by position, so the order must stay aligned across them.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  private Provider<Application> appProvider;

  private Provider<OsCalendarManager> osCalendarManagerProvider;

  private Provider<VeltazaDatabase> veltazaDatabaseProvider;

  /**
   * Holds the AppPreferences provider; its value reaches newInstance as the appPreferences
   * argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<ContactsManager> contactsManagerProvider;

  private Provider<GroupManager> groupsManagerProvider;

  private Provider<ColorManager> colorManagerProvider;

  public EventDetailViewModel_Factory(Provider<Application> appProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider,
      Provider<VeltazaDatabase> veltazaDatabaseProvider,
      Provider<AppPreferences> spInteractorProvider, Provider<EventManager> eventManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<GroupManager> groupsManagerProvider, Provider<ColorManager> colorManagerProvider) {
    this.appProvider = appProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.veltazaDatabaseProvider = veltazaDatabaseProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.groupsManagerProvider = groupsManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks and no caching.
   */
  public static EventDetailViewModel_Factory create(Provider<Application> appProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider,
      Provider<VeltazaDatabase> veltazaDatabaseProvider,
      Provider<AppPreferences> spInteractorProvider, Provider<EventManager> eventManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<GroupManager> groupsManagerProvider, Provider<ColorManager> colorManagerProvider) {
    return new EventDetailViewModel_Factory(appProvider, osCalendarManagerProvider, veltazaDatabaseProvider, spInteractorProvider, eventManagerProvider, contactsManagerProvider, groupsManagerProvider, colorManagerProvider);
  }

  @Override
  public EventDetailViewModel get() {
    // All eight parameter types are distinct, so a misordered argument here or in newInstance
    // fails at compile time rather than at run time.
    return newInstance(appProvider.get(), osCalendarManagerProvider.get(), veltazaDatabaseProvider.get(), spInteractorProvider.get(), eventManagerProvider.get(), contactsManagerProvider.get(), groupsManagerProvider.get(), colorManagerProvider.get());
  }

  /**
   * Builds the view model from dependencies that are already resolved, so it can be called without
   * providers; get() routes through it, so both paths share one construction call.
   */
  public static EventDetailViewModel newInstance(Application app,
      OsCalendarManager osCalendarManager, VeltazaDatabase veltazaDatabase,
      AppPreferences appPreferences, EventManager eventManager, ContactsManager contactsManager,
      GroupManager groupsManager, ColorManager colorManager) {
    return new EventDetailViewModel(app, osCalendarManager, veltazaDatabase, appPreferences, eventManager, contactsManager, groupsManager, colorManager);
  }
}
