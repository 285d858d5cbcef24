/*
 * Binds the inflated group header row by looking up ten child views by resource id and keeping
 * them, with the root, in final fields. inflate builds the view tree and passes it to bind. bind
 * checks each lookup in turn and throws as soon as one view is absent, naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupHeaderBinding {
  /**
   * Kept private and exposed through getRoot; footerLayout refers to the same object.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final LinearLayoutCompat listLayout;

  public final TextView subtitleText;

  public final Button actionButton;

  public final ConstraintLayout headerLayout;

  public final TextView countText;

  public final ConstraintLayout footerLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView footerText;

  private ItemGroupHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, TextView titleText,
      LinearLayoutCompat listLayout, TextView subtitleText,
      Button actionButton, ConstraintLayout headerLayout,
      TextView countText, ConstraintLayout footerLayout,
      ImageView leftIcon, ImageView rightIcon, TextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.listLayout = listLayout;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGroupHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView makes inflate return the
    // layout's own root rather than the parent, which bind casts to ConstraintLayout; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(2131624091, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupHeaderBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // naming the view that was not found.
    missingId: {
      id = 2131427681;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131427688;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131427699;
      LinearLayoutCompat listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131428023;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131428173;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131428720;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131428721;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // There is no lookup here: footerLayout is the root itself, so this step cannot fail, and
      // getRoot returns the same view.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      id = 2131428998;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131428999;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131429215;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null views.
      return new ItemGroupHeaderBinding((ConstraintLayout) rootView, contentLayout, titleText,
          listLayout, subtitleText, actionButton, headerLayout, countText, footerLayout, leftIcon,
          rightIcon, footerText);
    }
    // The numeric id is turned into its resource name for the message; for example, a missing
    // leftIcon reports the name of its id, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing required view as an unchecked
    // failure during bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
