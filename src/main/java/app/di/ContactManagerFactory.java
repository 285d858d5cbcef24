package app.di;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.SoundPlayer;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactManagerFactory implements Factory<OsCalendarManager> {
  public static OsCalendarManager provideContactManager(Application application,
      AnalyticsManager analyticsManager, AppPreferences appPreferences, SoundPlayer soundPlayer,
      ContactsManager contactsManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOsCalendarManager(application, analyticsManager, appPreferences, soundPlayer, contactsManager));
  }
}
