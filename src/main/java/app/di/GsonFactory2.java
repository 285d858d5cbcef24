/*
 * Supplies the Gson from NetworkModule.INSTANCE.provideGson. With no dependencies, one shared
 * factory serves every create() call.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory2 implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }

  /**
   * Initialised lazily and thread-safely by the JVM when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final GsonFactory2 INSTANCE = new GsonFactory2();
  }
}
