package app.di;

import app.veltaza.managers.BadgeManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupManagerFactory implements Factory<UserDataManager> {
  public static UserDataManager provideGroupManager(Application application,
      VeltazaDatabase database, AppPreferences appPreferences, RestService restService,
      BadgeManager badgeManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserDataManager(application, database, appPreferences, restService, badgeManager));
  }
}
