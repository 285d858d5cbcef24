/*
 * Builds the application's Dagger component lazily and injects the app into it once. The
 * ApplicationComponentManager calls the ComponentSupplier the first time generatedComponent() is
 * requested; that supplier builds DaggerAppComponent with an ApplicationContextModule that wraps
 * this application. onCreate calls inject() before super.onCreate(), and the injected flag makes
 * every later call a no-op.
 */
package a24me.veltaza;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VeltaZaHiltApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder().appModule(new ApplicationContextModule(VeltaZaHiltApplication.this)).build();
        }
      });

  /**
   * Returns the manager that holds the application's generated component.
   */
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  /**
   * Casts the component to AppInjector and this object to VeltaZaApp, so only a VeltaZaApp
   * subclass can run it without a ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp((VeltaZaApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
