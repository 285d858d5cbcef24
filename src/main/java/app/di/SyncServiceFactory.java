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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncServiceFactory implements Factory<LoginManager> {
  public static LoginManager provideSyncService(Application application,
      RestService restService, AppPreferences appPreferences, EventManager eventManager,
      VeltazaDatabase database, UserDataManager userDataManager, WidgetUpdater widgetUpdater,
      WeatherManager weatherManager, ClearableCookieJar cookieJar,
      GeofenceReminderManager geofenceReminderManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSyncService(application, restService, appPreferences, eventManager, database, userDataManager, widgetUpdater, weatherManager, cookieJar, geofenceReminderManager));
  }
}
