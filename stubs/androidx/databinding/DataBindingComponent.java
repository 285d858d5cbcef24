// Stand-in for the AndroidX data binding runtime (androidx.databinding, not served by Maven), written from the project's callers.
package androidx.databinding;

/**
 * The component that supplies instance binding adapters to the bindings. The app declares no
 * instance adapters, so, as the generated one would be, it has no members.
 */
public interface DataBindingComponent {
}
