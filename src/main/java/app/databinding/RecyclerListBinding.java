/*
 * Binds an already inflated LinearLayoutCompat tree that holds a RecyclerView and an empty-state
 * group of a layout, a text and an icon. bind looks up the four children by id in a fixed order
 * and throws a NullPointerException naming the first one that is absent. There is no inflate
 * method, so the caller provides the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding {
  private final LinearLayoutCompat rootView;

  public final ConstraintLayout emptyLayout;

  public final ImageView emptyIcon;

  public final TextView emptyText;

  public final RecyclerView recyclerList;

  /**
   * Parameter order differs from field order, and bind passes the text before the icon to match
   * it.
   */
  private RecyclerListBinding(final LinearLayoutCompat rootView,
      final RecyclerView recyclerList, final ConstraintLayout emptyLayout,
      final TextView emptyText, final ImageView emptyIcon) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.recyclerList = recyclerList;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayoutCompat. It is cast only at the end, after all four lookups
   * succeed, so a wrong root type shows up as ClassCastException rather than as a missing-id
   * message.
   */
  public static RecyclerListBinding bind(View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = 2131427723;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = 2131427804;
      ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131429116;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131429117;
      ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      return new RecyclerListBinding((LinearLayoutCompat) rootView, recyclerList, emptyLayout,
          emptyText, emptyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
