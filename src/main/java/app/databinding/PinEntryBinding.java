/*
 * Wraps the pin_entry layout: inflate builds the view tree, and bind collects eight child views by
 * id, including a PinView from com.chaos.view. Lookups run in a fixed order, and the first absent
 * id stops the bind with a NullPointerException carrying that id's resource name. A binding object
 * therefore exists only when every view was found. The root view itself also serves as
 * contentLayout.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

public final class PinEntryBinding {

    /**
     * This is the same object as contentLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView actionText;

    private PinEntryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull PinView pinView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView labelText,
            @NonNull TextView hintText,
            @NonNull TextView messageText,
            @NonNull LinearLayout buttonLayout,
            @NonNull TextView actionText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.pinView = pinView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.messageText = messageText;
        this.buttonLayout = buttonLayout;
        this.actionText = actionText;
    }

    @NonNull
    public static PinEntryBinding bind(@NonNull View rootView) {
        final int pinView = R.id.firstPinView;
        final int titleText = R.id.headerText;
        final int subtitleText = R.id.labelText;
        final int labelText = R.id.titleText;
        final int hintText = R.id.cellHintText;
        final int messageText = R.id.leftButton;
        final int buttonLayout = R.id.buttonsLayout;
        final int actionText = R.id.rightButton;

        // No lookup happens here: the root must itself be a ConstraintLayout, otherwise this cast
        // throws ClassCastException before any child is checked.
        ConstraintLayout content = (ConstraintLayout) rootView;

        // findChildViewById searches below the root, and its result is cast to PinView, so a
        // different view type under this id throws.
        PinView pinViewView = ViewBindings.findChildViewById(rootView, pinView);
        if (pinViewView == null) {
            throw missingId(rootView, pinView);
        }

        TextView titleTextView = ViewBindings.findChildViewById(rootView, titleText);
        if (titleTextView == null) {
            throw missingId(rootView, titleText);
        }

        TextView subtitleTextView = ViewBindings.findChildViewById(rootView, subtitleText);
        if (subtitleTextView == null) {
            throw missingId(rootView, subtitleText);
        }

        TextView labelTextView = ViewBindings.findChildViewById(rootView, labelText);
        if (labelTextView == null) {
            throw missingId(rootView, labelText);
        }

        TextView hintTextView = ViewBindings.findChildViewById(rootView, hintText);
        if (hintTextView == null) {
            throw missingId(rootView, hintText);
        }

        TextView messageTextView = ViewBindings.findChildViewById(rootView, messageText);
        if (messageTextView == null) {
            throw missingId(rootView, messageText);
        }

        LinearLayout buttonLayoutView = ViewBindings.findChildViewById(rootView, buttonLayout);
        if (buttonLayoutView == null) {
            throw missingId(rootView, buttonLayout);
        }

        TextView actionTextView = ViewBindings.findChildViewById(rootView, actionText);
        if (actionTextView == null) {
            throw missingId(rootView, actionText);
        }

        // The root is passed twice, once as rootView and once as contentLayout.
        return new PinEntryBinding(
                (ConstraintLayout) rootView,
                content,
                pinViewView,
                titleTextView,
                subtitleTextView,
                labelTextView,
                hintTextView,
                messageTextView,
                buttonLayoutView,
                actionTextView
        );
    }

    private static NullPointerException missingId(View rootView, int id) {
        // The resource name of the id, not its number, goes into the message, so a failed bind
        // names the view that is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PinEntryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, only supplies layout parameters; the view is attached explicitly
        // afterwards, so true with a null parent fails on addView.
        View view = inflater.inflate(R.layout.pin_entry, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
