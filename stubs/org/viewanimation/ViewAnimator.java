// Stand-in for the view-animation builder library the app was built with (not identified, not served by the registry;
// decompiled as `W1.f_2`, `animation.ViewAnimation` and `animation.ViewAnimationBuilder`), over ObjectAnimator and
// AnimatorSet. A builder of steps played one after the other; each step animates its target views together.
// Property calls (alpha, translationY, scale, elevation, backgroundColor, property) apply to the targets named last
// (animate, target, setTarget(s)); duration, start delay and interpolator apply to the current step.
package org.viewanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewAnimator {

    private static final long DEFAULT_DURATION = 300L;

    private static final class Step {
        final List<View> targets = new ArrayList<>();
        final List<Animator> animators = new ArrayList<>();
        long duration = -1L;
        long startDelay = 0L;
        TimeInterpolator interpolator;
    }

    private final List<Step> steps = new ArrayList<>();
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private long defaultDuration = DEFAULT_DURATION;

    public ViewAnimator() {
        steps.add(new Step());
    }

    private Step current() {
        return steps.get(steps.size() - 1);
    }

    // Targets

    public ViewAnimator animate(View... views) {
        return setTargets(views);
    }

    public ViewAnimator animateAll(List<? extends View> views) {
        Step step = current();
        step.targets.clear();
        step.targets.addAll(views);
        return this;
    }

    public ViewAnimator target(View view) {
        return setTargets(view);
    }

    public ViewAnimator setTarget(View view) {
        return setTargets(view);
    }

    public ViewAnimator setTargets(View... views) {
        Step step = current();
        step.targets.clear();
        step.targets.addAll(Arrays.asList(views));
        return this;
    }

    // Properties

    public ViewAnimator alpha(float alpha) {
        for (View view : current().targets) {
            current().animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, alpha));
        }
        return this;
    }

    public ViewAnimator translationY(float translationY) {
        for (View view : current().targets) {
            current().animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationY));
        }
        return this;
    }

    public ViewAnimator scale(float scale) {
        for (View view : current().targets) {
            current().animators.add(ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)));
        }
        return this;
    }

    public ViewAnimator elevation(float elevation) {
        for (View view : current().targets) {
            current().animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation));
        }
        return this;
    }

    public ViewAnimator elevation(int elevation) {
        return elevation((float) elevation);
    }

    public ViewAnimator backgroundColor(final int color) {
        for (final View view : current().targets) {
            final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            final ArgbEvaluator evaluator = new ArgbEvaluator();
            final int[] from = new int[1];
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    from[0] = view.getBackground() instanceof ColorDrawable
                            ? ((ColorDrawable) view.getBackground()).getColor() : Color.TRANSPARENT;
                }
            });
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    view.setBackgroundColor((Integer) evaluator.evaluate(animation.getAnimatedFraction(), from[0], color));
                }
            });
            current().animators.add(animator);
        }
        return this;
    }

    public ViewAnimator property(ViewProperty property) {
        for (View view : current().targets) {
            current().animators.add(property.create(view));
        }
        return this;
    }

    // Timing

    public ViewAnimator duration(long duration) {
        current().duration = duration;
        if (steps.size() == 1) defaultDuration = duration;
        return this;
    }

    public ViewAnimator setDuration(long duration) {
        return duration(duration);
    }

    public ViewAnimator setStartDelay(long startDelay) {
        current().startDelay = startDelay;
        return this;
    }

    public ViewAnimator interpolator(TimeInterpolator interpolator) {
        current().interpolator = interpolator;
        return this;
    }

    public ViewAnimator setInterpolator(TimeInterpolator interpolator) {
        return interpolator(interpolator);
    }

    // Sequencing

    /** A next step, played after this one, on the given views (on the same views when none are given). */
    public ViewAnimator thenAnimate(View... views) {
        List<View> previous = new ArrayList<>(current().targets);
        Step step = new Step();
        if (views.length > 0) step.targets.addAll(Arrays.asList(views));
        else step.targets.addAll(previous);
        steps.add(step);
        return this;
    }

    /** A next step on the same views, starting {@code delay} ms after this one ends. */
    public ViewAnimator thenAfterDelay(long delay) {
        thenAnimate();
        current().startDelay = delay;
        return this;
    }

    // Listeners

    public ViewAnimator addListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
        return this;
    }

    public ViewAnimator onAnimationEnd(final AnimationEndListener listener) {
        listeners.add(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }
        });
        return this;
    }

    // Start

    public AnimatorSet start() {
        List<Animator> sequence = new ArrayList<>();
        for (Step step : steps) {
            AnimatorSet together = new AnimatorSet();
            together.playTogether(step.animators);
            together.setDuration(step.duration >= 0 ? step.duration : defaultDuration);
            together.setStartDelay(step.startDelay);
            if (step.interpolator != null) together.setInterpolator(step.interpolator);
            sequence.add(together);
        }
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(sequence);
        for (Animator.AnimatorListener listener : listeners) set.addListener(listener);
        set.start();
        return set;
    }
}
