/*
 * Declares the data-binding base for a layout with a ConstraintLayout, title, subtitle, DatePicker
 * and footer, plus one observable flag variable. The subclass implements setFlag, which stores the
 * value in flag and schedules a rebind. getFlag only returns that stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final TextView footer;
    /**
     * Null until setFlag is called; each binding pass in the subclass reads it to decide the
     * subtitle's visibility.
     */
    protected ObservableBoolean flag;

    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, TextView title, TextView subtitle, DatePicker datePicker,
        TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.datePicker = datePicker;
        this.footer = footer;
    }

    public abstract void setFlag(@Nullable ObservableBoolean flag);

  @Nullable
  public ObservableBoolean getFlag() {
    return flag;
  }
}
