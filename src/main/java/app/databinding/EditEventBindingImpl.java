/*
 * Implements the event-form binding. At construction it resolves 45 view slots from the inflated
 * tree, passes them to the base class and schedules a first rebind. Changes arrive through the
 * setters or through onFieldChange callbacks from registered observables, and each sets a bit in
 * mDirtyFlags under the object's lock. executeBindings later takes and clears those bits. When the
 * end-hour observable or a full rebind is flagged, it sets the visibility of endLabel and of the
 * LinearLayout in mboundView0 from the end-hour value.
 */
package app.databinding;

import a24me.veltaza.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class EditEventBindingImpl extends EditEventBinding {

    /**
     * There are no included layouts, so mapBindings resolves no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding-array slots, and mapBindings puts each view carrying one of
        // these ids into its slot. Slots 0 to 2 are missing here and are filled from view tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repeatNumText, 26);
        sViewsWithIds.put(R.id.untilSpinner, 27);
        sViewsWithIds.put(R.id.repeatSpinner, 28);
        sViewsWithIds.put(R.id.monthlySpinner, 29);
        sViewsWithIds.put(R.id.untilCountText, 30);
        sViewsWithIds.put(R.id.weekDaysLayout, 31);
        sViewsWithIds.put(R.id.untilDateText, 32);
        sViewsWithIds.put(R.id.untilCountLabel, 33);
        sViewsWithIds.put(R.id.dayButton1, 34);
        sViewsWithIds.put(R.id.dayButton2, 35);
        sViewsWithIds.put(R.id.dayButton3, 36);
        sViewsWithIds.put(R.id.dayButton4, 37);
        sViewsWithIds.put(R.id.dayButton5, 38);
        sViewsWithIds.put(R.id.dayButton6, 39);
        sViewsWithIds.put(R.id.dayButton7, 40);
        sViewsWithIds.put(R.id.repeatEveryLayout, 41);
        sViewsWithIds.put(R.id.saveButton, 42);
        sViewsWithIds.put(R.id.cancelButton, 43);
        sViewsWithIds.put(R.id.focusHolder, 44);
        sViewsWithIds.put(2131428811, 3);
        sViewsWithIds.put(2131428846, 4);
        sViewsWithIds.put(2131428812, 5);
        sViewsWithIds.put(2131428044, 6);
        sViewsWithIds.put(2131428045, 7);
        sViewsWithIds.put(2131428813, 8);
        sViewsWithIds.put(2131429061, 9);
        sViewsWithIds.put(2131428540, 10);
        sViewsWithIds.put(2131429370, 11);
        sViewsWithIds.put(2131429108, 12);
        sViewsWithIds.put(2131428531, 13);
        sViewsWithIds.put(2131429280, 14);
        sViewsWithIds.put(2131429368, 15);
        sViewsWithIds.put(2131429195, 16);
        sViewsWithIds.put(2131428162, 17);
        sViewsWithIds.put(2131428948, 18);
        sViewsWithIds.put(2131429314, 19);
        sViewsWithIds.put(2131429313, 20);
        sViewsWithIds.put(2131428661, 21);
        sViewsWithIds.put(2131428660, 22);
        sViewsWithIds.put(2131429333, 23);
        sViewsWithIds.put(2131427726, 24);
        sViewsWithIds.put(2131428663, 25);
    }

    /**
     * The view in slot 2, kept privately because the base class has no field for it. Its
     * visibility follows the end-hour value.
     */
    private final LinearLayout mboundView0;

    public EditEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 45 is the size of the returned array, one more than the highest slot, 44, used in the
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private EditEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives the base class three observable slots, matching the indices 0 to 2 that
        // onFieldChange dispatches on. The array elements must follow the base constructor's
        // parameter order, which differs from slot order. For example, slot 24 goes to
        // allDayLabel, and slot 0, the root, goes to attendeeLayout.
        super(bindingComponent, root, 3
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (Spinner) bindings[10]
            , (TextView) bindings[22]
            , (EditText) bindings[21]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (Spinner) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[20]
            , (Spinner) bindings[19]
            , (View) bindings[23]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[11]
        , (android.widget.EditText) bindings[26], (android.widget.Spinner) bindings[27], (android.widget.Spinner) bindings[28], (android.widget.Spinner) bindings[29], (android.widget.EditText) bindings[30], (android.widget.LinearLayout) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.LinearLayout) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (android.view.View) bindings[44]);
        // The binding tags of tagged views are cleared once the views are resolved, which leaves
        // each tag free for other use.
        this.endLabel.setTag(null);
        this.attendeeLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from the view later.
        setRootTag(root);
        // Queues the first executeBindings pass. With no end-hour observable set yet, the value
        // read defaults to 0, so both endLabel and mboundView0 end up INVISIBLE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit, including the full-rebind bit, means executeBindings still has work
                // to do.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. Bit 3 alone is enough, since every check
            // in executeBindings tests the 0xc mask, which includes it.
            mDirtyFlags = 0x8L;
        }
        // Called outside the lock; the pass it schedules reads the flags under the lock itself.
        requestRebind();
    }

    @Override
    public void setEndHourObservable(ObservableInt EndHourObservable) {
        // observe the new value in local field slot 2
        updateRegistration(2, EndHourObservable);
        this.mEndHourObservable = EndHourObservable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's property listeners that the end-hour property changed, then asks
        // for a rebind so the new value is applied.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setSearchTextObservable(androidx.databinding.ObservableField<String> SearchTextObservable) {

        this.mSearchTextObservable = SearchTextObservable;
    }
    @Override
    public void setStartHourObservable(ObservableInt StartHourObservable) {

        this.mStartHourObservable = StartHourObservable;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration index used for each observable. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStartHourObservable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSearchTextObservable((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEndHourObservable((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartHourObservable(ObservableInt StartHourObservable, int fieldId) {
        // ObservableInt and ObservableField report a set through fieldId 0. Any other id is
        // ignored and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Marks the start-hour slot dirty. Returning true tells the base class that a rebind
            // is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSearchTextObservable(androidx.databinding.ObservableField<String> SearchTextObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeEndHourObservable(ObservableInt EndHourObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // This is the same bit that setEndHourObservable sets, so a value change and a
            // replaced observable take the same path in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets new bits. That triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt endHourObservable = mEndHourObservable;
        int ObservableIntendHourObservableGet = 0;
        boolean endHourObservableOneCount = false;
        boolean endHourObservableTwoCount = false;

        // 0xc covers bit 2, end hour changed, and bit 3, full rebind. Any other combination of
        // bits skips the whole update.
        if ((dirtyFlags & 0xcL) != 0) {

                if (endHourObservable != null) {
                    // A null observable leaves the value at 0, which matches neither 1 nor 2.
                    ObservableIntendHourObservableGet = endHourObservable.get();
                }

                // Worked values: an end hour of 1 makes endLabel VISIBLE and mboundView0
                // INVISIBLE, and 2 gives the reverse. 0, 3 or any other value hides both.
                endHourObservableOneCount = (ObservableIntendHourObservableGet) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(endHourObservableOneCount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                endHourObservableTwoCount = (ObservableIntendHourObservableGet) == (2);
            if((dirtyFlags & 0xcL) != 0) {
                if(endHourObservableTwoCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int endHourObservableOneCountViewVISIBLEViewINVISIBLE = 0;
        int endHourObservableTwoCountViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                // INVISIBLE rather than GONE, so hidden views keep their space in the layout.
                endHourObservableOneCountViewVISIBLEViewINVISIBLE = ((endHourObservableOneCount) ? (View.VISIBLE) : (View.INVISIBLE));
                endHourObservableTwoCountViewVISIBLEViewINVISIBLE = ((endHourObservableTwoCount) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.endLabel.setVisibility(endHourObservableOneCountViewVISIBLEViewINVISIBLE);
            this.mboundView0.setVisibility(endHourObservableTwoCountViewVISIBLEViewINVISIBLE);
        }
    }
    // Bits 0-2 mark the three observables as changed, bit 3 requests a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
