/*
 * Adds Hilt injection to the lock-screen EnterPinActivity so that its EnterPinCustom subclass
 * receives its dependencies. The constructor registers a context-available listener that calls
 * inject(); inject() casts the activity component to EnterPinCustomInjector and injects only once.
 * The ActivityComponentManager is created lazily on first use. After onCreate the activity fetches
 * the SavedStateHandleHolder, and it clears that holder in onDestroy. View models are built by
 * Hilt's activity factory, which wraps the default one.
 */
package a24me.veltaza.customComponents;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.amirarcane.lockscreen.activity.EnterPinActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base activity for {@link EnterPinCustom}: holds the activity component and injects the
 * subclass once a context is available.
 */
public abstract class HiltEnterPinActivity extends EnterPinActivity implements GeneratedComponentManagerHolder {

  /**
   * volatile so that the unlocked read in componentManager() sees a fully built manager published
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check, inside the lock, stops two threads that both passed the first
        // check from creating two managers.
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
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;
  private void initSavedStateHolder() {
    // Returns early when the application is not a GeneratedComponentManager, leaving
    // savedStateHandleHolder null; onDestroy checks for that null.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder is given the default view-model creation extras; a valid holder keeps
    // what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Package-private, so only classes in this package can extend it. The listener is added here so
   * that injection runs once the activity's context becomes available.
   */
  HiltEnterPinActivity() {
      setupContextListener();
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call, for example a second
      // context-available callback, does nothing.
      injected = true;
      ((EnterPinCustomInjector) generatedComponent()).injectEnterPinCustom((EnterPinCustom) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory, which has the superclass factory to
    // fall back on.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, so the holder is fetched only after the base activity's own
    // setup.
    super.onCreate(savedInstanceState);
    initSavedStateHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHolder returned early, in which case there is nothing to clear.
    if (savedStateHandleHolder  != null) {
      savedStateHandleHolder.clear();
    }
  }
}
