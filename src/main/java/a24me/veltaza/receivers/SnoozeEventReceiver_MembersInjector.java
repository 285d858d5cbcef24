/*
 * Sets a SnoozeEventReceiver's database field from one VeltazaDatabase provider, either through
 * injectMembers or by passing a database to the static injectDatabase.
 */
package a24me.veltaza.receivers;

import a24me.veltaza.room.VeltazaDatabase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SnoozeEventReceiver_MembersInjector implements MembersInjector<SnoozeEventReceiver> {
  private final Provider<VeltazaDatabase> databaseProvider;

  public SnoozeEventReceiver_MembersInjector(Provider<VeltazaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<SnoozeEventReceiver> create(Provider<VeltazaDatabase> databaseProvider) {
    return new SnoozeEventReceiver_MembersInjector(databaseProvider);
  }

  /**
   * Calls get() on every injection; a scoped provider hands back the same database each time.
   */
  @Override
  public void injectMembers(SnoozeEventReceiver instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(SnoozeEventReceiver instance, VeltazaDatabase database) {
    instance.database = database;
  }
}
