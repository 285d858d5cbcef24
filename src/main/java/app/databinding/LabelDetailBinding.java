/*
 * Fills the LabelListBinding title from a Label held in the inherited protected label field.
 * executeBindings reads that field on each pass and rewrites the title when bit 0x1 (label) or bit
 * 0x2 (full invalidation) is set. No observable is registered, so nothing in this class reacts to
 * changes made inside the Label object itself.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.veltazaModels.Label;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LabelDetailBinding extends LabelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider and list are found by ID into slots 2 and 3. Slot 0 is the root LinearLayout
        // and slot 1 the title, whose tags are cleared in the constructor.
        sViewsWithIds.put(2131429236, 2);
        sViewsWithIds.put(2131428353, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LabelDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LabelDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed to the base class as title, list and divider. A local field count
        // of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.title.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the bits to 0x2 only, which still passes the 0x3 mask, so the first binding
            // pass writes the title from whatever label then holds.
            mDirtyFlags = 2;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // label
        Label label = this.label;
        // label.getName()
        String labelName = null;

        // Mask 0x3 covers the label bit and the invalidation bit. The nested check repeats the
        // same test, so both branches decide alike.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // With a null label, labelName stays null and the title is set to null, replacing
                // any text it showed before.
                if (label != null) {
                    // read label.getName()
                    labelName = label.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, labelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
