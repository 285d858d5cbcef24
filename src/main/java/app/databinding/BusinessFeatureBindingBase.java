/*
 * Binds a list row that shows one business feature: it keeps the row's container and text view and
 * the bound feature, and builds instances by inflating the item layout. The three-argument inflate
 * passes the default binding component to the four-argument one.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessFeature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row showing one business feature.
 */
@SuppressWarnings("unused")
public abstract class BusinessFeatureBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutBase;
  @NonNull
  public final TextView textBase;
  protected VeltazaBusinessFeature feature;

  /**
   * Subclasses pass in the views already found in the inflated layout, and localFieldCount goes
   * unchanged to the superclass.
   */
  protected BusinessFeatureBindingBase(Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull LinearLayoutCompat layoutBase, @NonNull TextView textBase) {
    super(bindingComponent, root, localFieldCount);
    this.layoutBase = layoutBase;
    this.textBase = textBase;
  }

  /**
   * A null argument is allowed.
   */
  public abstract void setFeature(@Nullable VeltazaBusinessFeature feature);

  @NonNull
  public static BusinessFeatureBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessFeatureBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library creates the concrete binding for this layout, and attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_veltaza_business_feature, root, attachToRoot, component);
  }


  @Nullable
  public VeltazaBusinessFeature getFeature() {
    // Stays null until a subclass assigns feature.
    return feature;
  }
}
