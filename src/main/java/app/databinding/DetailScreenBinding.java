/*
 * Inflates one layout resource and binds twelve child views, plus the root, into final fields,
 * failing fast if any required child is absent. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by resource ID in a fixed order and calls the private
 * constructor only after all of them are found, so a returned binding never holds a null view.
 * Callers then read the public fields or getRoot, and nothing changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button action;

  public final RecyclerView recyclerPpl;

  public final TextView textMainProperty;

  public final LinearLayout linearLayout;

  public final LinearLayout contentLayout;

  public final TextView subtext;

  public final View overlay;

  public final TextView textRelatedTo;

  public final ImageView imageLogo;

  public final TextView information;

  public final ImageView imageOverlay;

  public final RecyclerView recyclerFiles;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order differs from the
   * field order, so arguments must be passed in exactly this sequence or views land in the wrong
   * fields.
   */
  private DetailScreenBinding(ConstraintLayout rootView, RecyclerView recyclerPpl,
      TextView textMainProperty, ImageView imageLogo, View overlay, ImageView imageOverlay,
      RecyclerView recyclerFiles, LinearLayout linearLayout, Button action, TextView subtext,
      LinearLayout contentLayout, TextView textRelatedTo, TextView information) {
    this.rootView = rootView;
    this.action = action;
    this.recyclerPpl = recyclerPpl;
    this.textMainProperty = textMainProperty;
    this.linearLayout = linearLayout;
    this.contentLayout = contentLayout;
    this.subtext = subtext;
    this.overlay = overlay;
    this.textRelatedTo = textRelatedTo;
    this.imageLogo = imageLogo;
    this.information = information;
    this.imageOverlay = imageOverlay;
    this.recyclerFiles = recyclerFiles;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailScreenBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static DetailScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and inflate then
    // returns the inflated root itself rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(2131623986, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailScreenBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below while id still holds that
    // view's ID. If several views are missing, the first one in this order is the one reported.
    missingId: {
      id = 2131427625;
      RecyclerView recyclerPpl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPpl == null) {
        break missingId;
      }

      id = 2131427729;
      TextView textMainProperty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMainProperty == null) {
        break missingId;
      }

      id = 2131427776;
      ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = 2131427944;
      // Fetched as a plain View, so any widget type with this ID is accepted without a cast.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131428773;
      ImageView imageOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = 2131428797;
      RecyclerView recyclerFiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFiles == null) {
        break missingId;
      }

      id = 2131429080;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131429082;
      Button action = (Button) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = 2131429150;
      TextView subtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = 2131429153;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131429275;
      TextView textRelatedTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRelatedTo == null) {
        break missingId;
      }

      id = 2131429311;
      TextView information = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DetailScreenBinding((ConstraintLayout) rootView, recyclerPpl, textMainProperty,
          imageLogo, overlay, imageOverlay, recyclerFiles, linearLayout, action, subtext,
          contentLayout, textRelatedTo, information);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
