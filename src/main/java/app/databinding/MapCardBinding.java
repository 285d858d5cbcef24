/*
 * Binds an existing card view to its map view, image and click-area children. It has no inflate
 * method, so callers pass a view that is already inflated. Children are looked up in a fixed
 * order, and a missing one ends in a NullPointerException that names it.
 */
package app.databinding;

import androidx.annotation.NonNull;

import a24me.veltaza.R;

import a24me.veltaza.customComponents.customViews.CustomMapView;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class MapCardBinding {
  private final MaterialCardView root;

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  public final CustomMapView mapView;

  public final ImageView imageView;

  public final android.view.View mapClickArea;

  private MapCardBinding(MaterialCardView root, CustomMapView mapView,
      ImageView imageView, android.view.View mapClickArea) {
    this.root = root;
    this.mapView = mapView;
    this.imageView = imageView;
    this.mapClickArea = mapClickArea;
  }

  public static MapCardBinding bind(View rootView) {
    // Leaving the block reports the last id that was looked up as missing.
    int id;
    missingId: {
      id = 2131428422;
      CustomMapView mapView = (CustomMapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131428444;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The click area is found through its R constant and throws directly instead of leaving the
      // labelled block, but the message has the same form.
      android.view.View mapClickArea = ViewBindings.findChildViewById(rootView, R.id.mapClickArea);
      if (mapClickArea == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mapClickArea)));
      }
      // The root must be a MaterialCardView or this cast throws.
      return new MapCardBinding((MaterialCardView) rootView, mapView, imageView, mapClickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
