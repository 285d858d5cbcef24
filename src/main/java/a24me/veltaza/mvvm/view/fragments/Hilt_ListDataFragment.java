/*
 * Base fragment that wraps its context in a Hilt component context and injects a ListDataFragment
 * when it is attached. Both onAttach overloads build the wrapper through initComponentContext and
 * then call inject(). inject() runs only once and casts the lazily created
 * FragmentComponentManager's component to ListDataFragment_GeneratedInjector. getContext returns
 * the wrapper instead of the host context. onGetLayoutInflater clones the inflater into a wrapped
 * context, so inflated views see the same component.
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

public abstract class Hilt_ListDataFragment extends Fragment implements GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean disableGetContextFix;
	private boolean injected = false;

	Hilt_ListDataFragment() {
	}

	private void initComponentContext() {
		// The wrapper is built on the first attach and reused afterwards, and the flag is read at
		// the same time.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// When detached, the host context is null and this returns null as a plain fragment would.
		// If the fix is disabled, it falls through to the cached wrapper.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrappedContext = componentContext;
		// A wrapper left from an earlier attach must belong to this same activity. On the first
		// attach the wrapper is null and the check passes.
		Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		initComponentContext();
		inject();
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
		// The clone has a wrapped context, so views inflated by this fragment resolve through the
		// fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager componentManager() {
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

	protected void inject() {
		if (!injected) {
			// Setting the flag first means the second onAttach overload, or any repeated attach,
			// does not inject again.
			injected = true;
			((ListDataFragment_GeneratedInjector) generatedComponent()).inject((ListDataFragment) UnsafeCasts.unsafeCast(this));
		}
	}
}
