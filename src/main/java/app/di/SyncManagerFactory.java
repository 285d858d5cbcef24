package app.di;

import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncManagerFactory implements Factory<ContactsManager> {
  public static ContactsManager provideSyncManager(Application application,
      AppPreferences appPreferences, VeltazaDatabase database, RestService restService,
      UserDataManager userDataManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContactsManager(application, appPreferences, database, restService, userDataManager));
  }
}
