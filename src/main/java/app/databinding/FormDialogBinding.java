/*
 * Inflates a form layout and binds its toolbar, title texts, text-input fields and buttons into
 * final fields, throwing if any required child is missing. inflate builds the tree and passes the
 * root to bind. bind resolves the children in a fixed order, reuses the root itself as the
 * constraintLayout field, and only then constructs the binding. The first seven lookups use
 * numeric IDs and share one error path through the labelled block. The last five use named R.id
 * constants and throw on the spot with the same message format.
 */
package app.databinding;

import a24me.veltaza.R;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormDialogBinding {
  /**
   * Assigned once in the constructor from the view bind received, so getRoot returns that same
   * view.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public final Button buttonCancel;

  /**
   * This is the same object as the root; bind assigns it from rootView and does not look it up.
   */
  public final ConstraintLayout constraintLayout;

  public final LinearLayout linearLayout;

  public final TextView textSubtitle;

  public final TextView textTitle;

  public final TextInputEditText textValue;

  public final TextInputLayout textValueLayout;

  public final Toolbar toolbar;

  public final android.widget.EditText input;

  public final android.widget.Button submitButton;

  public final android.widget.TextView subtitle;

  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  public final android.widget.TextView label;

  /**
   * Called only by bind, after all twelve lookups succeed. Arguments are positional and ordered
   * differently from the fields, so swapping two TextView or two TextInputLayout arguments would
   * still compile but bind the wrong views.
   */
  private FormDialogBinding(ConstraintLayout rootView, LinearLayout linearLayout,
      TextView textSubtitle, TextView textTitle, TextInputEditText textValue,
      TextInputLayout textValueLayout, Button buttonCancel,
      ConstraintLayout constraintLayout, Toolbar toolbar, android.widget.EditText input, android.widget.Button submitButton, android.widget.TextView subtitle, com.google.android.material.textfield.TextInputLayout inputLayout, android.widget.TextView label) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.textValueLayout = textValueLayout;
    this.toolbar = toolbar;
    this.input = input;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.inputLayout = inputLayout;
    this.label = label;
  }

  public static FormDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static FormDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent; parent
    // contributes only layout params.
    View root = inflater.inflate(2131623983, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormDialogBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    // A failed lookup breaks here and leaves id set to that view's ID for the shared throw. The
    // first missing view in this order is the one reported.
    missingId: {
      id = 2131427608;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131427934;
      TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = 2131428001;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131428002;
      TextInputEditText textValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = 2131428003;
      TextInputLayout textValueLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textValueLayout == null) {
        break missingId;
      }

      id = 2131428924;
      Button buttonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself fills this field. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = 2131429240;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here on, a missing view throws immediately instead of breaking out. id is not
      // updated, so the shared throw below is not used, but the message names the view in the same
      // way.
      android.widget.EditText input = ViewBindings.findChildViewById(rootView, R.id.input);
      if (input == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input)));
      }
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (submitButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submitButton)));
      }
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle)));
      }
      com.google.android.material.textfield.TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.inputLayout);
      if (inputLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inputLayout)));
      }
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.label)));
      }
      // Reached only when all seven numeric lookups and all five named lookups have found their
      // views.
      return new FormDialogBinding((ConstraintLayout) rootView, linearLayout, textSubtitle,
          textTitle, textValue, textValueLayout, buttonCancel, constraintLayout, toolbar, input, submitButton, subtitle, inputLayout, label);
    }
    // Only a break from the first seven lookups reaches this point, and id then names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
