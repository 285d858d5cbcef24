/*
 * Binds a section layout into final fields: a list area, an empty-state area, a favorites list,
 * search-failure texts and a title. inflate builds the tree and passes its root to bind. bind
 * finds the eight children in a fixed order and builds the binding only if all of them exist;
 * otherwise it throws, naming the first one missing. The root here is a LinearLayout, and bind
 * casts to that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class SectionListBinding {
  private final LinearLayout rootView;

  public final LinearLayout emptyContainer;

  public final TextView emptyText;

  public final LinearLayout listContainer;

  public final RecyclerView recyclerFavorites;

  public final RecyclerView recyclerView;

  public final TextView searchFailed;

  public final TextView searchFailedInfo;

  public final TextView title;

  /**
   * Only bind calls this. With four TextView, two LinearLayout and two RecyclerView parameters in
   * an order unlike the fields, a swapped argument compiles but binds the wrong view.
   */
  private SectionListBinding(LinearLayout rootView, TextView emptyText,
      LinearLayout emptyContainer, RecyclerView recyclerFavorites, TextView searchFailed,
      LinearLayout listContainer, RecyclerView recyclerView, TextView searchFailedInfo,
      TextView title) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.listContainer = listContainer;
    this.recyclerFavorites = recyclerFavorites;
    this.recyclerView = recyclerView;
    this.searchFailed = searchFailed;
    this.searchFailedInfo = searchFailedInfo;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself, which is what bind needs.
    View root = inflater.inflate(2131624098, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionListBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    // Each null lookup breaks to the throw below while id still holds its ID. If several views are
    // missing, the earliest in this order is reported.
    missingId: {
      id = 2131427726;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131428004;
      LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = 2131428005;
      RecyclerView recyclerFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavorites == null) {
        break missingId;
      }

      id = 2131428006;
      TextView searchFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchFailed == null) {
        break missingId;
      }

      id = 2131428421;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131428423;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131428424;
      TextView searchFailedInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchFailedInfo == null) {
        break missingId;
      }

      id = 2131428663;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new SectionListBinding((LinearLayout) rootView, emptyText, emptyContainer,
          recyclerFavorites, searchFailed, listContainer, recyclerView, searchFailedInfo, title);
    }
    // Reached only through a break; getResourceName turns the failed ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
