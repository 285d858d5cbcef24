package app.di;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsFactory implements Factory<AppPreferences> {
  public static AppPreferences provideAppSettings(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSpInteractor(application));
  }
}
