/*
 * Supplies an OsCalendarManager built by AppModule.INSTANCE.provideOsCalendarManager from five
 * inputs: the Application, an AnalyticsManager, AppPreferences, a SoundPlayer and a
 * ContactsManager. get() resolves each provider and calls the module method on every request,
 * keeping nothing between calls. With unscoped providers, two get() calls produce two
 * OsCalendarManagers, each with its own freshly provided dependencies.
 */
package app.di;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.SoundPlayer;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactManagerFactory implements Factory<OsCalendarManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  /**
   * Only assigns the five providers; no dependency is built until get() runs.
   */
  public ContactManagerFactory(Provider<Application> applicationProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<ContactsManager> contactsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
  }

  @Override
  public OsCalendarManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in the same order as
    // the module method's parameters, Application first and ContactsManager last.
    return provideContactManager(applicationProvider.get(), analyticsManagerProvider.get(), appPreferencesProvider.get(), soundPlayerProvider.get(), contactsManagerProvider.get());
  }

  public static ContactManagerFactory create(Provider<Application> applicationProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<ContactsManager> contactsManagerProvider) {
    return new ContactManagerFactory(applicationProvider, analyticsManagerProvider, appPreferencesProvider, soundPlayerProvider, contactsManagerProvider);
  }

  /**
   * Static, so it can be called without a factory. A null returned by provideOsCalendarManager
   * raises NullPointerException here.
   */
  public static OsCalendarManager provideContactManager(Application application,
      AnalyticsManager analyticsManager, AppPreferences appPreferences, SoundPlayer soundPlayer,
      ContactsManager contactsManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOsCalendarManager(application, analyticsManager, appPreferences, soundPlayer, contactsManager));
  }
}
