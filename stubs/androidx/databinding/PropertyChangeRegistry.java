// Stand-in for the AndroidX data binding runtime (androidx.databinding, not served by Maven), written from the project's callers.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of callbacks of an {@link Observable}. As in the real CallbackRegistry, callbacks may be
 * added or removed while a notification runs: one removed meanwhile is not called any more.
 */
public class PropertyChangeRegistry {

    private final List<Observable.OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public synchronized void add(Observable.OnPropertyChangedCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void remove(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyChange(Observable observable, int propertyId) {
        Observable.OnPropertyChangedCallback[] snapshot;
        synchronized (this) {
            snapshot = callbacks.toArray(new Observable.OnPropertyChangedCallback[0]);
        }
        for (Observable.OnPropertyChangedCallback callback : snapshot) {
            boolean stillRegistered;
            synchronized (this) {
                stillRegistered = callbacks.contains(callback);
            }
            if (stillRegistered) {
                callback.onPropertyChanged(observable, propertyId);
            }
        }
    }
}
