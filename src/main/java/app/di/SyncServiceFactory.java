package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.LoginManager;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.WeatherManager;
import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import t4.b_2;
import t4.e_2;

public final class SyncServiceFactory implements b_2<LoginManager> {
  public static LoginManager provideSyncService(Application application,
      RestService restService, AppPreferences appPreferences, EventManager eventManager,
      VeltazaDatabase database, UserDataManager userDataManager, WidgetUpdater widgetUpdater,
      WeatherManager weatherManager, ClearableCookieJar cookieJar,
      GeofenceReminderManager geofenceReminderManager) {
    return e_2.d(AppModule.INSTANCE.provideSyncService(application, restService, appPreferences, eventManager, database, userDataManager, widgetUpdater, weatherManager, cookieJar, geofenceReminderManager));
  }
}
