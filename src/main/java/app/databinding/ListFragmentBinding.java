/*
 * View binding for a list screen with a title, a scroll view and a recycler view under a
 * constraint-layout root. inflate creates the layout detached, adds it to the parent when asked,
 * and hands it to bind. bind finds the three children in order and throws a NullPointerException
 * naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ListFragmentBinding {
  private final ConstraintLayout root;

  public final TextView titleText;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  private ListFragmentBinding(ConstraintLayout root, TextView titleText,
      NestedScrollView scrollView, RecyclerView recyclerView) {
    this.root = root;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the inflated layout, not the parent,
    // as the view passed to bind.
    View root = inflater.inflate(2131624089, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListFragmentBinding bind(View rootView) {
    // Leaving the block reports the last id that was looked up as missing.
    int id;
    missingId: {
      id = 2131428431;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131428623;
      // Each lookup is cast to its expected type, so a view with the right id but another class
      // fails with ClassCastException rather than the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131428988;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type fails here.
      return new ListFragmentBinding((ConstraintLayout) rootView, titleText, scrollView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
