/*
 * Binds a list screen rooted in a ConstraintLayout. It finds the add button, divider, recycler
 * view and empty-state text in order, and throws NullPointerException with the resource name of
 * the first one absent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Not looked up separately: the constructor points it at the same button object as addButton.
   */
  public final FloatingActionButton addGroupFab;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as recyclerView, so configuring one configures the other.
   */
  public final RecyclerView groupsRecycler;

  /**
   * Takes four children but fills six fields, since two of the fields alias others.
   */
  private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton addButton,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addGroupFab = addButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.groupsRecycler = recyclerView;
    this.emptyView = emptyView;
  }

  /**
   * The lookup order decides which view is reported when several are absent. The root must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = 2131427536;
      FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = 2131427744;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131428216;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131428643;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ListScreenBinding((ConstraintLayout) rootView, addButton, divider, recyclerView,
          emptyView);
    }
    // Converts the numeric id to its resource name for the message; getResourceName itself throws
    // if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
