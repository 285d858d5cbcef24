/*
 * Binds the views of the event_type_selector layout, which has a LinearLayout root holding a
 * ViewFlipper and five ImageView buttons. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each required child and builds an immutable holder whose public fields give direct access to
 * those views. The root is returned by getRoot, as ViewBinding requires.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ViewFlipper dateFlipper;

  @NonNull
  public final android.widget.ImageView eventTypeButton;

  @NonNull
  public final android.widget.ImageView regionalTypeButton;

  @NonNull
  public final android.widget.ImageView reminderTypeButton;

  @NonNull
  public final android.widget.ImageView taskTypeButton;

  @NonNull
  public final android.widget.ImageView usTypeButton;

  private EventTypeSelectorBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ViewFlipper dateFlipper,
      @NonNull android.widget.ImageView eventTypeButton,
      @NonNull android.widget.ImageView regionalTypeButton,
      @NonNull android.widget.ImageView reminderTypeButton,
      @NonNull android.widget.ImageView taskTypeButton,
      @NonNull android.widget.ImageView usTypeButton) {
    this.rootView = rootView;
    this.dateFlipper = dateFlipper;
    this.eventTypeButton = eventTypeButton;
    this.regionalTypeButton = regionalTypeButton;
    this.reminderTypeButton = reminderTypeButton;
    this.taskTypeButton = taskTypeButton;
    this.usTypeButton = usTypeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so that attaching happens explicitly below, and only when asked. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.event_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EventTypeSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the view that was not found. Views are checked in field order, and the first null
    // ends the search.
    missingId: {
      id = R.id.dateFlipper;
      android.widget.ViewFlipper dateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (dateFlipper == null) {
        break missingId;
      }

      id = R.id.eventTypeButton;
      android.widget.ImageView eventTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeButton == null) {
        break missingId;
      }

      id = R.id.regionalTypeButton;
      android.widget.ImageView regionalTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (regionalTypeButton == null) {
        break missingId;
      }

      id = R.id.reminderTypeButton;
      android.widget.ImageView reminderTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeButton == null) {
        break missingId;
      }

      id = R.id.taskTypeButton;
      android.widget.ImageView taskTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeButton == null) {
        break missingId;
      }

      id = R.id.usTypeButton;
      android.widget.ImageView usTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (usTypeButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new EventTypeSelectorBinding((android.widget.LinearLayout) rootView, dateFlipper, eventTypeButton, regionalTypeButton, reminderTypeButton, taskTypeButton, usTypeButton);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, the
    // message ends in id/regionalTypeButton when only that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
