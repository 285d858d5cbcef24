/*
 * Binds a layout that is inflated straight into a caller-supplied container, so that container,
 * not a view of the layout, becomes the root. inflate attaches the layout to the parent and then
 * calls bind on the parent. bind resolves six required descendants in field order and throws a
 * NullPointerException naming the first missing ID.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextWithCounterBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller supplied.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.TextView counterText;

  @NonNull
  public final android.widget.ImageView editIcon;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView readMoreText;

  @NonNull
  public final android.view.View separator;

  @NonNull
  public final android.view.View underline;

  private EditTextWithCounterBinding(@NonNull android.view.View rootView,
      @NonNull android.widget.TextView counterText,
      @NonNull android.widget.ImageView editIcon,
      @NonNull android.widget.EditText editText,
      @NonNull android.widget.TextView readMoreText,
      @NonNull android.view.View separator,
      @NonNull android.view.View underline) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.editIcon = editIcon;
    this.editText = editText;
    this.readMoreText = readMoreText;
    this.separator = separator;
    this.underline = underline;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  /**
   * The single inflate overload: this layout is always attached on inflation, so no detached
   * variant is offered.
   */
  @NonNull
  public static EditTextWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at run time; a null parent fails with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent,
    // making them parent's descendants so bind can find them.
    inflater.inflate(R.layout.edit_text_with_counter, parent);
    // bind receives parent rather than inflate's return value, so getRoot later returns the
    // caller's own container.
    return bind(parent);
  }

  @NonNull
  public static EditTextWithCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, so with both separator and underline absent only separator
    // is reported.
    missingId: {

      id = R.id.counterText;
      android.widget.TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }


      id = R.id.editIcon;
      android.widget.ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }


      id = R.id.editText;
      android.widget.EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }


      id = R.id.readMoreText;
      android.widget.TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }


      id = R.id.separator;
      android.view.View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }


      id = R.id.underline;
      android.view.View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }


      // The cast to View adds no constraint; any view type is accepted as root.
      return new EditTextWithCounterBinding((android.view.View) rootView, counterText, editIcon, editText, readMoreText, separator, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
