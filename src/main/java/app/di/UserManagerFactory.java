/*
 * Supplies a WidgetUpdater made by AppModule.INSTANCE.provideWidgetManager from the Application
 * that get() fetches from its provider on every call. No instance is kept here.
 */
package app.di;

import app.veltaza.managers.WidgetUpdater;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserManagerFactory implements Factory<WidgetUpdater> {
  private final Provider<Application> applicationProvider;

  public UserManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WidgetUpdater get() {
    return provideUserManager(applicationProvider.get());
  }

  public static UserManagerFactory create(Provider<Application> applicationProvider) {
    return new UserManagerFactory(applicationProvider);
  }

  /**
   * Static form. A null from provideWidgetManager raises NullPointerException instead of being
   * injected.
   */
  public static WidgetUpdater provideUserManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWidgetManager(application));
  }
}
