/*
 * Gives a BroadcastReceiver one-time Hilt injection. onReceive calls inject, which fetches the
 * context's generated component and asks it to fill this receiver's fields, but only on the first
 * call.
 */
package a24me.veltaza.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VeltazaReminderReceiverBase extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void inject(Context context) {
    // This is double-checked locking: the volatile flag skips the lock once it is set, and the
    // second check stops two racing threads from both injecting.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((VeltazaReminderReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject(UnsafeCasts.<VeltazaReminderReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  /**
   * Subclasses that override onReceive must call this first, or the injected fields stay unset.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
