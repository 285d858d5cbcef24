package app.databinding;

import a24me.veltaza.customComponents.PendingFrame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import viewbinding.ViewBindings;

public final class PendingFrameBinding {
  private final FrameLayout rootView;

  public final ImageView actionIconOne;

  public final ImageView actionIconTwo;

  public final ImageView closeImage;

  public final LinearLayout contentLayout;

  public final ImageView countImage;

  public final FrameLayout containerFrame;

  public final TextView dateText;

  public final EmojiTextView emojiText;

  public final ImageView footerIcon;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ImageView menuImageFive;

  public final ImageView menuImageFour;

  public final ImageView menuImageOne;

  public final ImageView menuImageSix;

  public final ImageView menuImageThree;

  public final ImageView menuImageTwo;

  public final PendingFrame pendingFrame;

  public final TextView subtitleText;

  public final LinearLayoutCompat tabBar;

  public final LinearLayoutCompat toolbarLayout;

  public final ConstraintLayout topConstraint;

  public final ConstraintLayout bottomConstraint;

  public final TextView labelText;

  private PendingFrameBinding(final FrameLayout rootView,
      final LinearLayout contentLayout, final ImageView actionIconOne,
      final LinearLayoutCompat toolbarLayout, final PendingFrame pendingFrame,
      final TextView dateText, final ImageView actionIconTwo,
      final LinearLayout headerLayout, final ImageView menuImageOne,
      final ImageView menuImageTwo, final ImageView menuImageThree,
      final ImageView menuImageFour, final ImageView menuImageFive,
      final ImageView menuImageSix, final LinearLayout footerLayout,
      final ImageView footerIcon, final FrameLayout containerFrame,
      final ImageView iconImage, final ImageView closeImage,
      final TextView titleText, final LinearLayoutCompat tabBar,
      final TextView subtitleText, final ConstraintLayout topConstraint,
      final ConstraintLayout bottomConstraint, final ImageView countImage,
      final TextView labelText, final EmojiTextView emojiText) {
    this.rootView = rootView;
    this.actionIconOne = actionIconOne;
    this.actionIconTwo = actionIconTwo;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.countImage = countImage;
    this.containerFrame = containerFrame;
    this.dateText = dateText;
    this.emojiText = emojiText;
    this.footerIcon = footerIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.menuImageFive = menuImageFive;
    this.menuImageFour = menuImageFour;
    this.menuImageOne = menuImageOne;
    this.menuImageSix = menuImageSix;
    this.menuImageThree = menuImageThree;
    this.menuImageTwo = menuImageTwo;
    this.pendingFrame = pendingFrame;
    this.subtitleText = subtitleText;
    this.tabBar = tabBar;
    this.toolbarLayout = toolbarLayout;
    this.topConstraint = topConstraint;
    this.bottomConstraint = bottomConstraint;
    this.labelText = labelText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static PendingFrameBinding bind(View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = 2131428029;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131428416;
      ImageView actionIconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIconOne == null) {
        break missingId;
      }

      id = 2131428425;
      LinearLayoutCompat toolbarLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131428446;
      PendingFrame pendingFrame = (PendingFrame) ViewBindings.findChildViewById(rootView, id);
      if (pendingFrame == null) {
        break missingId;
      }

      id = 2131428636;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131428654;
      ImageView actionIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIconTwo == null) {
        break missingId;
      }

      id = 2131428732;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131428734;
      ImageView menuImageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageOne == null) {
        break missingId;
      }

      id = 2131428735;
      ImageView menuImageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageTwo == null) {
        break missingId;
      }

      id = 2131428736;
      ImageView menuImageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageThree == null) {
        break missingId;
      }

      id = 2131428737;
      ImageView menuImageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageFour == null) {
        break missingId;
      }

      id = 2131428738;
      ImageView menuImageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageFive == null) {
        break missingId;
      }

      id = 2131428739;
      ImageView menuImageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageSix == null) {
        break missingId;
      }

      id = 2131428741;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131428845;
      ImageView footerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      FrameLayout containerFrame = (FrameLayout) rootView;

      id = 2131429023;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131429088;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131429194;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131429203;
      LinearLayoutCompat tabBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = 2131429204;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131429206;
      ConstraintLayout topConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = 2131429220;
      ConstraintLayout bottomConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraint == null) {
        break missingId;
      }

      id = 2131429305;
      ImageView countImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countImage == null) {
        break missingId;
      }

      id = 2131429335;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131429338;
      EmojiTextView emojiText = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      return new PendingFrameBinding((FrameLayout) rootView, contentLayout, actionIconOne,
          toolbarLayout, pendingFrame, dateText, actionIconTwo, headerLayout, menuImageOne,
          menuImageTwo, menuImageThree, menuImageFour, menuImageFive, menuImageSix,
          footerLayout, footerIcon, containerFrame, iconImage, closeImage, titleText, tabBar,
          subtitleText, topConstraint, bottomConstraint, countImage, labelText, emojiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
