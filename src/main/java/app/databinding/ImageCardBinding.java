/*
 * Binds a card layout's avatar, badge, title, two frame containers, a content layout and a label
 * text into final fields. inflate creates the tree and passes its root to bind. bind finds each
 * child in a fixed order and constructs the binding only if all seven are present. The first five
 * lookups share the labelled-block error path, while the last two use R.id constants and throw
 * directly with the same message.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatar;

  public final ImageView badge;

  public final FrameLayout endContainer;

  public final FrameLayout startContainer;

  public final TextView title;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final android.widget.TextView labelText;

  /**
   * Called only from bind. The parameter order differs from the field order, for example
   * startContainer comes before endContainer here, so arguments must match these positions
   * exactly.
   */
  private ImageCardBinding(ConstraintLayout rootView, ImageView avatar,
      ImageView badge, TextView title, FrameLayout startContainer,
      FrameLayout endContainer, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView labelText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.endContainer = endContainer;
    this.startContainer = startContainer;
    this.title = title;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; attaching
    // happens separately below.
    View root = inflater.inflate(2131624200, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageCardBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    // Any null lookup breaks to the throw at the end while id keeps the ID that failed, so the
    // first missing view in this order is reported.
    missingId: {
      id = 2131427927;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131428329;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131428330;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131428740;
      FrameLayout startContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = 2131429003;
      FrameLayout endContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      // These two lookups throw in place and never touch id, so the shared throw is not reached
      // for them.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contentLayout)));
      }
      android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
      if (labelText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.labelText)));
      }
      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ImageCardBinding((ConstraintLayout) rootView, avatar, badge, title,
          startContainer, endContainer, contentLayout, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
