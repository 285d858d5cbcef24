/*
 * Base activity that injects the subclass's fields as soon as its context becomes available, using
 * a component manager that is created lazily. The constructor registers a listener, and the
 * listener calls inject(). inject() casts the generated component to
 * WebappPromoActivity_GeneratedInjector and injects the subclass only once, guarded by the
 * injected flag. When the application is a GeneratedComponentManager, onCreate takes a
 * SavedStateHandleHolder from the manager, and onDestroy clears it. The default view-model factory
 * is wrapped by Hilt's activity factory.
 */
package a24me.veltaza.mvvm.view.activities.webapp_promo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_WebappPromoActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so that the double-checked locking in componentManager() publishes a fully built
	 * manager to other threads.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;

	Hilt_WebappPromoActivity() {
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_WebappPromoActivity.this.inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// An invalid holder has no extras yet, so it is seeded with this activity's default
			// view-model creation extras.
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
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		if (!injected) {
			// The flag is set before injecting, so any second call, including one made during
			// injection, returns early.
			injected = true;
			((WebappPromoActivity_GeneratedInjector) generatedComponent()).inject((WebappPromoActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stays null when the application is not a GeneratedComponentManager, because onCreate
		// then skips setup.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
