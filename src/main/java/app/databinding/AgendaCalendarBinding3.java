/*
 * Binds the calendar items screen. At construction, ViewDataBinding.mapBindings walks the root
 * view and fills a 23-slot array, putting each view whose id appears in sViewsWithIds at the slot
 * paired with it. The private constructor then casts those slots into the view fields of
 * CalendarItemsFragmentBinding, tags the root and calls invalidateAll to mark a dirty bit and
 * request a rebind. No variables or observable fields are bound, so executeBindings only clears
 * the flags and onFieldChange never reports a change.
 */
package app.databinding;

import a24me.veltaza.R;

import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarView;
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView;
import a24me.veltaza.customComponents.weekview.WeekView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

public class AgendaCalendarBinding3 extends CalendarItemsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings places views only through sViewsWithIds.
        sIncludes = null;
        // Maps a view id to the index in the bindings array where mapBindings stores that view.
        // Indexes 1 to 22 are used, and the constructor passes 23 as the array size so index 22
        // fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickedEvent, 22);
        sViewsWithIds.put(R.id.eventAnchor, 19);
        sViewsWithIds.put(R.id.eventRipple, 20);
        sViewsWithIds.put(R.id.weatherLayout, 21);
        sViewsWithIds.put(2131427880, 1);
        sViewsWithIds.put(2131429216, 2);
        sViewsWithIds.put(2131429378, 3);
        sViewsWithIds.put(2131427717, 4);
        sViewsWithIds.put(2131429363, 5);
        sViewsWithIds.put(2131429362, 6);
        sViewsWithIds.put(2131429364, 7);
        sViewsWithIds.put(2131429361, 8);
        sViewsWithIds.put(2131429222, 9);
        sViewsWithIds.put(2131427712, 10);
        sViewsWithIds.put(2131427879, 11);
        sViewsWithIds.put(2131429372, 12);
        sViewsWithIds.put(2131427553, 13);
        sViewsWithIds.put(2131427555, 14);
        sViewsWithIds.put(2131428536, 15);
        sViewsWithIds.put(2131429114, 16);
        sViewsWithIds.put(2131427772, 17);
        sViewsWithIds.put(2131428033, 18);
    }

    // bit set of pending bindings; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array from the inflated root and passes it to the private constructor.
     */
    public AgendaCalendarBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AgendaCalendarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order. Each cast must match
        // the view actually found at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (AgendaCalendarView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (MaterialCardView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[17]
            , (CalendarView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[18]
            , (FrameLayout) bindings[15]
            , (SwipeRefreshLayout) bindings[16]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (WeekView) bindings[12]
            , (TextView) bindings[3]
            , (android.view.View) bindings[19], (android.view.View) bindings[20], (android.widget.LinearLayout) bindings[21], (android.view.View) bindings[22]);
        // Resets this view's tag to null now that the view is held in a field.
        this.calendarLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and executeBindings tests no bit. Any non-zero value just
                // keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that invalidateAll and executeBindings use to
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives data, so clearing the flags under the lock is the whole rebind and ends
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
