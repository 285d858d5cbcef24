/*
 * Wraps a layout whose root is a LinearLayout holding one required EditText, titleEt. inflate
 * creates the views and calls bind, or bind wraps views that already exist. If titleEt is not
 * found, bind throws a NullPointerException naming that id. If the root is not a LinearLayout, the
 * cast throws.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleContainerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText titleEt;

  private TitleContainerBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.EditText titleEt) {
    this.rootView = rootView;
    this.titleEt = titleEt;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build layout parameters; attaching happens separately just below.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.title_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static TitleContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.titleEt;
      android.widget.EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      // A missing titleEt jumps past the return to the error path. The id assigned above then
      // names the view in the message, which ends in id/titleEt.
      if (titleEt == null) {
        break missingId;
      }

      // titleEt was found below this root, but the root itself must still cast to LinearLayout.
      return new TitleContainerBinding((android.widget.LinearLayout) rootView, titleEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
