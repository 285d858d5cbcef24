/*
 * Binds a layout rooted in a ConstraintLayout to five children: a FrameLayout container, a title
 * TextView, an ImageView icon, an EditText input and a ViewSwitcher. inflate creates the view
 * without attaching it, adds it to parent when asked, and passes it to bind. bind looks up each
 * child by ID in field order and builds the binding only when all five are found.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchFieldBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText input;

  @NonNull
  public final ViewSwitcher switcher;

  private SearchFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView title, @NonNull ImageView icon,
      @NonNull EditText input, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.input = input;
    this.switcher = switcher;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(2131624184, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id holding the ID being searched, so the
    // throw below names the first absent child. For example, with container, title and icon
    // present and input absent, the message reports input's ID and the switcher is never looked
    // up.
    missingId: {
      id = 2131427467;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131428248;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131428345;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131428349;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131428590;
      ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new SearchFieldBinding((ConstraintLayout) rootView, container, title, icon, input,
          switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
