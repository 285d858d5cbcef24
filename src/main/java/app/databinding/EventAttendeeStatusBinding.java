/*
 * Binds a LinearLayout-rooted layout with three required TextViews, each found under an ID whose
 * name differs from its field. bind resolves them in a fixed order and throws a
 * NullPointerException naming the first missing ID. EventContentBinding uses this bind for its
 * included attendeeStatus view.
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

public final class EventAttendeeStatusBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Found under tentativeBtn; likewise noButton comes from rejectBtn and yesButton from acceptBtn.
   * Error messages report these IDs, not the field names.
   */
  @NonNull
  public final android.widget.TextView maybeButton;

  @NonNull
  public final android.widget.TextView noButton;

  @NonNull
  public final android.widget.TextView yesButton;

  private EventAttendeeStatusBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView maybeButton,
      @NonNull android.widget.TextView noButton,
      @NonNull android.widget.TextView yesButton) {
    this.rootView = rootView;
    this.maybeButton = maybeButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAttendeeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAttendeeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_attendee_status, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EventAttendeeStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order is tentativeBtn, rejectBtn, acceptBtn, so with all three absent the message names
      // tentativeBtn.
      id = R.id.tentativeBtn;
      android.widget.TextView maybeButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeButton == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      android.widget.TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.acceptBtn;
      android.widget.TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, including when
      // reached through EventContentBinding.
      return new EventAttendeeStatusBinding((android.widget.LinearLayout) rootView, maybeButton, noButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
