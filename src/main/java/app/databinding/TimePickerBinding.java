/*
 * Holds typed references to the views of the dialog_select_time layout, a TimePicker and several
 * TextViews, plus an ObservableField<String> variable named text. inflate resolves the layout
 * through ViewDataBinding.inflateInternal, and the returned subclass supplies the views to the
 * constructor and implements setText.
 */
package app.databinding;

import a24me.veltaza.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView footer;

  /**
   * Stays null until a subclass stores a holder; getText returns it as is.
   */
  protected ObservableField<String> text;

  public final android.widget.TextView timeZone;

  public final android.widget.TextView okBtn;

  public final android.widget.TextView cancelBtn;

  protected TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView subtitle, TimePicker timePicker, TextView footer, android.widget.TextView timeZone, android.widget.TextView okBtn, android.widget.TextView cancelBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.subtitle = subtitle;
    this.timePicker = timePicker;
    this.footer = footer;
    this.timeZone = timeZone;
    this.okBtn = okBtn;
    this.cancelBtn = cancelBtn;
  }

  /**
   * Takes the observable holder rather than a plain String, and null is permitted.
   */
  public abstract void setText(@Nullable ObservableField<String> text);

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which may be null, before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout must map to a subclass of this class, otherwise the implicit cast on return
    // fails.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_time, parent, attachToParent, component);
  }

  @Nullable
  public ObservableField<String> getText() {
    return text;
  }
}
