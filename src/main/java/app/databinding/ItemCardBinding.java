/*
 * Binds a list-item card's action icon, container, divider, text and leading icon into final
 * fields. inflate builds the tree and hands its root to bind. bind looks up the five children in a
 * fixed order and builds the binding only if none is missing; otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding {
  private final ConstraintLayout rootView;

  public final ImageView action;

  public final LinearLayout container;

  public final View divider;

  public final ImageView imageIcon;

  public final TextView text;

  /**
   * Only bind calls this. The text argument comes before imageIcon, unlike the field order, so
   * keep the positions as they are.
   */
  private ItemCardBinding(ConstraintLayout rootView, ImageView action,
      LinearLayout container, View divider, TextView text, ImageView imageIcon) {
    this.rootView = rootView;
    this.action = action;
    this.container = container;
    this.divider = divider;
    this.imageIcon = imageIcon;
    this.text = text;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself; parent only supplies
    // layout params.
    View root = inflater.inflate(2131624202, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    // A failed lookup breaks to the throw below, with id holding that view's ID.
    missingId: {
      id = 2131427929;
      ImageView action = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = 2131428280;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131428345;
      // Kept as a plain View, so no cast is made and any widget type with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131429141;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131429306;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCardBinding((ConstraintLayout) rootView, action, container, divider, text,
          imageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
