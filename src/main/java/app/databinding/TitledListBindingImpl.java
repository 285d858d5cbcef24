/*
 * Implements TitledListBinding by copying primaryText and secondaryText into two TextViews held
 * only by this class. Each setter stores its string, sets its own dirty bit, notifies observers
 * and requests a rebind. executeBindings takes and clears the bits and updates only the views
 * whose bit, or the full invalidation bit, is set. Bit 0x1 is secondaryText, 0x2 primaryText and
 * 0x4 invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitledListBindingImpl extends TitledListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four IDs fill slots 3 to 6. Slots 0, 1 and 2 hold the root, primaryView and
        // secondaryView, whose tags are cleared in the constructor.
        sViewsWithIds.put(2131428335, 3);
        sViewsWithIds.put(2131427700, 4);
        sViewsWithIds.put(2131428663, 5);
        sViewsWithIds.put(2131427726, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.TextView primaryView;
    @NonNull
    private final android.widget.TextView secondaryView;
    private long mDirtyFlags = -1L;

    public TitledListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitledListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6, 3 and 5 are passed to the base class as a LinearLayout, TextView,
        // RecyclerView and TextView, in that order. The local field count is 0 because neither
        // variable is observable.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryView = (android.widget.TextView) bindings[1];
        this.primaryView.setTag(null);
        this.secondaryView = (android.widget.TextView) bindings[2];
        this.secondaryView.setTag(null);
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
        // With no observable fields, no listener callback marks anything dirty, so the texts
        // change only through the setters or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // secondaryText
        String secondaryText = this.secondaryText;
        // primaryText
        String primaryText = this.primaryText;

        // Each view has its own mask, so one setter touches only its own view. For example,
        // setSecondaryText alone leaves bits 0x1, which fails 0x6 and passes 0x5, so only
        // secondaryView is rewritten. After invalidateAll the bits are 0x4, which passes both
        // masks, so both views are set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.primaryView, primaryText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): secondaryText
        flag 1 (0x2L): primaryText
        flag 2 (0x4L): null
    flag mapping end*/
}
