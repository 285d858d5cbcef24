/*
 * Typed handle for the list_item_string layout, exposing its single title TextView and a bindable
 * title string. Inflation runs through ViewDataBinding.inflateInternal, and setTitle is left to
 * the concrete subclass built for that layout.
 */
package app.databinding;

import a24me.veltaza.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Observable title that getTitle returns; may be null.
   */
  @Bindable
  protected String mTitle;

  protected TitleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static TitleTextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Follows the same path as the business card binding, but with list_item_string as the layout;
    // the default-component overload above delegates here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_string, parent, attachToParent, component);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
