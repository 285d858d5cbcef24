/*
 * Binds a FeatureModel's title to the label of a feature item. mapBindings fills a 4-slot array:
 * slot 0 holds the ConstraintLayout root, slot 1 the label, and slots 2 and 3 the two image views
 * listed in sViewsWithIds. setFeatureModel stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, and when bit 0x1 or 0x2
 * is set it writes the model's title into labelText, or null when there is no model.
 */
package app.databinding;

import a24me.veltaza.R;

import a24me.veltaza.mvvm.model.FeatureModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeatureItemBinding extends FeatureItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views are placed by id; slots 0 and 1 have no entry here.
        sViewsWithIds.put(R.id.featureIcon, 3);
        sViewsWithIds.put(2131428107, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of pending bindings; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public FeatureItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FeatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]);
        // Resets the label's tag to null now that the view is held in a field.
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit falls inside the 0x3 mask tested by executeBindings. So after
                // invalidateAll the label is rewritten even when no model was ever set, and it
                // receives null.
                mDirtyFlags = 0x2L;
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
    public void setFeatureModel(@Nullable FeatureModel featureModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.featureModel = featureModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that this property changed.
        notifyPropertyChanged(16);
        // This schedules a rebind instead of binding immediately, so several setter calls before
        // the next frame lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter call arriving mid-bind sets a fresh
        // bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureModel featureModel = this.featureModel;
        String featureModelName = null;
        // Mask 0x3 covers both the model bit and the invalidate bit. For example, flags of 0x1
        // after setFeatureModel and 0x2 after invalidateAll both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            if (featureModel != null) {
                featureModelName = featureModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null title the label shows empty text.
            TextViewBindingAdapter.setText(this.labelText, featureModelName);
        }
    }
}
