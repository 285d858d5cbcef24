/*
 * Abstract data binding base for a form with two text inputs, each paired with its
 * TextInputLayout. Subclasses map the views from the inflated layout and pass them, with their
 * observed field count, through this constructor, which stores them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
  public final EditText input1;

  public final TextInputLayout layout1;

  public final EditText input2;

  public final TextInputLayout layout2;

  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input1, TextInputLayout layout1, EditText input2, TextInputLayout layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input1 = input1;
    this.layout1 = layout1;
    this.input2 = input2;
    this.layout2 = layout2;
  }
}
