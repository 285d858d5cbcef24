// Stand-in for com.addisonelliott:segmentedbutton (JitPack, not served by the registry), written from the project's callers.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of {@link SegmentedButton}s of which one is selected; a tap selects it and reports its position. */
public class SegmentedButtonGroup extends LinearLayout {

    /** Told the new position when the selection changes. */
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position;

    private OnPositionChangedListener onPositionChangedListener;

    private int selectionAnimationDuration;

    public SegmentedButtonGroup(Context context) {
        super(context);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            child.setOnClickListener(v -> setPosition(indexOfChild(v), true));
            updateSelection();
        }
    }

    public int getPosition() {
        return position;
    }

    /** Selects the button at {@code position}; the listener hears of it when the position changed. */
    public void setPosition(int position, boolean animate) {
        // The animate flag is ignored in this stub, which moves the selection at once; the library
        // slides the selection when it is true.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        boolean changed = this.position != position;
        this.position = position;
        updateSelection();
        if (changed && onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }

    public OnPositionChangedListener getOnPositionChangedListener() {
        return onPositionChangedListener;
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }

    public int getSelectionAnimationDuration() {
        return selectionAnimationDuration;
    }

    /** The duration of the selection move in ms; the stand-in moves the selection at once. */
    public void setSelectionAnimationDuration(int selectionAnimationDuration) {
        this.selectionAnimationDuration = selectionAnimationDuration;
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
