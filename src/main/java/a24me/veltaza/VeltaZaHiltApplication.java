package a24me.veltaza;

import android.app.Application;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.f_2;

import s4.c_2;
import s4.e_2;

public abstract class VeltaZaHiltApplication extends Application implements c_2 {
  private final d_2 componentManager =
      new d_2(new f_2() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder().appModule(new q4.a_2(VeltaZaHiltApplication.this)).build();
        }
      });

  /**
   * Returns the manager that holds the application's generated component.
   */
  public final d_2 getComponentManager() {
    return componentManager;
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppInjector) c0()).injectApp((VeltaZaApp) e_2.a(this));
    }
  }

  @Override
  public final Object c0() {
    return getComponentManager().c0();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
