package app.di;

import app.veltaza.managers.BadgeManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class GroupManagerFactory implements b_2<UserDataManager> {
  public static UserDataManager provideGroupManager(Application application,
      VeltazaDatabase database, AppPreferences appPreferences, RestService restService,
      BadgeManager badgeManager) {
    return e_2.d(AppModule.INSTANCE.provideUserDataManager(application, database, appPreferences, restService, badgeManager));
  }
}
