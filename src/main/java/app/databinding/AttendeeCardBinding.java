/*
 * Wraps the attendee card layout: a LinearLayout root holding a TextView and a RecyclerView list.
 * bind looks the two children up in order, and the inflate overloads inflate detached, optionally
 * attach to the parent, then bind; the resulting object holds only final references, so it is
 * created once per inflated view.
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

public final class AttendeeCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView card2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listContainer;

  private AttendeeCardBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView card2,
      @NonNull androidx.recyclerview.widget.RecyclerView listContainer) {
    this.rootView = rootView;
    this.card2 = card2;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendeeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendeeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendee_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static AttendeeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run card2 first; if both views are missing, the exception names card2 because the
    // block exits at the first null.
    missingId: {
      id = R.id.card2;
      android.widget.TextView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.listContainer;
      androidx.recyclerview.widget.RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new AttendeeCardBinding((android.widget.LinearLayout) rootView, card2, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
