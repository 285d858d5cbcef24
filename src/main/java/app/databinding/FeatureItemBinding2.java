/*
 * Data-binding implementation for a row whose text follows the title of a FeatureModel.
 * setFeatureModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings later
 * takes the dirty bits under the lock, clears them and writes the title into labelText.
 * invalidateAll sets bit 2 and is called by the constructor, so the first pass also runs.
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

public class FeatureItemBinding2 extends FeatureRowBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        // mapBindings fills four slots: slot 0 is the root, and the two ids listed here take slots
        // 2 and 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iconImage, 2);
        viewsWithIds.put(R.id.featureIcon, 3);
    }

    public FeatureItemBinding2(@Nullable DataBindingComponent bindingCompute, @NonNull View view0) {
        this(bindingCompute,
                view0,
                mapBindings(bindingCompute,
                        view0,
                        4,
                        includes,
                        viewsWithIds));
    }

    protected void executeBindings() {
        long bindingLocalVariables;
        // The bits are read and cleared under the lock, so a setter that marks a bit during this
        // pass leaves it set for the next pass instead of losing it.
        synchronized (this) {
            bindingLocalVariables = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeatureModel featureModel0 = this.featureModel;
        // Mask 3 covers both the model bit and the invalidate bit. With no model the text is set
        // to null.
        String string0 = ((bindingLocalVariables & 3) == 0 || featureModel0 == null)
                ? null :
                featureModel0.getTitle();
        if ((bindingLocalVariables & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, string0);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int a, @Nullable Object object, int b) {
        // Always false because the super constructor was given zero observable local fields, so no
        // field change is ever routed here.
        return false;
    }

    public void setFeatureModel(@Nullable FeatureModel featureModel0) {
        this.featureModel = featureModel0;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    private FeatureItemBinding2(@Nullable DataBindingComponent bindingCompute, @NonNull View view0, @NonNull Object[] objectArray) {
        super(bindingCompute, view0, 0, ((ImageView) objectArray[2]), ((TextView) objectArray[1]), ((ImageView) objectArray[3]));
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view0);
        this.invalidateAll();
    }
}
