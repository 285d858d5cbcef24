/*
 * View binding for a screen layout with a ConstraintLayout root, a toolbar and several nested
 * sections. inflate creates the layout without attaching it, optionally adds it to the parent, and
 * calls bind. bind finds eleven required children by id in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names its resource. Otherwise it casts the root
 * and builds the binding. Unlike the other view-binding classes here, the root is kept only in
 * rootView and not in a second public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ScreenToolbarBinding {
  @NonNull
  public final LinearLayout actionList;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This field is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order, so callers must pass views in exactly this
   * sequence, as bind does.
   */
  private ScreenToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView hintText,
      @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout actionList,
      @NonNull Toolbar toolbar, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout footerLayout, @NonNull LinearLayout menuList,
      @NonNull ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.hintText = hintText;
    this.containerLayout = containerLayout;
    this.actionList = actionList;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.menuList = menuList;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout params from the XML are not applied by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the screen's own root rather than the parent, and
    // attaching is done by addView below.
    View root = inflater.inflate(2131623977, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id still set for the error message.
    int id;
    missingId: {
      id = 2131427679;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131427802;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131427811;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131428201;
      LinearLayout actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = 2131428242;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131428361;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131428782;
      // Here contentLayout is a child found by id, not the root as in EventRowBinding.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131428783;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131429107;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131429323;
      LinearLayout menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = 2131429324;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a root of another type fails
      // with a ClassCastException rather than the missing-view message.
      return new ScreenToolbarBinding((ConstraintLayout) rootView, bodyLayout, hintText,
          containerLayout, actionList, toolbar, subtitleText, contentLayout, titleText,
          footerLayout, menuList, headerLayout);
    }
    // This is reached only through a break, so id holds the value assigned just before the failed
    // lookup. For example, if menuList is missing, id holds the value set right above that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as a NullPointerException with its resource name, in
    // the form package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
