/*
 * Puts an animated vector drawable into an image view and starts its animation.
 */
package app.animation2;

import android.annotation.TargetApi;
import android.graphics.drawable.AnimatedVectorDrawable;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimatedIconHelper {
    @TargetApi(23)
    public static void startAnimation(AppCompatImageView imageView, AnimatedVectorDrawable avd) {
        imageView.setImageDrawable(avd);
        // Started only after it is set, so the view already shows the animating drawable.
        avd.start();
    }
}
