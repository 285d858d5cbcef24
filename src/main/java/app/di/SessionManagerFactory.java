package app.di;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory<AnalyticsManager> {
  public static AnalyticsManager provideSessionManager(Application application,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalyticsManager(application, appPreferences));
  }
}
