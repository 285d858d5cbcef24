/*
 * Data binding for a layout with no bound variables. It maps a LinearLayout root and four input
 * views (two EditTexts and two TextInputLayouts) from the root, hands the four input views to the
 * TextInputBinding base and keeps the root itself. Because nothing is bound, executeBindings only
 * clears the dirty flags, and the pass scheduled by invalidateAll in the constructor does no view
 * work.
 */
package app.databinding;

import a24me.veltaza.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputBinding2 extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, which the constructor reads as the LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextSecureText, 1);
        sViewsWithIds.put(R.id.inputLayoutSecureText, 2);
        sViewsWithIds.put(R.id.editTextInputText, 3);
        sViewsWithIds.put(R.id.inputLayoutInputText, 4);
    }
    @NonNull
    private final LinearLayout layoutRoot;

    private long mDirtyFlags = -1;

    public TextInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four input views go to the base constructor by slot, and their casts must agree with
        // the slots assigned in the static table.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (EditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no bound variables.
     */
    @Override
    protected void executeBindings() {
        // No bits are read because no view depends on them. Clearing still matters, since
        // hasPendingBindings reports true until the flags are 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the local field count passed to super is 0), so this always
        // reports no change.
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
            // Sets bit 0x2, so hasPendingBindings returns true until the next executeBindings
            // clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
