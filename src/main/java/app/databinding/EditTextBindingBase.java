/*
 * Abstract base for the single-EditText binding. It keeps the EditText handed in by the subclass
 * and a protected textValue that setText implementations store and executeBindings reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a single bound text field.
 */
@SuppressWarnings("unused")
public abstract class EditTextBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText editText;
  protected String textValue;

  protected EditTextBindingBase(Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull EditText editText) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
  }

  public abstract void setText(@Nullable String textValue);

}
