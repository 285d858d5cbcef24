/*
 * Base activity that fills an EventInfoActivity's dependencies and prepares saved state for its
 * view models. The constructor registers a listener that calls inject once the activity's context
 * is available. onCreate then gets a SavedStateHandleHolder from the component manager, which is
 * built on first use, and onDestroy clears that holder. View models are created through a factory
 * that wraps the default one.
 */
package a24me.veltaza.mvvm.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_EventInfoActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Stays null unless the application holds a component manager; see initSavedStateHolder.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_EventInfoActivity() {
    super();
    // Must be registered in the constructor so that the listener is in place before the context is
    // first delivered.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHolder() {
    // Only an application that holds a component manager can supply the holder. Otherwise the
    // field stays null, and onDestroy checks for that.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default view model creation extras before use.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed along as the fallback inside the returned
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: the unlocked read is fast, and the check inside
    // the lock stops two managers from being built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate has returned, so the holder is set up on a created activity.
    initSavedStateHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application had no component manager, because initSavedStateHolder never
    // assigned it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    // Flag set before injecting, so a repeated context callback does not fill the fields twice.
    if (!injected) {
      injected = true;
      ((EventInfoActivity_GeneratedInjector) generatedComponent()).inject((EventInfoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
