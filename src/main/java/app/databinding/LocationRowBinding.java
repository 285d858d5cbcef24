/*
 * Wraps the location_row layout and binds only its LinearLayout root. There are no child fields,
 * so bind just checks the view for null and casts it.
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

public final class LocationRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private LocationRowBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached row with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static LocationRowBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a caller passing null gets this explicit error instead of
    // a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LocationRowBinding((android.widget.LinearLayout) rootView);
  }
}
