/*
 * Looks up a header row's image, title and subtitle views once and holds them as fields, without
 * the data binding framework. inflate creates the row and passes it to bind. bind fails fast if
 * the layout lacks any of the three ids. Callers then reach the views directly, and reach the row
 * itself through getRoot.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  private ItemHeaderBinding(LinearLayoutCompat rootView, ImageView imageView,
      TextView titleView, TextView subtitleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached so that the parent's layout params still apply; when
    // attaching is asked for, it happens in the separate addView call.
    View root = inflater.inflate(2131624174, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeaderBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the single throw below can report it. The method returns only when all three views are
    // found.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ItemHeaderBinding((LinearLayoutCompat) rootView, imageView, titleView,
          subtitleView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
