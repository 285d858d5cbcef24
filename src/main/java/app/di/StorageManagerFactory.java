package app.di;

import app.veltaza.managers.TaskActionHandler;
import app.veltaza.managers.UserDataManager;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class StorageManagerFactory implements b_2<TaskActionHandler> {
  public static TaskActionHandler provideStorageManager(Application application,
      UserDataManager userDataManager) {
    return e_2.d(AppModule.INSTANCE.provideUpdateManager(application, userDataManager));
  }
}
