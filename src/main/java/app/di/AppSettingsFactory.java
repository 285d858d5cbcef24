package app.di;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class AppSettingsFactory implements b_2<AppPreferences> {
  public static AppPreferences provideAppSettings(Application application) {
    return e_2.d(AppModule.INSTANCE.provideSpInteractor(application));
  }
}
