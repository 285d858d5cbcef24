/*
 * Declares the abstract base of a data-binding class for an attendee row. It holds four child
 * views and an EventAttendee, which a generated subclass stores through setAttendee.
 */
package app.databinding;

import androidx.annotation.Nullable;

import a24me.veltaza.mvvm.model.EventAttendee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AttendeeBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView emailText;

  public final TextView nameText;

  public final ImageView removeImage;

  protected EventAttendee mAttendee;

  protected AttendeeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView emailText,
      final TextView nameText, final ImageView avatarImage,
      final ImageView removeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.emailText = emailText;
    this.nameText = nameText;
    this.removeImage = removeImage;
  }

  public abstract void setAttendee(final EventAttendee Attendee);

  /**
   * Returns the attendee that the subclass last stored in mAttendee, or null before one has been
   * stored.
   */
  @Nullable
  public EventAttendee getAttendee() {
    return mAttendee;
  }
}
