// Stand-in for the AndroidX view binding runtime (androidx.viewbinding, not served by Maven), written from the project's callers.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout: gives its outermost view. */
public interface ViewBinding {
    View getRoot();
}
