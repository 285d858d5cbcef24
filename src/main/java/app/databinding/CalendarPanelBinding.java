/*
 * Wraps an already inflated calendar panel layout, finding its list, title, image, card, linear
 * container, two dividers and calendar widget by resource id and keeping typed, final references
 * to them. The class only binds: the caller inflates the layout and passes its root to bind. bind
 * checks each required view in turn and fails with a NullPointerException naming the first id it
 * cannot find. On success it builds one immutable holder whose getRoot returns that same root.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class CalendarPanelBinding {
    /**
     * The root passed to bind; the same object is also stored as contentLayout, so both fields
     * refer to one ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    /**
     * Not looked up by id: bind assigns the root view here, so this field equals getRoot().
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final View dividerTop;

    @androidx.annotation.NonNull
    public final View dividerBottom;

    @androidx.annotation.NonNull
    public final CalendarView calendarView;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private CalendarPanelBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                             @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
                             @androidx.annotation.NonNull TextView titleView,
                             @androidx.annotation.NonNull ImageView imageView,
                             @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cardView,
                             @androidx.annotation.NonNull LinearLayout linearLayout,
                             @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                             @androidx.annotation.NonNull View dividerTop,
                             @androidx.annotation.NonNull View dividerBottom,
                             @androidx.annotation.NonNull CalendarView calendarView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.calendarView = calendarView;
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Runs one lookup per required view in a fixed order, and the first absent id ends the call
     * with a NullPointerException, so later views are never looked up. For example, if the layout
     * lacks the title view, the recycler lookup succeeds and the exception then names the title
     * id.
     */
    @androidx.annotation.NonNull
    public static CalendarPanelBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        // The single id variable is reused for each lookup, so the error message always names the
        // id that just failed.
        id = R.id.recyclerView;
        // findChildViewById searches the views below rootView; the cast assumes the view with this
        // id has the stated type and throws ClassCastException otherwise.
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.titleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cardView;
        com.google.android.material.card.MaterialCardView cardView = (com.google.android.material.card.MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.linearLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root itself is cast rather than looked up, so bind requires rootView to be a
        // ConstraintLayout and throws ClassCastException for any other root type.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        id = R.id.divider_top;
        View dividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.divider_bottom;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.calendar_view;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
        if (calendarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // constraintLayout is passed twice, filling both rootLayout and contentLayout.
        return new CalendarPanelBinding(constraintLayout,
                recyclerView,
                titleView,
                imageView,
                cardView,
                linearLayout,
                constraintLayout,
                dividerTop,
                dividerBottom,
                calendarView);
    }
}
