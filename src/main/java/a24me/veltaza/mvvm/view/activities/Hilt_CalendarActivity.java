package a24me.veltaza.mvvm.view.activities;

import android.content.Context;

import z.b_2;

public abstract class Hilt_CalendarActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CalendarActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CalendarActivity_GeneratedInjector) ((s4.c_2) s4.e_2.a(this)).c0()).inject((CalendarActivity) s4.e_2.a(this));
    }
  }
}
