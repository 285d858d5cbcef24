package app.di;

import app.veltaza.managers.SoundPlayer;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsManagerFactory implements Factory<SoundPlayer> {
  public static SoundPlayer provideAnalyticsManager(Application application,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMediaPlayerManager(application, appPreferences));
  }
}
