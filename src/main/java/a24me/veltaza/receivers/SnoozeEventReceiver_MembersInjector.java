package a24me.veltaza.receivers;

import a24me.veltaza.room.VeltazaDatabase;

import dagger.MembersInjector;

public final class SnoozeEventReceiver_MembersInjector implements MembersInjector<SnoozeEventReceiver> {
  public static void injectDatabase(SnoozeEventReceiver instance, VeltazaDatabase database) {
    instance.database = database;
  }
}
