/*
 * Binds a layout rooted in a ConstraintLayout to typed references for its title, container,
 * subtitle, list and currentPlanTv views. inflate creates the view detached and passes it to bind.
 * bind looks up each child by ID and builds the binding only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first ID not found.
 */
package app.databinding;

import a24me.veltaza.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView list;

  public final android.widget.TextView currentPlanTv;

  private ContentListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull LinearLayoutCompat container, @NonNull TextView subtitle,
      @NonNull RecyclerView list, android.widget.TextView currentPlanTv) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.list = list;
    this.currentPlanTv = currentPlanTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means bind always receives the layout's own root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(2131624187, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched, so the
    // shared throw names that view. Lookups run in field order: if title is found but container is
    // not, the message names container's ID.
    missingId: {
      id = 2131427855;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131428785;
      LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131428786;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131429085;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This lookup uses R.id.currentPlanTv and throws inside the block with its own message
      // instead of breaking out.
      android.widget.TextView currentPlanTv = ViewBindings.findChildViewById(rootView, R.id.currentPlanTv);
      if (currentPlanTv == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.currentPlanTv)));
      }
      // The root is cast to ConstraintLayout, so any other root type fails with ClassCastException
      // after all children are found.
      return new ContentListBinding((ConstraintLayout) rootView, title, container, subtitle, list, currentPlanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
