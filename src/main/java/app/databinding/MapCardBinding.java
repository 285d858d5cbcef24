package app.databinding;

import a24me.veltaza.customComponents.customViews.CustomMapView;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

public final class MapCardBinding {
  private final MaterialCardView root;

  public final CustomMapView mapView;

  public final ImageView imageView;

  private MapCardBinding(MaterialCardView root, CustomMapView mapView,
      ImageView imageView) {
    this.root = root;
    this.mapView = mapView;
    this.imageView = imageView;
  }

  public static MapCardBinding bind(View rootView) {
    // Leaving the block reports the last id that was looked up as missing.
    int id;
    missingId: {
      id = 2131428422;
      CustomMapView mapView = (CustomMapView) ViewFinder.findChildView(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131428444;
      ImageView imageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new MapCardBinding((MaterialCardView) rootView, mapView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
