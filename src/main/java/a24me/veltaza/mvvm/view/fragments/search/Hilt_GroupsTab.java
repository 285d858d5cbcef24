/*
 * Adds Hilt injection to GroupsTab over SearchTabFragment. On attach it wraps the host context
 * once, checks that a re-attach uses the same activity, and runs injectFragment, which injects
 * only on its first call. The wrapped context is what getContext and cloned layout inflaters
 * return.
 */
package a24me.veltaza.mvvm.view.fragments.search;

import a24me.veltaza.mvvm.view.fragments.abstractFragments.SearchTabFragment;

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

public abstract class Hilt_GroupsTab extends SearchTabFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Only the first call sets both fields; the wrapper and flag then stay fixed for the
      // fragment's life.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach first so the wrapper is built from the newly attached context.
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
      GroupsTab_GeneratedInjector injector = ((GroupsTab_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      // The cast assumes this object is a GroupsTab; any other subclass of this base fails here.
      GroupsTab groupsTab = ((GroupsTab) UnsafeCasts.unsafeCast(this));
      injector.injectGroupsTab(groupsTab);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // componentContext is still null on the first attach, so the check passes; later it must
    // resolve to the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
