/*
 * Binds a VeltazaBusinessTier to a card. The tier's colour tints several views, its title and
 * description fill two text views, and its selected subscription marks some views for the YEAR
 * option and others for MONTH. setBusiness stores the tier in the inherited mBusiness field and
 * registers it for change notices. onTierChanged turns those notices into bits in mDirtyFlags.
 * executeBindings reads and clears the bits and refreshes only the views whose inputs changed, so
 * a notice under field id 35 alone refreshes just the selection states.
 */
package app.databinding;

import a24me.veltaza.R;

import a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessTier;
import a24me.veltaza.mvvm.model.veltazaBusiness.SubscriptionType;
import a24me.veltaza.utils.AttendeeViews;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TierItemBinding extends BusinessDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their slot in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids here cover slots 10 to 26, so slots 0 to 9 belong to the root and to views
        // without ids that are matched by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 22);
        sViewsWithIds.put(R.id.headerLayout, 23);
        sViewsWithIds.put(R.id.hoursText, 24);
        sViewsWithIds.put(R.id.itemList, 25);
        sViewsWithIds.put(R.id.phoneText, 26);
        sViewsWithIds.put(R.id.footerLayout, 19);
        sViewsWithIds.put(R.id.addressText, 20);
        sViewsWithIds.put(R.id.emailText, 21);
        sViewsWithIds.put(2131428764, 10);
        sViewsWithIds.put(2131428111, 11);
        sViewsWithIds.put(2131429276, 12);
        sViewsWithIds.put(2131429275, 13);
        sViewsWithIds.put(2131427699, 14);
        sViewsWithIds.put(2131429426, 15);
        sViewsWithIds.put(2131429427, 16);
        sViewsWithIds.put(2131428538, 17);
        sViewsWithIds.put(2131428541, 18);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container2;
    @NonNull
    private final android.widget.TextView priceView;

    // 0x1: tier changed, 0x2: tier property 35 changed, 0x4: everything invalid
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public TierItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past the highest slot, 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private TierItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed tier. The arguments are
        // positional, so their order must follow the superclass constructor exactly.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.Button) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.widget.TextView) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[25], (android.widget.TextView) bindings[26]);
        // These ten views, root included, were matched by binding tags during mapping, and the
        // tags are cleared once the references are held.
        this.businessImageView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.container2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.container2.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        this.detailImage.setTag(null);
        this.searchDetailInfoLayout.setTag(null);
        this.detailText6.setTag(null);
        this.detailText.setTag(null);
        this.getDirections.setTag(null);
        this.detailInfoFromWebView.setTag(null);
        setRootTag(root);
        // Forces a full first pass through the 0x4 bit, so tint, text and selection are all
        // written before any tier is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTierChanged((VeltazaBusinessTier) object, fieldId);
        }
        return false;
    }


    private boolean onTierChanged(VeltazaBusinessTier tier, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // This property id sets its own bit, so executeBindings can skip the tint and text
            // work and refresh only the selection states.
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int tierColorAndroidColor = 0;
        java.lang.String tierTitleStringEmpty = null;
        boolean tierSelectedSubscriptionMONTH = false;
        SubscriptionType tierSelectedSubscription = null;
        boolean tierSelectedSubscriptionYEAR = false;
        java.lang.String tierDescStringTwoLineEmailWebsiteEmpty = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tier is read once into a local, so every step below uses the same object even if the
        // field is replaced during this pass.
        VeltazaBusinessTier tier = this.mBusiness;
        if ((dirtyFlags & 0x7L) != 0) {
                // Colour, title and description are read only for 0x1 or 0x4. When only 0x2 is set
                // they keep their defaults, which does no harm because the block that uses them is
                // skipped by the same mask.
                if ((dirtyFlags & 0x5L) != 0 && tier != null) {
                    // read tier.desc
                    tierDescStringTwoLineEmailWebsiteEmpty = tier.getDesc();
                    // read tier.title
                    tierTitleStringEmpty = tier.getTitle();
                    // read tier.color
                    tierColorAndroidColor = tier.getColor();
                }
                // The subscription is read for any of the three bits. With a null tier it stays
                // null and both comparisons give false, so every selection view is switched off.
                if (tier != null) {
                    // read tier.selectedSubscription
                    tierSelectedSubscription = tier.getSelectedSubscription();
                }
                // read tierSelectedSubscription == SubscriptionType.MONTH
                tierSelectedSubscriptionMONTH = (tierSelectedSubscription) == (SubscriptionType.MONTH);
                // read tierSelectedSubscription == SubscriptionType.YEAR
                tierSelectedSubscriptionYEAR = (tierSelectedSubscription) == (SubscriptionType.YEAR);
        }
        // Example: after a property-35 notice, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so no tint
        // or text is touched. After setBusiness it is 0x1, and all of them are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // Background tint lists need API 21, so older devices skip the tinting but still get
            // the text.
            if (getBuildSdkInt() >= 21) {
                this.businessImageView.setBackgroundTintList(Converters.convertColorToColorStateList(tierColorAndroidColor));
                this.container2.setBackgroundTintList(Converters.convertColorToColorStateList(tierColorAndroidColor));
                this.detailImage.setBackgroundTintList(Converters.convertColorToColorStateList(tierColorAndroidColor));
                this.searchDetailInfoLayout.setBackgroundTintList(Converters.convertColorToColorStateList(tierColorAndroidColor));
                this.detailText6.setBackgroundTintList(Converters.convertColorToColorStateList(tierColorAndroidColor));
                this.getDirections.setBackgroundTintList(Converters.convertColorToColorStateList(tierColorAndroidColor));
                this.detailInfoFromWebView.setBackgroundTintList(Converters.convertColorToColorStateList(tierColorAndroidColor));
            }
            // A null tier leaves both strings null, which clears the texts.
            TextViewBindingAdapter.setText(this.priceView, tierTitleStringEmpty);
            TextViewBindingAdapter.setText(this.detailText, tierDescStringTwoLineEmailWebsiteEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The YEAR result goes to two views and the MONTH result to two others, so at most one
            // pair shows as selected.
            AttendeeViews.setSelectedState(this.businessImageView, tierSelectedSubscriptionYEAR);
            AttendeeViews.setSelectedState(this.detailImage, tierSelectedSubscriptionMONTH);
            AttendeeViews.setSelectedState(this.searchDetailInfoLayout, tierSelectedSubscriptionMONTH);
            AttendeeViews.setSelectedState(this.detailInfoFromWebView, tierSelectedSubscriptionYEAR);
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public void setBusiness(@Nullable a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessTier business) {
        // Registering in slot 0 routes this tier's change notices to onTierChanged and replaces
        // any tier registered before.
        updateRegistration(0, business);
        this.mBusiness = business;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 41, then schedules the rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
}
