/*
 * Gives typed access to a list screen layout: a LinearLayout root holding a frame, a card with two
 * texts and an image, and a RecyclerView. inflate builds the layout without attaching it, adds it
 * to the parent on request and calls bind. bind looks up the six children by id in order and
 * throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageFirst;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerItem;

  private ListLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameParent,
      @NonNull ConstraintLayout layoutCard, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull ImageView imageFirst,
      @NonNull RecyclerView recyclerItem) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.layoutCard = layoutCard;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageFirst = imageFirst;
    this.recyclerItem = recyclerItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(2131624178, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Unlike the other row bindings, every view here fails through this single break path, so each
    // error passes through the getResourceName call after the block.
    missingId: {
      // The frame is searched first, so with several views missing the error always names the
      // earliest one in this order.
      id = R.id.frame_parent;
      FrameLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      // The RecyclerView is searched last; reaching the return means all six searches succeeded.
      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six lookups succeed, so a
      // wrong root type shows up as ClassCastException only when no view is missing.
      return new ListLayoutBinding((LinearLayout) rootView, frameParent, layoutCard, textFirst,
          textSecond, imageFirst, recyclerItem);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
