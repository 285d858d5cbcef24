package app.di;

import a24me.veltaza.room.VeltazaDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<VeltazaDatabase> {
  public static VeltazaDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVeltazaDatabase(application));
  }
}
