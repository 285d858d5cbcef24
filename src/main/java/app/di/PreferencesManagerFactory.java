/*
 * Supplies a BadgeManager made by AppModule.INSTANCE.provideBadgeManager from the Application.
 * Each get() fetches the Application and calls the module again; the factory holds no instance
 * itself.
 */
package app.di;

import app.veltaza.managers.BadgeManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesManagerFactory implements Factory<BadgeManager> {
  private final Provider<Application> applicationProvider;

  public PreferencesManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BadgeManager get() {
    return providePreferencesManager(applicationProvider.get());
  }

  public static PreferencesManagerFactory create(Provider<Application> applicationProvider) {
    return new PreferencesManagerFactory(applicationProvider);
  }

  /**
   * Static form. A null from provideBadgeManager raises NullPointerException instead of being
   * injected.
   */
  public static BadgeManager providePreferencesManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBadgeManager(application));
  }
}
