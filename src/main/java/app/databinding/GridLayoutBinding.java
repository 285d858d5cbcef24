/*
 * Wraps a grid layout whose root is itself the grid and which must contain a child grid for
 * events. inflate builds the layout and hands the result to bind.
 */
package app.databinding;

import a24me.veltaza.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GridLayoutBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final GridLayout grid;

  public final android.widget.GridLayout eventsGrid;

  private GridLayoutBinding(@NonNull GridLayout rootView, @NonNull GridLayout grid, android.widget.GridLayout eventsGrid) {
    this.rootView = rootView;
    this.grid = grid;
    this.eventsGrid = eventsGrid;
  }

  @NonNull
  public GridLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static GridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131624261, parent, false);
    // The layout is always inflated unattached and, if requested, added afterwards, so bind sees
    // the same standalone root either way. With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly so that a null root fails with a message naming the argument, rather than
    // failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the grid field, so grid and getRoot return the same object.
    GridLayout grid = (GridLayout) rootView;

    // A missing events grid throws, even though the field carries no @NonNull.
    android.widget.GridLayout eventsGrid = ViewBindings.findChildViewById(rootView, R.id.eventsGrid);
    if (eventsGrid == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventsGrid)));
    }
    return new GridLayoutBinding((GridLayout) rootView, grid, eventsGrid);
  }
}
