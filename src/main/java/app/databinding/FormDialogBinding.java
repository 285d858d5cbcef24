package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewutils.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormDialogBinding {
  private final ConstraintLayout rootView;

  public final Button buttonCancel;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout linearLayout;

  public final TextView textSubtitle;

  public final TextView textTitle;

  public final TextInputEditText textValue;

  public final TextInputLayout textValueLayout;

  public final Toolbar toolbar;

  private FormDialogBinding(ConstraintLayout rootView, LinearLayout linearLayout,
      TextView textSubtitle, TextView textTitle, TextInputEditText textValue,
      TextInputLayout textValueLayout, Button buttonCancel,
      ConstraintLayout constraintLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.textValueLayout = textValueLayout;
    this.toolbar = toolbar;
  }

  public static FormDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131623983, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormDialogBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    missingId: {
      id = 2131427608;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131427934;
      TextView textSubtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = 2131428001;
      TextView textTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131428002;
      TextInputEditText textValue = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = 2131428003;
      TextInputLayout textValueLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (textValueLayout == null) {
        break missingId;
      }

      id = 2131428924;
      Button buttonCancel = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = 2131429240;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FormDialogBinding((ConstraintLayout) rootView, linearLayout, textSubtitle,
          textTitle, textValue, textValueLayout, buttonCancel, constraintLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
