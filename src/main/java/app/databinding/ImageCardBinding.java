package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewutils.ViewFinder;

public final class ImageCardBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatar;

  public final ImageView badge;

  public final FrameLayout endContainer;

  public final FrameLayout startContainer;

  public final TextView title;

  private ImageCardBinding(ConstraintLayout rootView, ImageView avatar,
      ImageView badge, TextView title, FrameLayout startContainer,
      FrameLayout endContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.endContainer = endContainer;
    this.startContainer = startContainer;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624200, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageCardBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    missingId: {
      id = 2131427927;
      ImageView avatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131428329;
      ImageView badge = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131428330;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131428740;
      FrameLayout startContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = 2131429003;
      FrameLayout endContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      return new ImageCardBinding((ConstraintLayout) rootView, avatar, badge, title,
          startContainer, endContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
