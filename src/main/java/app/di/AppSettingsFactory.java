/*
 * Supplies AppPreferences built by AppModule.INSTANCE.provideSpInteractor from the Application
 * fetched on each get(). No instance is kept, so repeated calls each go through the module.
 */
package app.di;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppSettingsFactory implements Factory<AppPreferences> {
  private final Provider<Application> applicationProvider;

  public AppSettingsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppSettings(applicationProvider.get());
  }

  public static AppSettingsFactory create(Provider<Application> applicationProvider) {
    return new AppSettingsFactory(applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideSpInteractor returns null, so
   * AppPreferences obtained through this factory are never null.
   */
  public static AppPreferences provideAppSettings(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSpInteractor(application));
  }
}
