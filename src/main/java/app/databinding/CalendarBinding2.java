/*
 * Binds the calendar layout, whose LinearLayout root doubles as the content layout: bind finds
 * only the image view, then exposes the root through both getRoot and contentLayout. inflate with
 * just an inflater creates a detached view; the three-argument form can add it to a parent before
 * binding.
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

public final class CalendarBinding2 implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  private CalendarBinding2(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout contentLayout, @NonNull android.widget.ImageView imageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Root layout params come from parent when one is given, even though attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding2 bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {

      // The image view is the only child looked up, so it is the only ID this exception can name.
      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }


      // contentLayout and rootView are the same object, so changes made through either field
      // affect the root itself.
      android.widget.LinearLayout contentLayout = (android.widget.LinearLayout) rootView;

      return new CalendarBinding2((android.widget.LinearLayout) rootView, contentLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
