/*
 * Abstract data-binding class that inflates the dialog_dynamic_actions layout and keeps final
 * references to its container and four labels, plus four observable string fields. Subclasses
 * implement the setters, and the getters return the fields as they stand.
 */
package app.databinding;

import a24me.veltaza.R;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ObservableTextBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  protected ObservableField<String> secondValue;

  protected ObservableField<String> fourthValue;

  protected ObservableField<String> thirdValue;

  protected ObservableField<String> firstValue;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding; each
   * view reference is assigned once here and cannot change afterwards.
   */
  protected ObservableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label1, TextView label2, TextView label3, TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  /**
   * Left abstract, so each subclass decides how the field is stored and the labels rebound.
   */
  public abstract void setSecondValue(ObservableField<String> secondValue);

  public abstract void setFourthValue(ObservableField<String> fourthValue);

  public abstract void setThirdValue(ObservableField<String> thirdValue);

  public abstract void setFirstValue(ObservableField<String> firstValue);

  /**
   * Falls back to the default component registered with DataBindingUtil.
   */
  public static ObservableTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObservableTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and false attach mean the returned root is not attached anywhere, so the
    // caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_actions, null, false, bindingComponent);
  }

  /**
   * Null until a subclass assigns the field.
   */
  @Nullable
  public ObservableField<String> getSecondValue() {
    return secondValue;
  }

  @Nullable
  public ObservableField<String> getFourthValue() {
    return fourthValue;
  }

  @Nullable
  public ObservableField<String> getThirdValue() {
    return thirdValue;
  }

  @Nullable
  public ObservableField<String> getFirstValue() {
    return firstValue;
  }
}
