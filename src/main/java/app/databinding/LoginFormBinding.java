/*
 * View binding for a login form whose root is a LinearLayout. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind first looks up
 * thirteen children through the labeled-block pattern, then four more through R.id constants, and
 * each of those four throws as soon as it is missing. Either way, a missing view ends in a
 * NullPointerException naming its resource. The root is stored as rootView and again as
 * rootLayout.
 */
package app.databinding;

import a24me.veltaza.R;

import a24me.veltaza.mvvm.view.widgets.NoAutofillEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returns the same object that rootLayout holds.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final Button buttonLayout;

  @NonNull
  public final NoAutofillEditText confirmInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final NoAutofillEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * bind throws before construction if this view is absent, so a binding built by bind never holds
   * null here.
   */
  public final android.widget.EditText emailInput;

  public final android.widget.EditText passwordField;

  public final android.widget.Button submitButton;

  public final android.widget.TextView linkText;

  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formLayout,
      @NonNull NoAutofillEditText confirmInput, @NonNull LinearLayout footerLayout,
      @NonNull Button buttonLayout, @NonNull TextView messageText, @NonNull TextView textText,
      @NonNull EditText emailText, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull NoAutofillEditText passwordInput,
      @NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull ImageView logoImage, android.widget.EditText emailInput, android.widget.EditText passwordField, android.widget.Button submitButton, android.widget.TextView linkText) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.confirmInput = confirmInput;
    this.footerLayout = footerLayout;
    this.buttonLayout = buttonLayout;
    this.messageText = messageText;
    this.textText = textText;
    this.emailText = emailText;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.emailInput = emailInput;
    this.passwordField = passwordField;
    this.submitButton = submitButton;
    this.linkText = linkText;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout params from the XML are not applied by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the form's own root rather than the parent, and
    // attaching is done by addView below.
    View root = inflater.inflate(2131623978, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id still set for the error message.
    int id;
    missingId: {
      id = 2131427805;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = 2131428000;
      NoAutofillEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = 2131428010;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131428011;
      Button buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131428023;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131428153;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = 2131428584;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131428586;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131428707;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = 2131428708;
      NoAutofillEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or a ClassCastException is thrown here instead of the
      // missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = 2131429224;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131429240;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131429327;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // From here on the lookups use R.id constants and throw directly. The shared break path and
      // the id variable are not used, and each message is built from the same constant that was
      // searched for.
      android.widget.EditText emailInput = ViewBindings.findChildViewById(rootView, R.id.emailInput);
      if (emailInput == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emailInput)));
      }
      android.widget.EditText passwordField = ViewBindings.findChildViewById(rootView, R.id.passwordField);
      if (passwordField == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.passwordField)));
      }
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (submitButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submitButton)));
      }
      android.widget.TextView linkText = ViewBindings.findChildViewById(rootView, R.id.linkText);
      if (linkText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.linkText)));
      }
      // rootLayout is passed twice, once as the root and once as the rootLayout field.
      return new LoginFormBinding(rootLayout, formLayout, confirmInput, footerLayout,
          buttonLayout, messageText, textText, emailText, emailLayout, passwordLayout,
          passwordInput, rootLayout, titleText, toolbar, logoImage, emailInput, passwordField, submitButton, linkText);
    }
    // This is reached only from the first thirteen lookups, and id holds the one that failed. For
    // example, if toolbar is missing, id holds the value assigned just before the toolbar lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child is reported as a NullPointerException carrying that
    // child's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
