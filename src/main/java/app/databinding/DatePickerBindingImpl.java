/*
 * Implements DatePickerBinding by turning the flag into the subtitle's visibility. Setting the
 * flag, or a change inside it, marks a dirty bit and requests a rebind. executeBindings later
 * takes the bits under the lock and applies only the updates they cover. Bit 0x1 is the flag, 0x2
 * the event observable and 0x4 a full invalidation, and only 0x1 and 0x4 lead to a view change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class DatePickerBindingImpl extends DatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by these IDs fill slots 2 to 5 of the bindings array. Slots 0 and 1, the
        // root and subtitle, are not in this map and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427873, 2);
        sViewsWithIds.put(2131427699, 3);
        sViewsWithIds.put(2131428663, 4);
        sViewsWithIds.put(2131427726, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observable local fields, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.DatePicker) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.subtitle.setTag(null);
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
        // Routes listener callbacks by local field: 0 is the registered flag and 1 the event. A
        // true return tells the base class a rebind is needed, and only field id 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) variable, bindingComponentId);
            case 1 :
                return onEventChanged((a24me.veltaza.mvvm.model.Event24Me) variable, bindingComponentId);
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {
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
    private boolean onEventChanged(a24me.veltaza.mvvm.model.Event24Me event, int fieldId) {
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
    public void setFlag(@Nullable ObservableBoolean Flag) {
        // Registering under local field 0 makes later changes inside the ObservableBoolean arrive
        // at onFieldChange with that index. The subtitle then follows the flag without setFlag
        // being called again.
        updateRegistration(0, Flag);
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes made during this pass set
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag
        ObservableBoolean flag = this.flag;
        // flag.get()
        boolean flagGet = false;
        // flag.get() ? View.VISIBLE : View.GONE
        int flagViewVISIBLEViewGONE = 0;

        // Mask 0x5 covers the flag bit and the full invalidation bit. After setFlag alone the bits
        // are 0x1, so the flag is read; an event change alone (0x2) skips this block and leaves
        // the subtitle untouched. A null flag keeps flagGet false, which yields View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (flag != null) {
                // read flag.get()
                flagGet = flag.get();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (flagGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read flag.get() ? View.VISIBLE : View.GONE
            flagViewVISIBLEViewGONE = (flagGet) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.subtitle.setVisibility(flagViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
