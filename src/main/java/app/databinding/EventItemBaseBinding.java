/*
 * Abstract base that holds the eleven views of an event row and the event they show;
 * EventDetailBinding2 passes the views in from its mapped bindings array and reads event during
 * executeBindings.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.Event24Me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EventItemBaseBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView notesIcon;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView dateText;

    /**
     * Nullable: executeBindings treats a null event as no data, so it hides every icon and clears
     * dateText.
     */
    @Nullable
    protected Event24Me event;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
     * binding tracks; EventDetailBinding2 passes 1. Each view argument is stored once into a final
     * field.
     */
    protected EventItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView imageOne, ImageView imageTwo, TextView titleText, View dividerTop, View dividerBottom, ImageView notesIcon, LinearLayout detailsLayout, ImageView statusIcon, ConstraintLayout itemLayout, ImageView actionIcon, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.notesIcon = notesIcon;
        this.detailsLayout = detailsLayout;
        this.statusIcon = statusIcon;
        this.itemLayout = itemLayout;
        this.actionIcon = actionIcon;
        this.dateText = dateText;
    }
}
