/*
 * Binds a zoom layout's thumbnail ImageView and two TouchImageView instances into final fields.
 * inflate builds the tree and hands the root to bind. bind resolves the three children in order
 * and throws NullPointerException naming the first one missing.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;

public final class ZoomImageBinding {
  private final ConstraintLayout rootView;

  public final ImageView thumbnail;

  public final TouchImageView zoomImageView;

  public final com.ortiz.touchview.TouchImageView zoomImage;

  private ZoomImageBinding(ConstraintLayout rootView, ImageView thumbnail,
      TouchImageView zoomImageView, com.ortiz.touchview.TouchImageView zoomImage) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.zoomImageView = zoomImageView;
    this.zoomImage = zoomImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZoomImageBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ZoomImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(2131623984, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZoomImageBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    // The first two lookups break here on failure, leaving id set to the missing view's ID for the
    // shared throw.
    missingId: {
      id = 2131427776;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131428731;
      TouchImageView zoomImageView = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // This lookup throws directly and leaves id unchanged, with the same message format as the
      // shared path.
      com.ortiz.touchview.TouchImageView zoomImage = ViewBindings.findChildViewById(rootView, R.id.zoomImage);
      if (zoomImage == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.zoomImage)));
      }
      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ZoomImageBinding((ConstraintLayout) rootView, thumbnail, zoomImageView, zoomImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
