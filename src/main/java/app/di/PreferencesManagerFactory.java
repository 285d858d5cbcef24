package app.di;

import app.veltaza.managers.BadgeManager;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class PreferencesManagerFactory implements b_2<BadgeManager> {
  public static BadgeManager providePreferencesManager(Application application) {
    return e_2.d(AppModule.INSTANCE.provideBadgeManager(application));
  }
}
