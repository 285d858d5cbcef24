package app.di;

import app.veltaza.managers.TaskActionHandler;
import app.veltaza.managers.UserDataManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageManagerFactory implements Factory<TaskActionHandler> {
  public static TaskActionHandler provideStorageManager(Application application,
      UserDataManager userDataManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateManager(application, userDataManager));
  }
}
