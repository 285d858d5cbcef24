/*
 * Supplies a CalendarAccountSynchronizer, built by
 * AppModule.INSTANCE.provideCalendarAccountsManager from the VeltazaDatabase and an
 * OsCalendarManager. get() resolves the database first and the OsCalendarManager second, then
 * calls the module. Nothing is cached, so each call repeats all three steps.
 */
package app.di;

import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.room.VeltazaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataManagerFactory implements Factory<CalendarAccountSynchronizer> {
  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  public DataManagerFactory(Provider<VeltazaDatabase> databaseProvider, Provider<OsCalendarManager> osCalendarManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
  }

  @Override
  public CalendarAccountSynchronizer get() {
    return provideDataManager(databaseProvider.get(), osCalendarManagerProvider.get());
  }

  public static DataManagerFactory create(Provider<VeltazaDatabase> databaseProvider, Provider<OsCalendarManager> osCalendarManagerProvider) {
    return new DataManagerFactory(databaseProvider, osCalendarManagerProvider);
  }

  /**
   * Static entry for callers holding both arguments. A null from the module method becomes a
   * NullPointerException rather than a null injection.
   */
  public static CalendarAccountSynchronizer provideDataManager(
      VeltazaDatabase database, OsCalendarManager osCalendarManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCalendarAccountsManager(database, osCalendarManager));
  }
}
