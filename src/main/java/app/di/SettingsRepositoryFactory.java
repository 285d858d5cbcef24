package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.UserDataManager;

import t4.b_2;
import t4.e_2;

public final class SettingsRepositoryFactory implements b_2<GoogleTasksManager> {
  public static GoogleTasksManager provideSettingsRepository(
      UserDataManager userDataManager, EventManager eventManager,
      IapBillingManager iapBillingManager) {
    return e_2.d(AppModule.INSTANCE.provideSyncManager(userDataManager, eventManager, iapBillingManager));
  }
}
