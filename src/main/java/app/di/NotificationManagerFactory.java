/*
 * Supplies a ColorManager, built by AppModule.INSTANCE.provideColorManager from a GroupManager and
 * the Application. get() resolves the GroupManager first, then the Application, and calls the
 * module each time without caching.
 */
package app.di;

import app.veltaza.managers.ColorManager;
import app.veltaza.managers.GroupManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<ColorManager> {
  private final Provider<GroupManager> groupManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only the provider is kept, so the GroupManager is not built until get().
   */
  public NotificationManagerFactory(Provider<GroupManager> groupManagerProvider, Provider<Application> applicationProvider) {
    this.groupManagerProvider = groupManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColorManager get() {
    return provideNotificationManager(groupManagerProvider.get(), applicationProvider.get());
  }

  public static NotificationManagerFactory create(Provider<GroupManager> groupManagerProvider, Provider<Application> applicationProvider) {
    return new NotificationManagerFactory(groupManagerProvider, applicationProvider);
  }

  /**
   * Static form for callers holding both arguments. A null from provideColorManager becomes a
   * NullPointerException.
   */
  public static ColorManager provideNotificationManager(
      GroupManager groupManager, Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideColorManager(groupManager, application));
  }
}
