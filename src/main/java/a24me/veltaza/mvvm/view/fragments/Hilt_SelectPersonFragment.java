/*
 * Hooks SelectPersonFragment into a Hilt component: when the fragment attaches, it wraps the host
 * context and then has the component inject the subclass instance. The component manager is built
 * lazily on first use and published through a volatile field under a lock, and
 * generatedComponent() reads from it. getContext() and onGetLayoutInflater() return Hilt-wrapped
 * contexts, so lookups and inflated views reach the same component. Both onAttach overloads call
 * initComponentContext() before inject(), so the wrapper exists before injection runs. The
 * injected flag stops the second overload from injecting again.
 */
package a24me.veltaza.mvvm.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SelectPersonFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read from FragmentGetContextFix on first attach. When true, getContext() keeps returning the
   * wrapper even after the fragment's own context becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Context wrapper returned by {@link #getContext()}, created lazily on first attach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread which skips the lock in componentManager() still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), since one attach can run both onAttach overloads.
   */
  private boolean injected = false;

  Hilt_SelectPersonFragment() {
    super();
  }

  Hilt_SelectPersonFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Only the first attach builds the wrapper; later attaches keep it, and the check in
      // onAttach(Activity) compares against it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // An unattached fragment reports null, as a plain Fragment would, unless the fix flag is
    // disabled. In that case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory, so ViewModels created through it can receive
    // Hilt-provided dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so views inflated by this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked: the unlocked read avoids the lock once the manager exists, and the second
    // check inside stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager} for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/*fragment=*/ this);
  }

  /**
   * Injects the fragment's dependencies once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so injection is never retried, even if the injector
      // throws.
      injected = true;
      ((SelectPersonFragment_GeneratedInjector) generatedComponent()).inject((SelectPersonFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must reach the same activity as the first wrapper. A fragment kept across
    // activity recreation fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
