/*
 * Base messaging service that builds its dependency component on first use and fills the
 * subclass's fields at startup. onCreate first calls inject. inject gets the component through
 * componentManager and passes this object, cast to FCMReceiver, to that component's inject method.
 */
package a24me.veltaza.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FCMReceiver extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that reads it outside the lock sees either null or a fully built
   * manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once, before the injection call, so repeated inject calls do nothing.
   */
  private boolean injected = false;

  Hilt_FCMReceiver() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    // Without this guard, a second call would fill the fields again on the same instance.
    if (!injected) {
      injected = true;
      ((FCMReceiver_GeneratedInjector) generatedComponent()).inject((FCMReceiver) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate, so the fields are already set when the parent's startup code
    // runs.
    inject();
    super.onCreate();
  }
}
