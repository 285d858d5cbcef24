package a24me.veltaza.mvvm.view.activities.webapp_promo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import s4.c_2;
import s4.e_2;

import z.b_2;

public abstract class Hilt_WebappPromoActivity extends ComponentActivity implements c_2 {
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;

	Hilt_WebappPromoActivity() {
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new b_2() {
			@Override
			public void a(Context context) {
				Hilt_WebappPromoActivity.this.inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof s4.b_2) {
			savedStateHandleHolder = getComponentManager().b();
			if (savedStateHandleHolder.b()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final Object c0() {
		return getComponentManager().c0();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return p4.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	public final ActivityComponentManager getComponentManager() {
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
			injected = true;
			((WebappPromoActivity_GeneratedInjector) c0()).inject((WebappPromoActivity) e_2.a(this));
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
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a();
		}
	}
}
