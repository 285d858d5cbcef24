/*
 * Wraps the event header layout so callers reach its title field, color image, actions view and
 * three segmented button groups through typed fields instead of repeated lookups. Either inflate
 * method builds the layout and hands the root to bind, which finds every required child and
 * constructs the binding. bind can also be called on its own with an already inflated view.
 * Construction is all-or-nothing: if any required child is missing, no binding is returned.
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

public final class EventHeaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type, which bind gets by casting the
   * view it is given.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView colorButton;

  @NonNull
  public final android.view.View headerActions;

  @NonNull
  public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup modeSelector;

  @NonNull
  public final android.widget.EditText titleInput;

  @NonNull
  public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup typeSelector;

  @NonNull
  public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup typeSwitcher;

  private EventHeaderBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView colorButton,
      @NonNull android.view.View headerActions,
      @NonNull com.addisonelliott.segmentedbutton.SegmentedButtonGroup modeSelector,
      @NonNull android.widget.EditText titleInput,
      @NonNull com.addisonelliott.segmentedbutton.SegmentedButtonGroup typeSelector,
      @NonNull com.addisonelliott.segmentedbutton.SegmentedButtonGroup typeSwitcher) {
    this.rootView = rootView;
    this.colorButton = colorButton;
    this.headerActions = headerActions;
    this.modeSelector = modeSelector;
    this.titleInput = titleInput;
    this.typeSelector = typeSelector;
    this.typeSwitcher = typeSwitcher;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment inflates the layout without parent layout parameters and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters while the view stays detached; it
    // is added by hand next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EventHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view; lookups run in field order, so if both modeSelector and typeSwitcher are absent the
    // error names modeSelector.
    missingId: {
      id = R.id.colorButton;
      android.widget.ImageView colorButton = ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.headerActions;
      android.view.View headerActions = ViewBindings.findChildViewById(rootView, id);
      if (headerActions == null) {
        break missingId;
      }

      id = R.id.modeSelector;
      com.addisonelliott.segmentedbutton.SegmentedButtonGroup modeSelector = ViewBindings.findChildViewById(rootView, id);
      if (modeSelector == null) {
        break missingId;
      }

      id = R.id.titleInput;
      android.widget.EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.typeSelector;
      com.addisonelliott.segmentedbutton.SegmentedButtonGroup typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      id = R.id.typeSwitcher;
      com.addisonelliott.segmentedbutton.SegmentedButtonGroup typeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitcher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new EventHeaderBinding((android.widget.LinearLayout) rootView, colorButton, headerActions, modeSelector, titleInput, typeSelector, typeSwitcher);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
