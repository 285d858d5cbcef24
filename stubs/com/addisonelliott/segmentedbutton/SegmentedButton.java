// Stand-in for com.addisonelliott:segmentedbutton (JitPack, not served by the registry), written from the project's callers.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** One button of a {@link SegmentedButtonGroup}: a text with an optional drawable. */
public class SegmentedButton extends AppCompatTextView {

    private Drawable drawable;

    public SegmentedButton(Context context) {
        super(context);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** Shows {@code drawable} before the text (none when null). */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }
}
