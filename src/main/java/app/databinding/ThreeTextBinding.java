/*
 * Binds an already inflated ConstraintLayout holding three TextViews, which bind finds by id in
 * the order duration, name, setTimer. The first absent one ends bind with a NullPointerException
 * naming its id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ThreeTextBinding {
  private final ConstraintLayout rootView;

  public final TextView duration;

  public final TextView name;

  public final TextView setTimer;

  private ThreeTextBinding(final ConstraintLayout rootView,
      final TextView duration, final TextView name,
      final TextView setTimer) {
    this.rootView = rootView;
    this.duration = duration;
    this.name = name;
    this.setTimer = setTimer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method, so the caller supplies the view. The root is cast only in the
   * final return, after the three lookups succeed.
   */
  public static ThreeTextBinding bind(View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = 2131428473;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = 2131428631;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131429429;
      TextView setTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setTimer == null) {
        break missingId;
      }

      return new ThreeTextBinding((ConstraintLayout) rootView, duration, name, setTimer);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
