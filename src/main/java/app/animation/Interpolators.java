/*
 * Builds a new cubic Bezier easing interpolator with control points (0.25, 0.1) and (0.25, 1) on
 * each call.
 */
package app.animation;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public class Interpolators {

    public static Interpolator interpolator() {
        return PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f);
    }


}
