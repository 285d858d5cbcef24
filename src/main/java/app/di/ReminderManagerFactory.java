package app.di;

import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderManagerFactory implements Factory<EventWearSyncManager> {
  public static EventWearSyncManager provideReminderManager(Application application,
      AppPreferences appPreferences, EventManager eventManager, UserDataManager userDataManager,
      GroupManager groupManager, ContactsManager contactsManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGroupSyncManager(application, appPreferences, eventManager, userDataManager, groupManager, contactsManager));
  }
}
