package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewfinder.ChildViewFinder;

public final class SettingsRowsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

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

  private SettingsRowsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowFirst,
      @NonNull LinearLayout rowSecond, @NonNull ConstraintLayout rowBanner,
      @NonNull LinearLayout rowThird, @NonNull LinearLayout rowFourth,
      @NonNull LinearLayout rowFifth, @NonNull LinearLayout rowSixth,
      @NonNull LinearLayout rowSeventh, @NonNull LinearLayout rowEighth,
      @NonNull LinearLayout rowNinth, @NonNull LinearLayout rowTenth,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView valueView, @NonNull ImageView arrowView) {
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
  }

  @NonNull
  public static SettingsRowsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = 2131428595;
      LinearLayout rowFirst = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = 2131428600;
      LinearLayout rowSecond = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = 2131428605;
      ConstraintLayout rowBanner = (ConstraintLayout) ChildViewFinder.find(rootView, id);
      if (rowBanner == null) {
        break missingId;
      }

      id = 2131428606;
      LinearLayout rowThird = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      id = 2131428607;
      LinearLayout rowFourth = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowFourth == null) {
        break missingId;
      }

      id = 2131428608;
      LinearLayout rowFifth = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowFifth == null) {
        break missingId;
      }

      id = 2131428609;
      LinearLayout rowSixth = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowSixth == null) {
        break missingId;
      }

      id = 2131428610;
      LinearLayout rowSeventh = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowSeventh == null) {
        break missingId;
      }

      id = 2131428611;
      LinearLayout rowEighth = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowEighth == null) {
        break missingId;
      }

      id = 2131428613;
      LinearLayout rowNinth = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowNinth == null) {
        break missingId;
      }

      id = 2131428614;
      LinearLayout rowTenth = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (rowTenth == null) {
        break missingId;
      }

      id = 2131428784;
      ImageView iconView = (ImageView) ChildViewFinder.find(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131428787;
      TextView titleView = (TextView) ChildViewFinder.find(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131428799;
      TextView subtitleView = (TextView) ChildViewFinder.find(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131429278;
      TextView valueView = (TextView) ChildViewFinder.find(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131429279;
      ImageView arrowView = (ImageView) ChildViewFinder.find(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      return new SettingsRowsBinding((LinearLayout) rootView, rowFirst, rowSecond, rowBanner,
          rowThird, rowFourth, rowFifth, rowSixth, rowSeventh, rowEighth, rowNinth, rowTenth,
          iconView, titleView, subtitleView, valueView, arrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
