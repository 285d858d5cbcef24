/*
 * Supplies an EventWearSyncManager, built by AppModule.INSTANCE.provideGroupSyncManager from six
 * inputs: the Application, AppPreferences, an EventManager, a UserDataManager, a GroupManager and
 * a ContactsManager. get() resolves each provider and passes the values straight to the module
 * method. No result is cached, so each call builds a new object from whatever the providers
 * return. With scoped providers, the six inputs may be shared between calls even though the outer
 * object is not.
 */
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
import javax.inject.Provider;

public final class ReminderManagerFactory implements Factory<EventWearSyncManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<GroupManager> groupManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  /**
   * Stores the six providers without calling them, so none of the managers is created along with
   * this factory.
   */
  public ReminderManagerFactory(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventManager> eventManagerProvider, Provider<UserDataManager> userDataManagerProvider, Provider<GroupManager> groupManagerProvider, Provider<ContactsManager> contactsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.groupManagerProvider = groupManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
  }

  @Override
  public EventWearSyncManager get() {
    // Java evaluates arguments left to right, so the providers run in parameter order. An
    // exception in one skips the rest and the module call.
    return provideReminderManager(applicationProvider.get(), appPreferencesProvider.get(), eventManagerProvider.get(), userDataManagerProvider.get(), groupManagerProvider.get(), contactsManagerProvider.get());
  }

  public static ReminderManagerFactory create(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventManager> eventManagerProvider, Provider<UserDataManager> userDataManagerProvider, Provider<GroupManager> groupManagerProvider, Provider<ContactsManager> contactsManagerProvider) {
    return new ReminderManagerFactory(applicationProvider, appPreferencesProvider, eventManagerProvider, userDataManagerProvider, groupManagerProvider, contactsManagerProvider);
  }

  /**
   * Static path for built arguments. A null from provideGroupSyncManager raises
   * NullPointerException.
   */
  public static EventWearSyncManager provideReminderManager(Application application,
      AppPreferences appPreferences, EventManager eventManager, UserDataManager userDataManager,
      GroupManager groupManager, ContactsManager contactsManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGroupSyncManager(application, appPreferences, eventManager, userDataManager, groupManager, contactsManager));
  }
}
