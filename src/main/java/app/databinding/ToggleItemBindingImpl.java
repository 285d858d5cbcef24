/*
 * Ties the enabled state of a toggle row's label to an ObservableBoolean. setToggle stores and
 * registers the boolean, and a later change to it reaches onToggleChanged, which marks the flags
 * dirty. executeBindings then copies the current value into the label's enabled state, using false
 * when no toggle is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class ToggleItemBindingImpl extends ToggleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their slot in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the label, found by its binding tag. The four ids fill
        // slots 2 to 5, giving the six entries mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428516, 2);
        sViewsWithIds.put(2131427700, 3);
        sViewsWithIds.put(2131428663, 4);
        sViewsWithIds.put(2131429192, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: toggle changed, 0x2: everything invalid
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ToggleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToggleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, reserved for the observed toggle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The label and the root were located through their binding tags, and those tags are
        // cleared once the references are held.
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }


    private boolean onToggleChanged(ObservableBoolean toggle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is how ObservableBoolean reports a changed value, so this is the path
            // taken when the toggle flips.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean toggleValue = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean toggle = this.toggle;

        // Mask 0x3 covers a toggle change and the full invalidation. For example, after
        // invalidateAll with no toggle set, dirtyFlags is 0x2, toggleValue stays false and the
        // label is disabled.
        if ((dirtyFlags & 0x3L) != 0) {
                if (toggle != null) {
                    // read toggle.get()
                    toggleValue = toggle.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelView.setEnabled(toggleValue);
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public void setToggle(@Nullable androidx.databinding.ObservableBoolean toggle) {
        // Registering before storing ensures the new toggle's changes are watched from the moment
        // it is set.
        updateRegistration(0, toggle);
        this.toggle = toggle;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
