/*
 * Base fragment that connects a Hilt component to BusinessPersonalFragment. It builds a
 * FragmentComponentManager lazily and wraps the fragment's context and layout inflater with it.
 * Member injection runs on the first attach. Both onAttach overloads call initComponentContext
 * before injectIfNeeded, so the wrapper exists before injection. The injected flag keeps later
 * attaches from injecting again.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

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

public abstract class Hilt_BusinessPersonalFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Created on first use and then kept. It stays null until then, which the re-attach check in
   * onAttach(Activity) relies on.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper, so it stays false until initComponentContext first runs.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked first check in getComponentManager sees a fully published value.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BusinessPersonalFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Uses the base fragment's context rather than this class's getContext, which itself calls
      // this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, return null like the base fragment unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the base factory to Hilt's helper, which returns the factory used
    // for this fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with a context wrapped for this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment = */ this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The outer test avoids taking the lock once the manager exists. The inner test stops two
    // threads from each creating one.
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
   * Creates the component manager. This can be overridden to return a different component manager
   * if needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call, so even a throwing injection is not retried on a
      // later attach.
      injected = true;
      ((BusinessPersonalFragment_GeneratedInjector) generatedComponent()).injectBusinessPersonalFragment((BusinessPersonalFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Passes a layout id through to the base Fragment constructor and is package-private like the
   * no-argument one.
   */
  Hilt_BusinessPersonalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment may not be attached again to a different activity.
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, when no wrapper exists yet. It also passes when the new activity
    // is the one behind the existing wrapper. Otherwise it throws IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
