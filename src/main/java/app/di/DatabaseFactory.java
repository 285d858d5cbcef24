package app.di;

import a24me.veltaza.room.VeltazaDatabase;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class DatabaseFactory implements b_2<VeltazaDatabase> {
  public static VeltazaDatabase provideDatabase(Application application) {
    return e_2.d(AppModule.INSTANCE.provideVeltazaDatabase(application));
  }
}
