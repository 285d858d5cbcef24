/*
 * Concrete binding for the event detail layout. mapBindings fills a 13-slot array from the root,
 * using sViewsWithIds to place twelve views at slots 1 to 12, and the private constructor hands
 * the slots to EventDetailBaseBinding. Slot 0, a LinearLayout, becomes actionList. No data is
 * bound, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventDetailBinding extends EventDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry sends a view id to its slot. Slots 1 to 12 here plus slot 0 give the array
        // size of 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428042, 1);
        sViewsWithIds.put(2131427908, 2);
        sViewsWithIds.put(2131427909, 3);
        sViewsWithIds.put(2131429146, 4);
        sViewsWithIds.put(2131427918, 5);
        sViewsWithIds.put(2131427919, 6);
        sViewsWithIds.put(2131428653, 7);
        sViewsWithIds.put(2131427911, 8);
        sViewsWithIds.put(2131427912, 9);
        sViewsWithIds.put(2131427562, 10);
        sViewsWithIds.put(2131427902, 11);
        sViewsWithIds.put(2131427903, 12);
    }

    // bit set of pending bindings; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public EventDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, slot 10 goes first as headerLayout and slot 0 goes near the end as actionList.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            );
        // Resets the tag of the slot-0 view to null now that the view is held in actionList.
        this.actionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it; no bit is tested individually.
                mDirtyFlags = 0x1L;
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
        // The local field count is 0, so no observable field exists to deliver a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work, and it marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
