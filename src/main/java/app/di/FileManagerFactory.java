package app.di;

import app.veltaza.managers.TeachStepManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileManagerFactory implements Factory<TeachStepManager> {
  public static TeachStepManager provideFileManager(Application application,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceInfo(application, appPreferences));
  }
}
