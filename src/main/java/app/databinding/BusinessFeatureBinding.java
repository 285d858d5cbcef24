/*
 * Binds a VeltazaBusinessFeature to a row made of a LinearLayoutCompat, a title TextView and an
 * icon ImageView. setFeature stores the feature, sets dirty bit 0x1 and requests a rebind. The
 * data binding framework then calls executeBindings, which takes and clears the flags under the
 * object's lock, reads the feature's title and availability, and writes the title and an
 * availability-chosen drawable to the views. The constructor ends with invalidateAll, so a first
 * pass is pending even before any feature is set.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessFeature;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BusinessFeatureBinding extends BusinessFeatureBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView iconView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2. Bit 0x1
     * marks a new feature; bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1;

    public BusinessFeatureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root, which the casts below read as layout
        // in slot 0, icon in slot 1 and title in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BusinessFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutBase.setTag(null);
        this.textBase.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Applies the dirty variables to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setFeature that lands during this
        // pass sets its bit on the fresh zero and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.graphics.drawable.Drawable iconViewImageDrawableFeatureAvailableIconEnabledIconDisabledAndroidDrawableComappsX24DrawableComother = null;
        boolean featureAvailable = false;
        a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessFeature feature = this.feature;
        java.lang.String featureTitle = null;

        // Either bit forces a full refresh. For example, right after construction the flags are 2,
        // and 2 & 0x3 is 2, so the views are written even while feature is still null.
        long dirtyFlagsVal = ((long)(dirtyFlags)) & 0x3L;
        long dirtyFlagsCheck = ((long)(dirtyFlags)) & 0x3L;

        if (((dirtyFlagsVal) != 0)) {
            // With a null feature the title stays null and availability false, so the title is
            // written as null and the unavailable-branch drawable is chosen.
            if (feature != null) {
                // read feature.available
                featureAvailable = feature.getAvailable();
                // read feature.title
                featureTitle = feature.getTitle();
            }

            if (((dirtyFlagsCheck) != 0)) {
                dirtyFlags |= featureAvailable ? 0x8L : 0x4L;
            }

            // Availability picks one of two drawable resource ids, loaded through the icon's own
            // context.
            iconViewImageDrawableFeatureAvailableIconEnabledIconDisabledAndroidDrawableComappsX24DrawableComother = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), featureAvailable ? 2131231558 : 2131231526);
        }
        // Both views are written in the same step from the one feature read above, so title and
        // icon never come from different features within a pass.
        if (((dirtyFlags & 0x3L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBase, featureTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewImageDrawableFeatureAvailableIconEnabledIconDisabledAndroidDrawableComappsX24DrawableComother);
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
            // Assigns rather than ORs; a pending 0x1 is overwritten, which loses nothing because
            // 0x2 alone already triggers the full refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void setFeature(@Nullable a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessFeature Feature) {
        // The field is assigned before the bit is set, so the pass that bit triggers reads the new
        // feature.
        this.feature = Feature;
        synchronized(this) {
            // marks this bit as dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

}
