/*
 * Holds the two required children of a LinearLayout-rooted layout: a plain indicator view and a
 * ViewFlipper. Either inflate overload creates the view tree and hands its root to bind. bind
 * resolves both IDs in order and throws a NullPointerException naming the first one it cannot
 * find, so a binding never exists with a missing view.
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

public final class EditEventHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View headerEditIndicator;

  @NonNull
  public final android.widget.ViewFlipper headerSwitcher;

  private EditEventHeaderBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.view.View headerEditIndicator,
      @NonNull android.widget.ViewFlipper headerSwitcher) {
    this.rootView = rootView;
    this.headerEditIndicator = headerEditIndicator;
    this.headerSwitcher = headerSwitcher;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, so the parent only lends layout params and bind below receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.edit_event_header, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EditEventHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, and a break leaves it on the failed ID. For example, a
    // missing switcher makes the message report headerSwitcher.
    missingId: {
      id = R.id.headerEditIndicator;
      android.view.View headerEditIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerEditIndicator == null) {
        break missingId;
      }

      id = R.id.headerSwitcher;
      android.widget.ViewFlipper headerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (headerSwitcher == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new EditEventHeaderBinding((android.widget.LinearLayout) rootView, headerEditIndicator, headerSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
