package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class EventDetailViewModel_Factory implements b_2<EventDetailViewModel> {
  private a_2<Application> appProvider;

  private a_2<OsCalendarManager> osCalendarManagerProvider;

  private a_2<VeltazaDatabase> veltazaDatabaseProvider;

  private a_2<AppPreferences> spInteractorProvider;

  private a_2<EventManager> eventManagerProvider;

  private a_2<ContactsManager> contactsManagerProvider;

  private a_2<GroupManager> groupsManagerProvider;

  private a_2<ColorManager> colorManagerProvider;

  @Override
  public EventDetailViewModel get() {
    return newInstance(appProvider.get(), osCalendarManagerProvider.get(), veltazaDatabaseProvider.get(), spInteractorProvider.get(), eventManagerProvider.get(), contactsManagerProvider.get(), groupsManagerProvider.get(), colorManagerProvider.get());
  }

  public static EventDetailViewModel newInstance(Application app,
      OsCalendarManager osCalendarManager, VeltazaDatabase veltazaDatabase,
      AppPreferences appPreferences, EventManager eventManager, ContactsManager contactsManager,
      GroupManager groupsManager, ColorManager colorManager) {
    return new EventDetailViewModel(app, osCalendarManager, veltazaDatabase, appPreferences, eventManager, contactsManager, groupsManager, colorManager);
  }
}
