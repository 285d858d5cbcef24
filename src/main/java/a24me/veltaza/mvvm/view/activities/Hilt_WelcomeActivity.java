/*
 * Hilt base for WelcomeActivity, built on BaseActivity. The constructor registers a
 * context-available listener that calls inject(). Once per instance, inject() casts this activity
 * to a component holder and has its generated component inject the WelcomeActivity.
 */
package a24me.veltaza.mvvm.view.activities;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_WelcomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WelcomeActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeat calls are no-ops.
    if (!injected) {
      injected = true;
      ((WelcomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WelcomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
