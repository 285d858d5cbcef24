package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewfinder.ChildViewFinder;

public final class DetailRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final SettingsRowsBinding detailsLayout;

  private DetailRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ImageView iconView,
      @NonNull SettingsRowsBinding detailsLayout, @NonNull TextView valueView,
      @NonNull LinearLayout footerLayout, @NonNull TextView labelView, @NonNull TextView hintView,
      @NonNull ImageView arrowView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.footerLayout = footerLayout;
    this.hintView = hintView;
    this.valueView = valueView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailsLayout = detailsLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = 2131427680;
      TextView titleView = (TextView) ChildViewFinder.find(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131427931;
      TextView subtitleView = (TextView) ChildViewFinder.find(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131428217;
      ImageView iconView = (ImageView) ChildViewFinder.find(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131428615;
      View detailsLayout = ChildViewFinder.find(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      SettingsRowsBinding binding_detailsLayout = SettingsRowsBinding.bind(detailsLayout);

      id = 2131429198;
      TextView valueView = (TextView) ChildViewFinder.find(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131429322;
      LinearLayout footerLayout = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131429325;
      TextView labelView = (TextView) ChildViewFinder.find(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131429326;
      TextView hintView = (TextView) ChildViewFinder.find(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = 2131429327;
      ImageView arrowView = (ImageView) ChildViewFinder.find(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      return new DetailRowBinding((LinearLayout) rootView, titleView, subtitleView, iconView,
          binding_detailsLayout, valueView, footerLayout, labelView, hintView, arrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
