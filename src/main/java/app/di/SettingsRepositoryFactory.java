package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.UserDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsRepositoryFactory implements Factory<GoogleTasksManager> {
  public static GoogleTasksManager provideSettingsRepository(
      UserDataManager userDataManager, EventManager eventManager,
      IapBillingManager iapBillingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSyncManager(userDataManager, eventManager, iapBillingManager));
  }
}
