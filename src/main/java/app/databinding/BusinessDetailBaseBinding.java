/*
 * Holds typed references to the views of the business_card_item layout, plus a bindable business
 * tier value. The static inflate methods go through ViewDataBinding.inflateInternal, which builds
 * the concrete subclass for that layout and passes the located views into the protected
 * constructor. Callers then hand a VeltazaBusinessTier to setBusiness, whose body belongs to that
 * subclass, and read it back through getBusiness. The view fields are final, so each binding
 * instance stays tied to the one view tree it was built from.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessTier;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BusinessDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat businessContainer;

  @NonNull
  public final ImageView businessImageView;

  @NonNull
  public final RecyclerView businessList;

  @NonNull
  public final TextView businessTitleText;

  @NonNull
  public final TextView detailAddressText;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ConstraintLayout detailInfoFromWebView;

  @NonNull
  public final TextView detailPhoneWebview;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final View divider;

  @NonNull
  public final Button getDirections;

  @NonNull
  public final TextView priceRangeText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ConstraintLayout searchDetailInfoLayout;

  @Bindable
  protected VeltazaBusinessTier mBusiness;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  public final android.widget.TextView addressText;

  public final android.widget.TextView emailText;

  public final android.widget.Button actionButton;

  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  public final android.widget.TextView hoursText;

  public final androidx.recyclerview.widget.RecyclerView itemList;

  public final android.widget.TextView phoneText;

  /**
   * The first three arguments go to the ViewDataBinding constructor: the binding component, the
   * root view and the count of observed local fields. The remaining view arguments are assigned by
   * position, so a caller must pass them in exactly this declared order or views will land in the
   * wrong fields.
   */
  protected BusinessDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat businessContainer, ImageView businessImageView, RecyclerView businessList,
      TextView businessTitleText, TextView detailAddressText, ImageView detailImage,
      ConstraintLayout detailInfoFromWebView, TextView detailPhoneWebview, TextView detailText,
      TextView detailText6, TextView detailText7, View divider, Button getDirections,
      TextView priceRangeText, TextView ratingText, ConstraintLayout searchDetailInfoLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.TextView addressText, android.widget.TextView emailText, android.widget.Button actionButton, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.TextView hoursText, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessContainer = businessContainer;
    this.businessImageView = businessImageView;
    this.businessList = businessList;
    this.businessTitleText = businessTitleText;
    this.detailAddressText = detailAddressText;
    this.detailImage = detailImage;
    this.detailInfoFromWebView = detailInfoFromWebView;
    this.detailPhoneWebview = detailPhoneWebview;
    this.detailText = detailText;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.divider = divider;
    this.getDirections = getDirections;
    this.priceRangeText = priceRangeText;
    this.ratingText = ratingText;
    this.searchDetailInfoLayout = searchDetailInfoLayout;
    this.footerLayout = footerLayout;
    this.addressText = addressText;
    this.emailText = emailText;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.hoursText = hoursText;
    this.itemList = itemList;
    this.phoneText = phoneText;
  }

  /**
   * Left abstract so the subclass built for the inflated layout decides how a new business,
   * possibly null, is stored and reflected in the views.
   */
  public abstract void setBusiness(@Nullable VeltazaBusinessTier business);

  @NonNull
  public static BusinessDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, so this gives the same result as calling the
    // four-argument overload with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated business_card_item tree to parent only when attachToParent is true,
    // and returns the resulting binding typed as this base class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.business_card_item, parent, attachToParent, component);
  }

  @Nullable
  public VeltazaBusinessTier getBusiness() {
    // Can return null, since the setter accepts a null business.
    return mBusiness;
  }
}
