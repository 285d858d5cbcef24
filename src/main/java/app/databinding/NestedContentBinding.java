/*
 * Binds a LinearLayout that holds two included layouts. bind finds each include's root view by id
 * and hands it to that layout's own bind, so the result nests an ItemRowBinding and a
 * PendingFrameBinding. inflate builds the tree from a layout resource before calling bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

public final class NestedContentBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomLayout;

  public final PendingFrameBinding contentBinding;

  public final ItemRowBinding headerBinding;

  /**
   * dateWeatherHeader and itemAgenda are aliases: the constructor stores the same two binding
   * objects again under these names.
   */
  public final ItemRowBinding dateWeatherHeader;

  public final PendingFrameBinding itemAgenda;

  private NestedContentBinding(final LinearLayout rootView,
      final ItemRowBinding headerBinding, final PendingFrameBinding contentBinding,
      final LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentBinding = contentBinding;
    this.headerBinding = headerBinding;
    this.dateWeatherHeader = headerBinding;
    this.itemAgenda = contentBinding;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static NestedContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624170, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NestedContentBinding bind(View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = 2131427876;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      ItemRowBinding headerBindingBinding = ItemRowBinding.bind(headerBinding);

      id = 2131428327;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // PendingFrameBinding.bind checks its own children and throws on the first absent one. Such
      // a failure comes out of this call rather than out of the label's handler below.
      PendingFrameBinding contentBindingBinding = PendingFrameBinding.bind(contentBinding);

      // The root doubles as bottomLayout. A root of another type fails the cast with
      // ClassCastException.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      return new NestedContentBinding((LinearLayout) rootView, headerBindingBinding,
          contentBindingBinding, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
