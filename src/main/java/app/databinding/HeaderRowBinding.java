/*
 * Holds typed references to the views of a header row whose root is a ConstraintLayout. inflate
 * creates the layout without attaching it, attaches it on request and passes it to bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so any binding it returns has every field set.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class HeaderRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textThird;

  public final android.widget.TextView textView;

  public final android.widget.ImageView participantPic;

  private HeaderRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull TextView textThird, android.widget.TextView textView, android.widget.ImageView participantPic) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textThird = textThird;
    this.textView = textView;
    this.participantPic = participantPic;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent's layout params apply to the root. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(2131624180, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before searching. So if textFirst is found but textSecond is not, id still
    // holds the second id when the block is left, and the error names that view.
    missingId: {
      id = 2131428701;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131428702;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131428703;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131428718;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The last two views throw at once instead of breaking out, with a message in the same form
      // as the shared one below.
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
      }
      android.widget.ImageView participantPic = ViewBindings.findChildViewById(rootView, R.id.participantPic);
      if (participantPic == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.participantPic)));
      }
      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HeaderRowBinding((ConstraintLayout) rootView, textFirst, textSecond, imageFirst,
          imageSecond, textThird, textView, participantPic);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
