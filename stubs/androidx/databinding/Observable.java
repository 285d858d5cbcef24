// Stand-in for the AndroidX data binding runtime (androidx.databinding, not served by Maven), written from the project's callers.
package androidx.databinding;

/** An object whose property changes can be observed. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Called when a property of an {@link Observable} changes; {@code propertyId} is a BR id, 0 for "all". */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
