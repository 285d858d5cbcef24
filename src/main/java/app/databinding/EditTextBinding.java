/*
 * Binds one String to an EditText inside a ConstraintLayout root. setText stores the value in the
 * base class, sets dirty bit 0x1 and requests a rebind. executeBindings then writes the text and
 * moves the cursor to its end. The constructor's invalidateAll makes the first pass run with
 * whatever value is stored, null included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditTextBinding extends EditTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout root;

    private long mDirtyFlags = -1;

    public EditTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ConstraintLayout root in slot 0 and the EditText in slot 1, which goes to
        // the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Applies the dirty variables to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the flags in one locked step, so a setText arriving mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = this.textValue;

        long dirtyFlagsVal = ((long) dirtyFlags) & 0x3L;
        long dirtyFlagsCheck = ((long) dirtyFlags) & 0x3L;

        java.lang.String editTextTextValue = null;
        int jTextValueLength = 0;
        if (((dirtyFlagsVal) != 0)) {
            // Length is read only for a non-null value. A null leaves 0, so the text is written as
            // null and the selection is set to position 0.
            if ((dirtyFlagsCheck) != 0 && textValue != null) {
                jTextValueLength = textValue.length();
            }

            editTextTextValue = textValue;
        }
        if (((dirtyFlagsVal) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, editTextTextValue);
            // Moves the cursor past the last character. For "abc" the length is 3 and the cursor
            // lands after 'c'. This call comes after setText because the index must fit the new
            // text.
            this.editText.setSelection(jTextValueLength);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Checks for pending binding operations.
     *
     * @return <code>true</code> if pending binding operations must be executed before the next frame.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Invalidates every binding operation in the UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, which falls inside the 0x3 mask checked by executeBindings, so the
            // next pass rewrites the text and cursor.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String TextValue) {
        // The value is stored before the dirty bit is set, so the pass the bit triggers reads it.
        this.textValue = TextValue;
        synchronized(this) {
            // marks this bit as dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

}
