/*
 * Makes AuthActivity receive its dependencies once a context is available. The constructor
 * registers a listener that calls inject, which asks the activity's component to fill the fields.
 */
package a24me.veltaza.mvvm.view.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_AuthActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag keeps injection to a single run, even if inject is also called elsewhere or the
        // listener fires again.
        if (!injected) {
            injected = true;
            ((AuthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AuthActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
