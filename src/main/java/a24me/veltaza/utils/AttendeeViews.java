package a24me.veltaza.utils;

import a24me.veltaza.mvvm.model.EventAttendee;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** The binding adapters the generated data bindings call (attendee rows, avatars, selection state). */
public final class AttendeeViews {

    private AttendeeViews() {
    }

    /** Loads the photo at {@code photoPath} (a file path or URL) into {@code view}, cropped to a circle. */
    public static void loadAvatar(ImageView view, String photoPath) {
        if (TextUtils.isEmpty(photoPath)) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(photoPath).circleCrop().into(view);
    }

    /** Shows the attendee's e-mail address. */
    public static void bindAttendeeDisplay(TextView view, EventAttendee attendee) {
        view.setText(attendee == null ? null : attendee.aEmail);
    }

    /** Shows the attendee's name, or the e-mail address when the name is empty. */
    public static void bindAttendeeName(TextView view, EventAttendee attendee) {
        if (attendee == null) {
            view.setText(null);
            return;
        }
        String name = attendee.aName;
        view.setText(TextUtils.isEmpty(name) ? attendee.aEmail : name);
    }

    /** Shows the view when selected, hides it (transparent) otherwise. */
    public static void animateAlpha(View view, boolean selected) {
        view.animate().alpha(selected ? 1f : 0f).start();
    }

    /** Marks the view selected, so that its state-list background and tint follow. */
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }
}
