package app.di;

import app.veltaza.managers.WidgetUpdater;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManagerFactory implements Factory<WidgetUpdater> {
  public static WidgetUpdater provideUserManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWidgetManager(application));
  }
}
