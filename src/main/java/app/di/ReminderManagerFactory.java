package app.di;

import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class ReminderManagerFactory implements b_2<EventWearSyncManager> {
  public static EventWearSyncManager provideReminderManager(Application application,
      AppPreferences appPreferences, EventManager eventManager, UserDataManager userDataManager,
      GroupManager groupManager, ContactsManager contactsManager) {
    return e_2.d(AppModule.INSTANCE.provideGroupSyncManager(application, appPreferences, eventManager, userDataManager, groupManager, contactsManager));
  }
}
