// Stand-in for the AndroidX data binding runtime (androidx.databinding, not served by Maven), written from the project's callers.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The binding adapter for android:checked. */
public class CompoundButtonBindingAdapter {

    private CompoundButtonBindingAdapter() {
    }

    /** Sets the checked state only when it differs, so that the change listener is not called for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
