package app.di;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class SessionManagerFactory implements b_2<AnalyticsManager> {
  public static AnalyticsManager provideSessionManager(Application application,
      AppPreferences appPreferences) {
    return e_2.d(AppModule.INSTANCE.provideAnalyticsManager(application, appPreferences));
  }
}
