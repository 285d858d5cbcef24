// Stand-in for the interpolator factory of the view-animation builder library the app was built with (not identified,
// not served by the registry; decompiled as `interpolation.InterpolatorFactory`).
package org.viewanimation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class InterpolatorFactory {
    private InterpolatorFactory() {}

    /**
     * A decelerating interpolator (or an accelerating one when {@code decelerate} is false). The stand-in does not know
     * what the library did with {@code value}; it is not used.
     */
    public static TimeInterpolator create(boolean decelerate, float value) {
        return decelerate ? new DecelerateInterpolator() : new AccelerateInterpolator();
    }
}
