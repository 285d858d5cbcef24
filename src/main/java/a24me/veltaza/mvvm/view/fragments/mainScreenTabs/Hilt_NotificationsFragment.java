/*
 * Base for NotificationsFragment that fills its dependencies through Hilt when the fragment
 * attaches. It lazily builds one FragmentComponentManager under a lock and one ContextWrapper
 * around the host context. getContext, the cloned layout inflater and the ViewModel factory all
 * hand out that wrapped context or a factory built around the default one. Both onAttach overloads
 * build the wrapper and call inject, and the injected flag lets only the first call do the work.
 */
package a24me.veltaza.mvvm.view.fragments.mainScreenTabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NotificationsFragment extends Fragment implements GeneratedComponentManager<Object>  {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in getComponentManager sees a fully built manager from other
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NotificationsFragment() {
  }

  /**
   * Only the first call sets both fields; later calls keep the wrapper and flag even if the base
   * context changes.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and unless the fix is disabled this returns null
    // instead of the cached wrapper. Before the first ensureComponentContext the flag is still
    // false, so an unattached fragment also gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  // Clones the inflater so that it uses the component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach call or a re-entrant one skips
      // injection.
      injected = true;
      NotificationsFragment_GeneratedInjector injector = ((NotificationsFragment_GeneratedInjector) generatedComponent());
      NotificationsFragment notificationsFragment = ((NotificationsFragment) UnsafeCasts.unsafeCast(this));
      injector.injectNotificationsFragment(notificationsFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A fragment already wrapped for one activity that is then attached to another fails this
    // check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
