/*
 * Abstract data-binding base for a toggle row. It holds the row's container, four text views and
 * an ObservableBoolean variable, leaving setToggle to a subclass that stores the value, registers
 * for its changes and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {
  protected ObservableBoolean toggle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * The parameter order differs from the field order; the subclass passes bindings-array entries
   * against this list by position.
   */
  protected ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView labelView, TextView valueView, TextView hintView,
      TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
    this.detailView = detailView;
  }

  public abstract void setToggle(@Nullable ObservableBoolean toggle);

  @Nullable
  public ObservableBoolean getToggle() {
    return toggle;
  }
}
