/*
 * Supplies an AnalyticsManager, built by AppModule.INSTANCE.provideAnalyticsManager from the
 * Application and the AppPreferences that get() fetches from its providers. Each call repeats the
 * fetch and the module call, so two get() calls give two managers unless the caller scopes this
 * factory.
 */
package app.di;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SessionManagerFactory(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The Application is resolved before the AppPreferences.
    return provideSessionManager(applicationProvider.get(), appPreferencesProvider.get());
  }

  public static SessionManagerFactory create(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new SessionManagerFactory(applicationProvider, appPreferencesProvider);
  }

  /**
   * Static form. A null from provideAnalyticsManager raises NullPointerException instead of
   * reaching the caller.
   */
  public static AnalyticsManager provideSessionManager(Application application,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalyticsManager(application, appPreferences));
  }
}
