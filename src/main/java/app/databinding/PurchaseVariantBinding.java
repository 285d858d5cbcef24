/*
 * Abstract data-binding base for a purchase option row that holds the row's views and the current
 * PurchaseVariant. Subclasses pass the located views up through the constructor and implement
 * setVariant. The shown subclass implements it by storing the variant in purchaseVariant and
 * scheduling a rebind, and getVariant only reads that field back.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.PurchaseVariant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PurchaseVariantBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout nameContainer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout priceContainer;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final MaterialRadioButton selectionRadio;

    /**
     * Null until a subclass sets it, and getVariant returns it as is.
     */
    @Nullable
    protected PurchaseVariant purchaseVariant;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the shown subclass
     * passes 1, for the variant.
     */
    protected PurchaseVariantBinding(Object bindingComponent, View root, int localFieldCount, @NonNull View divider, @NonNull ConstraintLayout nameContainer, @NonNull ConstraintLayout priceContainer, @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView amountText, @NonNull TextView durationText, @NonNull LinearLayout optionLayout, @NonNull MaterialRadioButton selectionRadio) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.nameContainer = nameContainer;
        this.priceContainer = priceContainer;
        this.nameText = nameText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.durationText = durationText;
        this.optionLayout = optionLayout;
        this.selectionRadio = selectionRadio;
    }

    public abstract void setVariant(@Nullable PurchaseVariant purchaseVariant);

    @Nullable
    public PurchaseVariant getVariant() {
        return purchaseVariant;
    }
}
