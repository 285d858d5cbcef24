/*
 * Binds a layout on a FrameLayout root that shows an icon beside a label. inflate creates the view
 * and passes it to bind. bind finds each child by id and throws a NullPointerException naming the
 * first one missing, so it returns a binding only when all four child views are found.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final AppCompatTextView notificationLabel;

  public final android.widget.ImageView iconView;

  public final android.widget.TextView labelText;

  private IconLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView notificationIcon,
      @NonNull AppCompatTextView notificationLabel, android.widget.ImageView iconView, android.widget.TextView labelText) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationLabel = notificationLabel;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the view is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(2131624218, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // This field is looked up under the id title_text, so a miss here is reported with that
      // resource name, not the field's name.
      id = R.id.title_text;
      AppCompatTextView notificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      // The last two lookups throw on their own, naming their own id, so they bypass the break and
      // the shared message below.
      android.widget.ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iconView);
      if (iconView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iconView)));
      }
      android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
      if (labelText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.labelText)));
      }
      // The root must be a FrameLayout or this cast throws.
      return new IconLabelBinding((FrameLayout) rootView, notificationIcon, notificationLabel, iconView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
