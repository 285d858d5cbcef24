/*
 * Binds a toggle row whose checked state, enabled state and title go to both a CheckBox and a
 * radio button. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then clears the bits under a lock and updates only the views whose bit, or the
 * invalidate-all bit, is set. The enabled state picks which of the two buttons is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;

public class ToggleRowBinding extends OptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, guarded by this object's monitor: 1 checked, 2 enabled, 4 text, 8
     * invalidate-all.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Maps a view id found by mapBindings into slot 3 of the bindings array, which the
        // constructor passes to the superclass as its plain View.
        sViewsWithIds.put(2131427769, 3);
    }

    public ToggleRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter that runs while the views are
        // updating marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean checkedState = this.boolValue;
        Boolean enabledState = this.enabledValue;
        String titleText = this.textValue;
        // Mask 9 is the checked bit plus invalidate-all; masks 10 and 12 below pair invalidate-all
        // with enabled and with text.
        long dirtyFlags2 = dirtyFlags & 9L;
        boolean checkedStateBoolean = false;
        int checkBoxVisibility = 0;
        int radioButtonVisibility = 0;
        if (dirtyFlags2 != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checked state leaves both
            // buttons unchecked.
            checkedStateBoolean = ViewDataBinding.safeUnbox(checkedState);
        }

        if ((dirtyFlags & 10L) != 0) {

            boolean enabledStateBoolean = ViewDataBinding.safeUnbox(enabledState);

            dirtyFlags2 = dirtyFlags & 10L;
            if (dirtyFlags2 != 0) {
                if (enabledStateBoolean) {
                    dirtyFlags |= 160;
                } else {
                    dirtyFlags |= 80;
                }
            }

            // Only one of the two buttons is visible at a time
            radioButtonVisibility = enabledStateBoolean ? 0 : 8;
            // With 0 as VISIBLE and 8 as GONE, enabled true shows the radio button and hides the
            // checkbox, and null or false does the reverse.
            checkBoxVisibility = enabledStateBoolean ? 8 : 0;
        }

        if ((9L & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedStateBoolean);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedStateBoolean);
        }

        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, titleText);
            TextViewBindingAdapter.setText(this.radioButton, titleText);
        }

        if ((dirtyFlags & 10L) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.radioButton.setVisibility(radioButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
         }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough because every mask in executeBindings includes it.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void setCheckedState(@Nullable Boolean newValue) {
        this.boolValue = newValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTextValue(@Nullable String newValue) {
        this.textValue = newValue;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setEnabledState(@Nullable Boolean newValue) {
        this.enabledValue = newValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    private ToggleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (View) bindings[3], (MaterialRadioButton) bindings[2]);
        this.mDirtyFlags = -1;

        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind; invalidateAll replaces the all-ones flags with 8, which still
        // matches every mask.
        invalidateAll();
    }
}
