// Stand-in for the end callback of the view-animation builder library the app was built with (not identified, not
// served by the registry; decompiled as `animation.AnimationEndListener`): called once the whole animation has ended.
package org.viewanimation;

public interface AnimationEndListener {
    void onAnimationEnd();
}
