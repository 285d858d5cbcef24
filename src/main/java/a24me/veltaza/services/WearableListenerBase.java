/*
 * Hilt base of the wearable listener service. In onCreate it gets the service's Hilt component and
 * has it inject the WatchDataService fields before the superclass sets up. The component manager
 * is built lazily, once, and the injected flag keeps inject() from running twice.
 */
package a24me.veltaza.services;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** The Hilt base of {@link WatchDataService}: injects its members when the service is created. */
public abstract class WearableListenerBase extends WearableListenerService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  WearableListenerBase() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that racing threads build only one manager; volatile
        // makes the new reference visible to them.
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ServiceInjector) generatedComponent()).injectWatchDataService((WatchDataService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
