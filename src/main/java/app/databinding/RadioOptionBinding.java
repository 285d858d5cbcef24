/*
 * Binds a two-option radio layout on a ConstraintLayout root, with a title text and, for each
 * option, its container, radio button and label. inflate creates the view and passes it to bind,
 * which finds each child by id and throws a NullPointerException naming the first one missing.
 * Nothing here links the buttons or tracks which one is checked; the class only holds references
 * for callers to wire up.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBindings;

public final class RadioOptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton firstRadioButton;

  @NonNull
  public final ConstraintLayout firstRadioOption;

  @NonNull
  public final TextView firstRadioText;

  @NonNull
  public final ConstraintLayout secondRadioOption;

  @NonNull
  public final MaterialRadioButton secondRadioOptionButton;

  @NonNull
  public final TextView secondRadioText;

  @NonNull
  public final TextView titleText;

  public final android.widget.RadioButton secondRadio;

  public final android.widget.RadioButton firstRadio;

  public final androidx.constraintlayout.widget.ConstraintLayout firstOption;

  private RadioOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton firstRadioButton, @NonNull ConstraintLayout firstRadioOption,
      @NonNull TextView firstRadioText, @NonNull ConstraintLayout secondRadioOption,
      @NonNull MaterialRadioButton secondRadioOptionButton, @NonNull TextView secondRadioText,
      @NonNull TextView titleText, android.widget.RadioButton secondRadio, android.widget.RadioButton firstRadio, androidx.constraintlayout.widget.ConstraintLayout firstOption) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.firstRadioOption = firstRadioOption;
    this.firstRadioText = firstRadioText;
    this.secondRadioOption = secondRadioOption;
    this.secondRadioOptionButton = secondRadioOptionButton;
    this.secondRadioText = secondRadioText;
    this.titleText = titleText;
    this.secondRadio = secondRadio;
    this.firstRadio = firstRadio;
    this.firstOption = firstOption;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the view when
    // attachToParent is true, and a null parent would then throw.
    View root = inflater.inflate(2131624112, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup so that a miss can break out and have the code after
    // this block name it; if first_radio_text is absent, for example, the message names that
    // resource.
    missingId: {
      id = R.id.first_radio_button;
      MaterialRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.first_radio_option;
      ConstraintLayout firstRadioOption = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioOption == null) {
        break missingId;
      }

      id = R.id.first_radio_text;
      TextView firstRadioText = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioText == null) {
        break missingId;
      }

      id = R.id.second_radio_option;
      ConstraintLayout secondRadioOption = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioOption == null) {
        break missingId;
      }

      id = R.id.second_radio_option_button;
      MaterialRadioButton secondRadioOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioOptionButton == null) {
        break missingId;
      }

      id = R.id.second_radio_text;
      TextView secondRadioText = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioText == null) {
        break missingId;
      }

      // title_text is also an id in IconLabelBinding; lookups only search below this root, so the
      // two layouts do not interfere.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last three lookups throw inline with their own id rather than breaking to the shared
      // message.
      android.widget.RadioButton secondRadio = ViewBindings.findChildViewById(rootView, R.id.secondRadio);
      if (secondRadio == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondRadio)));
      }
      // A separate lookup from firstRadioButton, under its own id.
      android.widget.RadioButton firstRadio = ViewBindings.findChildViewById(rootView, R.id.firstRadio);
      if (firstRadio == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstRadio)));
      }
      androidx.constraintlayout.widget.ConstraintLayout firstOption = ViewBindings.findChildViewById(rootView, R.id.firstOption);
      if (firstOption == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstOption)));
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RadioOptionBinding((ConstraintLayout) rootView, firstRadioButton, firstRadioOption,
          firstRadioText, secondRadioOption, secondRadioOptionButton, secondRadioText, titleText, secondRadio, firstRadio, firstOption);
    }
    // Reached only via a break, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
