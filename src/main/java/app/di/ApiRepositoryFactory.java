package app.di;

import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiRepositoryFactory implements Factory<GroupManager> {
  public static GroupManager provideApiRepository(RestService restService,
      AppPreferences appPreferences, VeltazaDatabase database, Application application,
      OsCalendarManager osCalendarManager, IapBillingManager iapBillingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGroupsManager(restService, appPreferences, database, application, osCalendarManager, iapBillingManager));
  }
}
