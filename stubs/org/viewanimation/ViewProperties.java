// Stand-in for the property factory of the view-animation builder library the app was built with (not identified, not
// served by the registry; decompiled as `Z1.a_2.f(boolean)`).
package org.viewanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewProperties {
    private ViewProperties() {}

    /**
     * Shows the view (visibility VISIBLE, alpha up to 1) or hides it (alpha down to 0, then visibility GONE with its
     * alpha back at 1, so that a later setVisibility(VISIBLE) shows it again).
     */
    public static ViewProperty visible(final boolean visible) {
        return new ViewProperty() {
            @Override
            public Animator create(final View view) {
                if (visible) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            if (view.getVisibility() != View.VISIBLE) {
                                view.setAlpha(0f);
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    return animator;
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                        view.setAlpha(1f);
                    }
                });
                return animator;
            }
        };
    }
}
