/*
 * Adds Hilt injection to TaskFragment on top of BaseCalendarItemFramgment: on attach it wraps the
 * host context once and runs injectFragment, whose injected flag limits injection to one run.
 * getContext and the layout inflater expose the wrapped context, and getContext returns null once
 * the base context is gone unless the fix flag is set.
 */
package a24me.veltaza.mvvm.view.fragments.mainScreenTabs;

import a24me.veltaza.mvvm.view.fragments.abstractFragments.BaseCalendarItemFramgment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskFragment extends BaseCalendarItemFramgment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context with the fix enabled yields null rather than the wrapper cached from an
    // earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  // Clones the inflater so that it uses the component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // The component is reached by casting this to GeneratedComponentManagerHolder, so the class
      // hierarchy must implement that interface or the cast fails at run time.
      TaskFragment_GeneratedInjector injector = ((TaskFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      TaskFragment taskFragment = ((TaskFragment) UnsafeCasts.unsafeCast(this));
      injector.injectTaskFragment(taskFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
