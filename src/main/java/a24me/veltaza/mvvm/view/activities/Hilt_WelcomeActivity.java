package a24me.veltaza.mvvm.view.activities;

import android.content.Context;

import components.GeneratedComponentHolder;
import components.UnsafeCasts;
import contextaware.ContextAvailableListener;

public abstract class Hilt_WelcomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WelcomeActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WelcomeActivity_GeneratedInjector) ((GeneratedComponentHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WelcomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
