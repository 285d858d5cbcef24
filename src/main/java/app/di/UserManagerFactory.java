package app.di;

import app.veltaza.managers.WidgetUpdater;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class UserManagerFactory implements b_2<WidgetUpdater> {
  public static WidgetUpdater provideUserManager(Application application) {
    return e_2.d(AppModule.INSTANCE.provideWidgetManager(application));
  }
}
