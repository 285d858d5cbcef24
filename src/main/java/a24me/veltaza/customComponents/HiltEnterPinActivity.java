package a24me.veltaza.customComponents;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.amirarcane.lockscreen.activity.EnterPinActivity;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.h_2;

import s4.c_2;
import s4.e_2;

/**
 * Hilt base activity for {@link EnterPinCustom}: holds the activity component and injects the
 * subclass once a context is available.
 */
public abstract class HiltEnterPinActivity extends EnterPinActivity implements c_2 {

  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override it.
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  private h_2 savedStateHandleHolder;
  private void initSavedStateHolder() {
    if (!(getApplication() instanceof s4.b_2)) {
      return;
    }
    savedStateHandleHolder = getComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object c0() {
    return getComponentManager().c0();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new z.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  HiltEnterPinActivity() {
      setupContextListener();
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnterPinCustomInjector) c0()).injectEnterPinCustom((EnterPinCustom) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return p4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder  != null) {
      savedStateHandleHolder.a();
    }
  }
}
