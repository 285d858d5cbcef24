/*
 * Binds a row layout whose root is a ConstraintLayout, keeping typed references to its child views
 * so callers need no lookups of their own. A caller either lets inflate create the view, which
 * then hands it to bind, or passes an existing view straight to bind. bind finds each child by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find, so any
 * binding it returns has every field set. getRoot then gives back the root for adding to a
 * hierarchy.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class DividerRowBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; unlike the other fields it comes from no id
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final ConstraintLayout actionRow;

  @NonNull
  public final TextView actionState;

  public final android.view.View dividerView;

  public final android.widget.TextView valueText;

  public final android.widget.TextView businessPrice;

  public final android.widget.TextView labelText;

  private DividerRowBinding(@NonNull ConstraintLayout rootView, @NonNull View actionDivider,
      @NonNull TextView actionLabel, @NonNull ConstraintLayout actionRow,
      @NonNull TextView actionState, android.view.View dividerView, android.widget.TextView valueText, android.widget.TextView businessPrice, android.widget.TextView labelText) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.actionLabel = actionLabel;
    this.actionRow = actionRow;
    this.actionState = actionState;
    this.dividerView = dividerView;
    this.valueText = valueText;
    this.businessPrice = businessPrice;
    this.labelText = labelText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params without
    // adding the view; addView below does that only when asked, and then parent must not be null.
    View root = inflater.inflate(2131624216, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result breaks to the code after this
    // block, which turns the stored id into a resource name. If action_label is absent, for
    // example, id still holds R.id.action_label at the break, so the message names that view.
    missingId: {
      id = R.id.action_divider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.action_label;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.action_row;
      ConstraintLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.action_state;
      TextView actionState = ViewBindings.findChildViewById(rootView, id);
      if (actionState == null) {
        break missingId;
      }

      android.view.View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerView);
      if (dividerView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dividerView)));
      }
      android.widget.TextView valueText = ViewBindings.findChildViewById(rootView, R.id.valueText);
      if (valueText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.valueText)));
      }
      android.widget.TextView businessPrice = ViewBindings.findChildViewById(rootView, R.id.businessPrice);
      if (businessPrice == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.businessPrice)));
      }
      android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
      if (labelText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.labelText)));
      }
      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DividerRowBinding((ConstraintLayout) rootView, actionDivider, actionLabel,
          actionRow, actionState, dividerView, valueText, businessPrice, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
