/*
 * Supplies a SoundPlayer, built by AppModule.INSTANCE.provideMediaPlayerManager from the
 * Application and the AppPreferences that get() takes from its two providers. Only the providers
 * are stored, so each get() fetches both again and makes a fresh module call.
 */
package app.di;

import app.veltaza.managers.SoundPlayer;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsManagerFactory implements Factory<SoundPlayer> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AnalyticsManagerFactory(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SoundPlayer get() {
    return provideAnalyticsManager(applicationProvider.get(), appPreferencesProvider.get());
  }

  public static AnalyticsManagerFactory create(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new AnalyticsManagerFactory(applicationProvider, appPreferencesProvider);
  }

  /**
   * A null from provideMediaPlayerManager is turned into a NullPointerException, so callers never
   * receive a null SoundPlayer.
   */
  public static SoundPlayer provideAnalyticsManager(Application application,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMediaPlayerManager(application, appPreferences));
  }
}
