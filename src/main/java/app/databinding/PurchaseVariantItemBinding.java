/*
 * Data-binding implementation that renders a PurchaseVariant into a selectable row. setVariant
 * registers the variant for change callbacks, stores it and marks dirty bit 1. onFieldChange
 * routes callbacks on slot 0 to onVariantChanged, which sets bit 1 or bit 2, and invalidateAll
 * sets bit 4. executeBindings takes and clears the bits under the lock, refreshes texts and
 * visibilities when bit 1 or 4 is set, and reapplies the selection state whenever any of the three
 * is set.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.mvvm.model.PurchaseVariant;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import a24me.veltaza.utils.AttendeeViews;

public class PurchaseVariantItemBinding extends PurchaseVariantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set, then replaced by 4 through invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        bindingComponent = null;
        viewsWithIds = new SparseIntArray();
        // mapBindings fills nine slots. These two ids take slots 7 and 8, and the constructor
        // reads the rest from fixed positions.
        viewsWithIds.put(R.id.optionLayout, 7);
        viewsWithIds.put(R.id.nameContainer, 8);
    }

    public PurchaseVariantItemBinding(@Nullable DataBindingComponent bindingCompute, @NonNull View view0) {
        this(
            bindingCompute,
            view0,
            PurchaseVariantBinding.mapBindings(
                    bindingCompute,
                    view0,
                    9,
                    PurchaseVariantItemBinding.bindingComponent,
                    PurchaseVariantItemBinding.viewsWithIds
            )
        );
    }

    // Marks the dirty bit that belongs to the changed property of the variant.
    private boolean onVariantChanged(@Nullable PurchaseVariant variant, int position) {
        // Property 0 sets the same bit as replacing the variant, so every text is refreshed.
        // Property 34 sets bit 2, which only reapplies the selection state, and any other property
        // returns false.
        switch (position) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            case 34:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
        }
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PurchaseVariant vari = this.purchaseVariant;
        String amountDesc = null;
        String amountName = null;
        String name = null;
        String subName = null;
        boolean selected = false;
        int amountDescVisibility = 0;
        int subNameVisibility = 0;
        if ((7L & mDirtyFlags2) != 0) {
            // Mask 5 means bit 1 or bit 4. Texts are recomputed only then, so a change flagged by
            // bit 2 alone leaves them as they are.
            long mDirtyFlags3 = 5L & mDirtyFlags2;
            if (mDirtyFlags3 != 0) {
                if (vari != null) {
                    amountDesc = vari.getAmountDesc();
                    amountName = vari.getAmountName();
                    name = vari.getName();
                    subName = vari.getSubName();
                }

                // Only an empty string hides a view, and null counts as non-empty. For example, an
                // amountDesc of "" gives GONE (8) for priceText, while null gives VISIBLE (0) with
                // no text.
                boolean empty = amountDesc != null && amountDesc.isEmpty();
                if (mDirtyFlags3 != 0) {
                    mDirtyFlags2 |=  (empty ? 64L : 32L);
                }

                boolean empty2 = subName != null && subName.isEmpty();
                if ((mDirtyFlags2 & 5L) != 0) {
                    mDirtyFlags2 = (empty2 ? 16L : 8L) | mDirtyFlags2;
                }

                amountDescVisibility = empty ? 8 : 0;
                subNameVisibility = empty2 ? 8 : 0;
            }

            if (vari != null) {
                selected = vari.isSelected();
            }
        }

        if ((mDirtyFlags2 & 7L) != 0L) {
            // With no variant, selected stays false, so the divider and the radio button show the
            // unselected state.
            AttendeeViews.animateAlpha(this.divider, selected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectionRadio, selected);
        }

        if ((mDirtyFlags2 & 5L) != 0L) {
            // Field names and the values they receive differ: nameText shows subName, priceText
            // shows amountDesc, amountText shows amountName and durationText shows name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, subName);
            this.nameText.setVisibility(subNameVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, amountDesc);
            this.priceText.setVisibility(amountDescVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, name);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int position, Object object, int property) {
        switch (position) {
            case 0: {
                return onVariantChanged(((PurchaseVariant) object), property);
            }
            default: {
                return false;
            }
        }
    }

    public void setVariant(@Nullable PurchaseVariant variant) {
        // Registers the new variant in observable slot 0 and drops the listener on the previous
        // one, so onFieldChange only hears from the current variant.
        updateRegistration(0, variant);
        purchaseVariant = variant;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    private PurchaseVariantItemBinding(DataBindingComponent bindingCompute, View view, Object[] objectArray) {
        // priceContainer receives slot 0, which is the root view. nameContainer and optionLayout
        // come from the two ids mapped in the static block.
        super(
                bindingCompute,
                view,
                1,
                ((View) objectArray[1]),
                ((ConstraintLayout) objectArray[8]),  // R.id.nameContainer
                ((ConstraintLayout) objectArray[0]),
                ((TextView) objectArray[4]),
                ((TextView) objectArray[6]),
                ((TextView) objectArray[5]),
                ((TextView) objectArray[3]),
                ((LinearLayout) objectArray[7]),
                ((MaterialRadioButton) objectArray[2])
        );
        this.divider.setTag(null);
        this.priceContainer.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        this.durationText.setTag(null);
        this.selectionRadio.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
