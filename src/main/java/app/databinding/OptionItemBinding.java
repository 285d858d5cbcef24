/*
 * Abstract base for a list option row holding a CheckBox, a divider View and a
 * MaterialRadioButton, plus three nullable values: a text, a checked state and an enabled state.
 * Subclasses implement the three setters. The getters here only return the protected fields, which
 * stay null until a subclass assigns them.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class OptionItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final CheckBox checkBox;
    @androidx.annotation.NonNull
    public final View dividerView;
    @androidx.annotation.NonNull
    public final MaterialRadioButton radioButton;

    // fields
    protected String textValue;
    /**
     * Returned by getCheckedState despite its name; a subclass that sets the checked state must
     * write this field for the getter to see it.
     */
    protected Boolean boolValue;
    protected Boolean enabledValue;

    protected OptionItemBinding(Object bindingComponent, View view, int localFieldCount
            , CheckBox checkBox
            , View dividerView
            , MaterialRadioButton radioButton
    ) {
        super(bindingComponent, view, localFieldCount);
        this.checkBox = checkBox;
        this.dividerView = dividerView;
        this.radioButton = radioButton;
    }
    public abstract void setTextValue(@androidx.annotation.Nullable String text_value);
    public abstract void setCheckedState(@androidx.annotation.Nullable Boolean checked_state);
    public abstract void setEnabledState(@androidx.annotation.Nullable Boolean enabled_state);

  @Nullable
  public String getTextValue() {
    return textValue;
  }

    @androidx.annotation.Nullable
    public Boolean getCheckedState() {
        return boolValue;
    }

    @androidx.annotation.Nullable
    public Boolean getEnabledState() {
        return enabledValue;
    }
}
