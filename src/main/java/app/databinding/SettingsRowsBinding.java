/*
 * Binds a settings block made of ten row containers, a banner row and shared icon, title,
 * subtitle, value and arrow views, all inside a LinearLayout root. bind visits the children in a
 * fixed order, stops at the first one missing and throws NullPointerException carrying its
 * resource name, so a returned binding has every field set. DetailRowBinding calls bind on its
 * nested block, so a view missing here also makes that outer bind fail.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class SettingsRowsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView arrowView;

  /**
   * The banner row is the only row typed as ConstraintLayout; the ten other rows are
   * LinearLayouts, and the casts in bind rely on that.
   */
  @NonNull
  public final ConstraintLayout rowBanner;

  @NonNull
  public final LinearLayout rowEighth;

  @NonNull
  public final LinearLayout rowFifth;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowFourth;

  @NonNull
  public final LinearLayout rowNinth;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final LinearLayout rowSeventh;

  @NonNull
  public final LinearLayout rowSixth;

  @NonNull
  public final LinearLayout rowTenth;

  @NonNull
  public final LinearLayout rowThird;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  public final android.widget.TextView greetingView;

  /**
   * The parameters follow the lookup order in bind, not the field declaration order, so adding a
   * view means editing both lists in step.
   */
  private SettingsRowsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowFirst,
      @NonNull LinearLayout rowSecond, @NonNull ConstraintLayout rowBanner,
      @NonNull LinearLayout rowThird, @NonNull LinearLayout rowFourth,
      @NonNull LinearLayout rowFifth, @NonNull LinearLayout rowSixth,
      @NonNull LinearLayout rowSeventh, @NonNull LinearLayout rowEighth,
      @NonNull LinearLayout rowNinth, @NonNull LinearLayout rowTenth,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView valueView, @NonNull ImageView arrowView, android.widget.TextView greetingView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.rowBanner = rowBanner;
    this.rowEighth = rowEighth;
    this.rowFifth = rowFifth;
    this.rowFirst = rowFirst;
    this.rowFourth = rowFourth;
    this.rowNinth = rowNinth;
    this.rowSecond = rowSecond;
    this.rowSeventh = rowSeventh;
    this.rowSixth = rowSixth;
    this.rowTenth = rowTenth;
    this.rowThird = rowThird;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.greetingView = greetingView;
  }

  /**
   * Sixteen lookups use numeric ids and the labeled-block exit. The greeting view comes last,
   * through a named constant, and throws directly.
   */
  @NonNull
  public static SettingsRowsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = 2131428595;
      LinearLayout rowFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = 2131428600;
      LinearLayout rowSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = 2131428605;
      // A view of the wrong type at this id surfaces as ClassCastException, not as the
      // missing-view message.
      ConstraintLayout rowBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowBanner == null) {
        break missingId;
      }

      id = 2131428606;
      LinearLayout rowThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      id = 2131428607;
      LinearLayout rowFourth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFourth == null) {
        break missingId;
      }

      id = 2131428608;
      LinearLayout rowFifth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFifth == null) {
        break missingId;
      }

      id = 2131428609;
      LinearLayout rowSixth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowSixth == null) {
        break missingId;
      }

      id = 2131428610;
      LinearLayout rowSeventh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowSeventh == null) {
        break missingId;
      }

      id = 2131428611;
      LinearLayout rowEighth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowEighth == null) {
        break missingId;
      }

      // Rows are checked in sequence, so if several are missing, the earliest row in this order is
      // the one reported.
      id = 2131428613;
      LinearLayout rowNinth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowNinth == null) {
        break missingId;
      }

      id = 2131428614;
      LinearLayout rowTenth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTenth == null) {
        break missingId;
      }

      // The shared row parts are checked only after all eleven rows have been found.
      id = 2131428784;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131428787;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131428799;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131429278;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131429279;
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // A generic lookup with no cast; a null result throws at once with the greeting view's
      // resource name.
      android.widget.TextView greetingView = ViewBindings.findChildViewById(rootView, R.id.greetingView);
      if (greetingView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.greetingView)));
      }
      // A root that is not a LinearLayout fails at this cast, after all lookups have passed.
      return new SettingsRowsBinding((LinearLayout) rootView, rowFirst, rowSecond, rowBanner,
          rowThird, rowFourth, rowFifth, rowSixth, rowSeventh, rowEighth, rowNinth, rowTenth,
          iconView, titleView, subtitleView, valueView, arrowView, greetingView);
    }
    // Reached only through break; id then holds the first numeric id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
