/*
 * Supplies a GoogleTasksManager, built by AppModule.INSTANCE.provideSyncManager from a
 * UserDataManager, an EventManager and an IapBillingManager. It takes no Application. get()
 * resolves the three manager providers in that order and calls the module each time without
 * caching.
 */
package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.UserDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<GoogleTasksManager> {
  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<IapBillingManager> iapBillingManagerProvider;

  /**
   * Only stores providers, so none of the three managers is built when this factory is
   * constructed.
   */
  public SettingsRepositoryFactory(Provider<UserDataManager> userDataManagerProvider, Provider<EventManager> eventManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
  }

  @Override
  public GoogleTasksManager get() {
    return provideSettingsRepository(userDataManagerProvider.get(), eventManagerProvider.get(), iapBillingManagerProvider.get());
  }

  public static SettingsRepositoryFactory create(Provider<UserDataManager> userDataManagerProvider, Provider<EventManager> eventManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider) {
    return new SettingsRepositoryFactory(userDataManagerProvider, eventManagerProvider, iapBillingManagerProvider);
  }

  /**
   * Static form for callers with built managers. A null from provideSyncManager raises
   * NullPointerException.
   */
  public static GoogleTasksManager provideSettingsRepository(
      UserDataManager userDataManager, EventManager eventManager,
      IapBillingManager iapBillingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSyncManager(userDataManager, eventManager, iapBillingManager));
  }
}
