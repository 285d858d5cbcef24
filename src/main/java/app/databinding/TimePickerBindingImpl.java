/*
 * Implements TimePickerBinding for a layout with a TimePicker and several TextViews, mapping the
 * views into the base class and tracking dirty bits. Bit 0x1 stands for the event observable, 0x2
 * for the text observable and 0x4 for a full invalidation. executeBindings only clears these bits
 * and writes nothing to the views. Changes therefore affect hasPendingBindings but not what is
 * displayed.
 */
package app.databinding;

import a24me.veltaza.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TimePickerBindingImpl extends TimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The last three views are keyed by R.id constants and the rest by raw IDs. Together they
        // fill slots 1 to 7, leaving slot 0 for the root layout, whose tag is cleared in the
        // constructor.
        sViewsWithIds.put(R.id.timeZone, 5);
        sViewsWithIds.put(R.id.okBtn, 6);
        sViewsWithIds.put(R.id.cancelBtn, 7);
        sViewsWithIds.put(2131429205, 1);
        sViewsWithIds.put(2131429209, 2);
        sViewsWithIds.put(2131428663, 3);
        sViewsWithIds.put(2131427726, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slot 0 for the root plus slots 1 to 7 from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TimePicker) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        // Local field 0 routes to the event handler and 1 to the text handler. Each sets its bit
        // only for field id 0 and then returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onEventChanged((a24me.veltaza.mvvm.model.Event24Me) variable, bindingComponentId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField<String>) variable, bindingComponentId);
        }
        return false;
    }
    private boolean onEventChanged(a24me.veltaza.mvvm.model.Event24Me event, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<String> text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(@Nullable androidx.databinding.ObservableField<String> Text) {
        // Only stores the value: this call registers no observable, sets no dirty bit and requests
        // no rebind.
        this.text = Text;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit without reading them, so hasPendingBindings returns false
            // after this pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
