/*
 * Supplies the VeltazaDatabase returned by AppModule.INSTANCE.provideVeltazaDatabase for the
 * Application from its provider. The factory stores no database, so whether callers share one
 * instance rests on the caller's scoping or on the module method.
 */
package app.di;

import a24me.veltaza.room.VeltazaDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<VeltazaDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VeltazaDatabase get() {
    return provideDatabase(applicationProvider.get());
  }

  public static DatabaseFactory create(Provider<Application> applicationProvider) {
    return new DatabaseFactory(applicationProvider);
  }

  /**
   * A null result raises NullPointerException rather than being injected.
   */
  public static VeltazaDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVeltazaDatabase(application));
  }
}
