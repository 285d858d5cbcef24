/*
 * Supplies a TeachStepManager, built by AppModule.INSTANCE.provideDeviceInfo from the Application
 * and the AppPreferences that get() takes from its providers on each call. No instance is
 * retained, so two get() calls make two module calls.
 */
package app.di;

import app.veltaza.managers.TeachStepManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileManagerFactory implements Factory<TeachStepManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public FileManagerFactory(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TeachStepManager get() {
    // The Application is resolved before the AppPreferences.
    return provideFileManager(applicationProvider.get(), appPreferencesProvider.get());
  }

  public static FileManagerFactory create(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new FileManagerFactory(applicationProvider, appPreferencesProvider);
  }

  /**
   * Static variant taking built arguments. A null from provideDeviceInfo raises
   * NullPointerException instead of reaching the caller.
   */
  public static TeachStepManager provideFileManager(Application application,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceInfo(application, appPreferences));
  }
}
