package a24me.veltaza.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.i_2;

import s4.e_2;

public abstract class Hilt_FCMReceiver extends FirebaseMessagingService implements s4.c_2 {
  private volatile i_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FCMReceiver() {
  }

  @Override
  public final Object c0() {
    return componentManager().c0();
  }

  public final i_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected i_2 createComponentManager() {
    return new i_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FCMReceiver_GeneratedInjector) c0()).inject((FCMReceiver) e_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
