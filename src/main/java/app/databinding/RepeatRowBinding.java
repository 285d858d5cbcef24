/*
 * Binds the repeat_row layout, a LinearLayout root with a read-only cover, a repeat field typed as
 * a plain View, a repeat section and a segmented button group. bind checks each child in that
 * order and builds the holder only when all four are present. Otherwise it reports the first
 * missing id through a NullPointerException. The inflate overloads differ only in whether a parent
 * is supplied and attached.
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

public final class RepeatRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout readOnlyCover;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final android.view.View repeatField;

  @NonNull
  public final android.widget.LinearLayout repeatSection;

  @NonNull
  public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup repeatSpinner;

  private RepeatRowBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout readOnlyCover,
      @NonNull android.view.View repeatField,
      @NonNull android.widget.LinearLayout repeatSection,
      @NonNull com.addisonelliott.segmentedbutton.SegmentedButtonGroup repeatSpinner) {
    this.rootView = rootView;
    this.readOnlyCover = readOnlyCover;
    this.repeatField = repeatField;
    this.repeatSection = repeatSection;
    this.repeatSpinner = repeatSpinner;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false in this call, so the returned view is the row itself and bind
    // can cast it to LinearLayout. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.repeat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static RepeatRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so breaking out leaves id on the child that was null. For
    // example, a missing repeatSpinner is reported as R.id.repeatSpinner after the other three
    // were found.
    missingId: {
      id = R.id.readOnlyCover;
      android.widget.LinearLayout readOnlyCover = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyCover == null) {
        break missingId;
      }

      id = R.id.repeatField;
      android.view.View repeatField = ViewBindings.findChildViewById(rootView, id);
      if (repeatField == null) {
        break missingId;
      }

      id = R.id.repeatSection;
      android.widget.LinearLayout repeatSection = ViewBindings.findChildViewById(rootView, id);
      if (repeatSection == null) {
        break missingId;
      }

      id = R.id.repeatSpinner;
      com.addisonelliott.segmentedbutton.SegmentedButtonGroup repeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (repeatSpinner == null) {
        break missingId;
      }

      return new RepeatRowBinding((android.widget.LinearLayout) rootView, readOnlyCover, repeatField, repeatSection, repeatSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
