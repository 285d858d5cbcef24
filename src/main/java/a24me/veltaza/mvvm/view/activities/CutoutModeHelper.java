/*
 * Writes the given display-cutout mode straight into a window's layout parameters, without
 * checking the value.
 */
package a24me.veltaza.mvvm.view.activities;

import android.view.WindowManager;

public final class CutoutModeHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutAttrs,
            int mode) {
        layoutAttrs.layoutInDisplayCutoutMode = mode;
    }
}
