// Stand-in for the AndroidX data binding runtime (androidx.databinding, not served by Maven), written from the project's callers.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** The binding conversions the generated bindings call. */
public class Converters {

    private Converters() {
    }

    /** A color int set where a ColorStateList is wanted (e.g. android:backgroundTint). */
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
