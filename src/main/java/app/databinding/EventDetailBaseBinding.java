/*
 * Abstract data-binding base that exposes the views of an event detail layout as public final
 * fields, so callers reach them without lookups. A subclass constructor supplies the views,
 * already located in the inflated root, in this constructor's parameter order. The superclass
 * keeps the binding component, the root and the number of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EventDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionList;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order is fixed and differs from the field order. If a subclass passes two
     * views of the same type in swapped order, for example titleText and subtitleText, they land
     * in the wrong fields without any error.
     */
    protected EventDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout, TextView titleText, TextView subtitleText,
        TextView dateText, TextView timeText, TextView locationText, TextView priceText,
        TextView statusText, TextView noteText, ConstraintLayout cardLayout,
        ConstraintLayout footerLayout, LinearLayout actionList, ConstraintLayout bottomLayout
    ) {
        // _localFieldCount sizes the observer slots that ViewDataBinding keeps; EventDetailBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.actionList = actionList;
        this.bottomLayout = bottomLayout;
    }
}
