package app.di;

import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class SyncManagerFactory implements b_2<ContactsManager> {
  public static ContactsManager provideSyncManager(Application application,
      AppPreferences appPreferences, VeltazaDatabase database, RestService restService,
      UserDataManager userDataManager) {
    return e_2.d(AppModule.INSTANCE.provideContactsManager(application, appPreferences, database, restService, userDataManager));
  }
}
