/*
 * Binds four observable fields onto a settings screen: two strings go into text views and two
 * booleans into switches. Each setter or observed change sets one bit in dirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the changed values into views. Local field ids 0 to 3, used for listener registration,
 * match bits 1, 2, 4 and 8, and bit 16 forces every view to update. The constructor maps the view
 * tree into a twelve-slot array, hands the views to the superclass, and starts with all bits
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsBinding3 extends SettingsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout2;

    // bit 1: titleText, 2: subtitleText, 4: firstToggle, 8: secondToggle, 16: invalidate all
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        androidx.databinding.ObservableField<Boolean> checkedState;
        androidx.databinding.ObservableField<Boolean> autoSyncState;
        androidx.databinding.ObservableField<String> titleText;
        androidx.databinding.ObservableField<String> subtitleText;
        // Copy and clear the flags in one locked step, so a change arriving during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        titleText = this.titleText;
        subtitleText = this.subtitleText;
        checkedState = firstToggle;
        autoSyncState = secondToggle;

        // Each mask pairs one field bit with bit 16, and 17 is 1|16, so the title is read when it
        // changed or on a full invalidate. After invalidateAll (flags 16) all four masks are
        // nonzero; after only setChecked (flags 4) just mask 20 matches.
        long titleDirty = (dirtyFlags & 17);
        String titleValue = null;
        String subtitleTextLocal = null;

        if (titleDirty != 0L) {
            if (titleText != null) {
                titleValue = titleText.get();
            }
        }

        long dirtyFlags1 = dirtyFlags & 18;
        if (dirtyFlags1 != 0) {
            if (subtitleText != null) {
                subtitleTextLocal = subtitleText.get();
            }
        }

        long dirtyFlags2 = dirtyFlags & 20;
        boolean autoSyncChecked = false;
        boolean checked = false;

        if (dirtyFlags2 != 0) {
            Boolean checkedValue = null;
            if (checkedState != null) {
                checkedValue = checkedState.get();
            }
            // safeUnbox turns a null Boolean, from a null field or an unset value, into false, so
            // the switch ends up unchecked rather than throwing.
            checked = safeUnbox(checkedValue);
        }

        long dirtyFlags3 = dirtyFlags & 24;
        if (dirtyFlags3 != 0) {
            Boolean autoSyncValue = null;
            if (autoSyncState != null) {
                autoSyncValue = autoSyncState.get();
            }
            autoSyncChecked = safeUnbox(autoSyncValue);
        }

        // Views are written only for their own dirty bits, so an unchanged switch keeps whatever
        // state the user gave it.
        if ((dirtyFlags & 20) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchTwo, checked);
        }

        if ((dirtyFlags & 24) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchThree, autoSyncChecked);
        }

        if (dirtyFlags1 != 0) {
            TextViewBindingAdapter.setText(this.versionText, subtitleTextLocal);
        }

        // The title value goes to footerText, while the subtitle above goes to versionText.
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.footerText, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing is enough, because bit 16 alone selects every mask
            // in executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableField<Boolean> value) {
        // Slot 2 moves the change listener from any previous observable to this one, so later set
        // calls on it reach onFieldChange with localFieldId 2 and mark bit 4.
        updateRegistration(2, value);
        firstToggle = ( value);
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAutoSync(@Nullable androidx.databinding.ObservableField<Boolean> value) {
        // Same pattern as setChecked, with slot 3 and bit 8.
        updateRegistration(3, value);
        this.secondToggle = ( value);
        synchronized (this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<String> value) {
        // Slot 0 and bit 1 belong to the title; setSubtitle below uses slot 1 and bit 2.
        updateRegistration(0, value);
        this.titleText = ( value);
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable androidx.databinding.ObservableField<String> value) {
        updateRegistration(1, value);
        this.subtitleText = ( value);
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot given to updateRegistration decides which handler runs; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeString1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeString2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeBoolean4((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeBoolean8((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeString1(androidx.databinding.ObservableField<String> observable, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set; returning true tells
        // the base class to schedule a rebind for the bit just marked.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString2(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean4(androidx.databinding.ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean8(androidx.databinding.ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    static {
        // Views without binding expressions are located by resource id and placed in slots 5 to 11
        // of the bindings array; the lower slots, 0 to 4, are found by their binding tags.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(2131429051, 5);
        viewsWithIds.put(2131427811, 6);


        viewsWithIds.put(2131428201, 7);
        viewsWithIds.put(2131429238, 8);
        viewsWithIds.put(2131429232, 9);

        viewsWithIds.put(2131428788, 10);
        viewsWithIds.put(2131428015, 11);

    }


    public SettingsBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, one slot for each index from 0 to 11 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private SettingsBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[6],
                (SwitchCompat) bindings[11],
                (SwitchCompat) bindings[1],
                (SwitchCompat) bindings[4],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[10],
                (Toolbar) bindings[5],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[2]);

        // Clearing the tags removes the binding markers once the views are mapped into the array.
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);

        this.footerText.setTag(null);
        this.versionText.setTag(null);

        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every bound view.
        invalidateAll();
    }
}
