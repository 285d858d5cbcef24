package a24me.veltaza.mvvm.view.activities;

import android.content.Context;

import listener.ContextReadyListener;

import hiltsupport.ComponentHolder;
import hiltsupport.Casts;

public abstract class Hilt_AuthActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_AuthActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new ContextReadyListener() {
            @Override
            public void onContextReady(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((AuthActivity_GeneratedInjector) ((ComponentHolder) Casts.cast(this)).component()).inject((AuthActivity) Casts.cast(this));
        }
    }
}
