package app.di;

import app.veltaza.managers.TeachStepManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class FileManagerFactory implements b_2<TeachStepManager> {
  public static TeachStepManager provideFileManager(Application application,
      AppPreferences appPreferences) {
    return e_2.d(AppModule.INSTANCE.provideDeviceInfo(application, appPreferences));
  }
}
