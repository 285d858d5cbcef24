package a24me.veltaza.mvvm.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.O_2;

import dagger.hilt.android.internal.managers.h_2;

import z.b_2;

public abstract class Hilt_NotGrantedCalendar extends androidx.appcompat.app.d_2 implements s4.c_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_NotGrantedCalendar() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHolder() {
    if (getApplication() instanceof s4.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object c0() {
    return componentManager().c0();
  }

  @Override
  public O_2.b_2 getDefaultViewModelProviderFactory() {
    return p4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotGrantedCalendar_GeneratedInjector) c0()).inject((NotGrantedCalendar) s4.e_2.a(this));
    }
  }
}
