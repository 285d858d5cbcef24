/*
 * Supplies the EventBus returned by AppModule.INSTANCE.provideEventBus. With no inputs, create()
 * hands out one shared factory instance.
 */
package app.di;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideAppConfig();
  }

  public static AppConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideAppConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventBus());
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, once and thread-safely on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final AppConfigFactory INSTANCE = new AppConfigFactory();
  }
}
