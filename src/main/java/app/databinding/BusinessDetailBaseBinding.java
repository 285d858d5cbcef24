package app.databinding;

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

  protected BusinessDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat businessContainer, ImageView businessImageView, RecyclerView businessList,
      TextView businessTitleText, TextView detailAddressText, ImageView detailImage,
      ConstraintLayout detailInfoFromWebView, TextView detailPhoneWebview, TextView detailText,
      TextView detailText6, TextView detailText7, View divider, Button getDirections,
      TextView priceRangeText, TextView ratingText, ConstraintLayout searchDetailInfoLayout) {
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
  }

  public abstract void setBusiness(@Nullable VeltazaBusinessTier business);

  @NonNull
  public static BusinessDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131624016, parent, attachToParent, component);
  }
}
