/*
 * Supplies a RequestCodeResolver from AppModule.INSTANCE.provideVersionChecker. With no
 * dependencies, create() returns one shared factory, though each get() still calls the module
 * method again.
 */
package app.di;

import app.veltaza.managers.RequestCodeResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeProviderFactory implements Factory<RequestCodeResolver> {
  @Override
  public RequestCodeResolver get() {
    return provideTimeProvider();
  }

  public static TimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestCodeResolver provideTimeProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVersionChecker());
  }

  /**
   * The JVM creates INSTANCE once, thread-safely, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final TimeProviderFactory INSTANCE = new TimeProviderFactory();
  }
}
