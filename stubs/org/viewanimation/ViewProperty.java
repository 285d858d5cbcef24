// Stand-in for a property of the view-animation builder library the app was built with (not identified, not served by
// the registry; decompiled as `Z1.a_2`): makes the animator that brings one view to the property's end state.
package org.viewanimation;

import android.animation.Animator;
import android.view.View;

public interface ViewProperty {
    Animator create(View view);
}
