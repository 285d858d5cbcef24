/*
 * Holds typed references to a frame-layout root and the image and text views inside it, so callers
 * can use them without repeated lookups. bind must be given a view that is itself a FrameLayout
 * and contains both children; otherwise it throws.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

public final class BadgeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private BadgeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Looks up the image view first and the text view second. A missing view ends the labeled block
   * early, and the message reports that view's resource name, not its number. A root that is not a
   * FrameLayout fails at the final cast instead.
   */
  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = 2131428331;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131428555;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BadgeBinding((FrameLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
