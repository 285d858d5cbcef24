/*
 * Subclass of BaseActivity that overrides inject, so a VeltazaBusinessTabsActivity is filled
 * through its own injector interface as soon as its context is available.
 */
package a24me.veltaza.mvvm.view.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_VeltazaBusinessTabsActivity extends BaseActivity {
  /**
   * This class's own flag. It limits this override to one pass per instance.
   */
  private boolean injected = false;

  Hilt_VeltazaBusinessTabsActivity() {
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
    if (!injected) {
      // Casts this object to the component holder interface without a check. If the runtime object
      // does not provide generatedComponent, this throws ClassCastException.
      injected = true;
      ((VeltazaBusinessTabsActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VeltazaBusinessTabsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
