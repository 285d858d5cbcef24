/*
 * Binds a detail row laid out as a LinearLayout. It collects the row's text, image and layout
 * children, plus a nested settings block wrapped in its own SettingsRowsBinding. bind checks each
 * child in a fixed order and throws NullPointerException naming the first one absent, so a
 * successful return means every field is set. The nested block is bound before the value view is
 * looked up, so a missing child inside it fails first.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

public final class DetailRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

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

  /**
   * Wraps the included settings block; its views are reached through this binding, not as direct
   * fields of this class.
   */
  @NonNull
  public final SettingsRowsBinding detailsLayout;

  public final android.widget.TextView tier;

  public final android.widget.ImageView guestBadge;

  public final android.widget.ImageView badgeView;

  public final androidx.constraintlayout.widget.ConstraintLayout profileContainer;

  /**
   * The parameter order differs from the field order, and bind passes its arguments in this
   * parameter order.
   */
  private DetailRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ImageView iconView,
      @NonNull SettingsRowsBinding detailsLayout, @NonNull TextView valueView,
      @NonNull LinearLayout footerLayout, @NonNull TextView labelView, @NonNull TextView hintView,
      @NonNull ImageView arrowView, android.widget.TextView tier, android.widget.ImageView guestBadge, android.widget.ImageView badgeView, androidx.constraintlayout.widget.ConstraintLayout profileContainer) {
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
    this.tier = tier;
    this.guestBadge = guestBadge;
    this.badgeView = badgeView;
    this.profileContainer = profileContainer;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * The first nine lookups use numeric ids and the shared labeled-block exit. The last four use
   * named R.id constants and throw on the spot with the same message format. Either way, the root
   * must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static DetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = 2131427680;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131427931;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131428217;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131428615;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      // Binding the nested view at once passes on its own NullPointerException if one of its
      // children is missing, before any later sibling here is checked.
      SettingsRowsBinding binding_detailsLayout = SettingsRowsBinding.bind(detailsLayout);

      id = 2131429198;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131429322;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131429325;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131429326;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = 2131429327;
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // Unlike the lookups above, these need no cast, because findChildViewById is generic and
      // takes its type from the assignment target.
      android.widget.TextView tier = ViewBindings.findChildViewById(rootView, R.id.tier);
      if (tier == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tier)));
      }
      android.widget.ImageView guestBadge = ViewBindings.findChildViewById(rootView, R.id.guestBadge);
      if (guestBadge == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.guestBadge)));
      }
      android.widget.ImageView badgeView = ViewBindings.findChildViewById(rootView, R.id.badgeView);
      if (badgeView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.badgeView)));
      }
      androidx.constraintlayout.widget.ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, R.id.profileContainer);
      if (profileContainer == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.profileContainer)));
      }
      return new DetailRowBinding((LinearLayout) rootView, titleView, subtitleView, iconView,
          binding_detailsLayout, valueView, footerLayout, labelView, hintView, arrowView, tier, guestBadge, badgeView, profileContainer);
    }
    // Reached only through break, with id holding the first numeric id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
