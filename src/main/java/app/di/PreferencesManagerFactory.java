package app.di;

import app.veltaza.managers.BadgeManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesManagerFactory implements Factory<BadgeManager> {
  public static BadgeManager providePreferencesManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBadgeManager(application));
  }
}
