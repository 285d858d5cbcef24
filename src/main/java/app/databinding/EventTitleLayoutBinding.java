/*
 * Binds the event title layout, giving callers typed access to a check image, an options
 * container, a segmented mode selector and a title text field. Inflation and binding follow one
 * path: inflate creates the view detached, optionally adds it to the parent, then bind locates
 * every child and builds the binding, throwing if any is absent. The fields are final, so a
 * binding keeps referring to the views found at bind time.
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

public final class EventTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView checkButton;

  @NonNull
  public final android.widget.LinearLayout eventOptions;

  @NonNull
  public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup modeSelector;

  @NonNull
  public final android.widget.EditText titleEdit;

  private EventTitleLayoutBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView checkButton,
      @NonNull android.widget.LinearLayout eventOptions,
      @NonNull com.addisonelliott.segmentedbutton.SegmentedButtonGroup modeSelector,
      @NonNull android.widget.EditText titleEdit) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.eventOptions = eventOptions;
    this.modeSelector = modeSelector;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the inflated view gets no parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the explicit addView below is the only
    // attachment; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.event_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EventTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run checkButton, eventOptions, modeSelector, titleEdit; the first null breaks out
    // with id still set to that child's ID, so only one missing view is reported per call.
    missingId: {
      id = R.id.checkButton;
      android.widget.ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.eventOptions;
      android.widget.LinearLayout eventOptions = ViewBindings.findChildViewById(rootView, id);
      if (eventOptions == null) {
        break missingId;
      }

      id = R.id.modeSelector;
      com.addisonelliott.segmentedbutton.SegmentedButtonGroup modeSelector = ViewBindings.findChildViewById(rootView, id);
      if (modeSelector == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      android.widget.EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new EventTitleLayoutBinding((android.widget.LinearLayout) rootView, checkButton, eventOptions, modeSelector, titleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
