package app.di;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.SoundPlayer;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class ContactManagerFactory implements b_2<OsCalendarManager> {
  public static OsCalendarManager provideContactManager(Application application,
      AnalyticsManager analyticsManager, AppPreferences appPreferences, SoundPlayer soundPlayer,
      ContactsManager contactsManager) {
    return e_2.d(AppModule.INSTANCE.provideOsCalendarManager(application, analyticsManager, appPreferences, soundPlayer, contactsManager));
  }
}
