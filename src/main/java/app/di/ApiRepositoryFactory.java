package app.di;

import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class ApiRepositoryFactory implements b_2<GroupManager> {
  public static GroupManager provideApiRepository(RestService restService,
      AppPreferences appPreferences, VeltazaDatabase database, Application application,
      OsCalendarManager osCalendarManager, IapBillingManager iapBillingManager) {
    return e_2.d(AppModule.INSTANCE.provideGroupsManager(restService, appPreferences, database, application, osCalendarManager, iapBillingManager));
  }
}
