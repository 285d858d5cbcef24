package app.di;

import app.veltaza.managers.SoundPlayer;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class AnalyticsManagerFactory implements b_2<SoundPlayer> {
  public static SoundPlayer provideAnalyticsManager(Application application,
      AppPreferences appPreferences) {
    return e_2.d(AppModule.INSTANCE.provideMediaPlayerManager(application, appPreferences));
  }
}
