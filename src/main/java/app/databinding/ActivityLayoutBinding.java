/*
 * Binds the views of the activity_layout resource to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind locates sixteen required descendants one after another and fails with the name of the
 * first missing id. The private constructor is reached only through bind, and getRoot returns the
 * root the binding was built from. Every field is final, so one instance stays tied to one
 * inflated tree.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references only and never reads or changes the views' content, so any state lives in the
 * views themselves.
 */
public final class ActivityLayoutBinding {
    /**
     * The root passed to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Refers to the same root view as rootView, because bind passes its cast root for both
     * constructor slots.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout detailsSection;

    @NonNull
    public final TextView detailsSubtitle;

    @NonNull
    public final TextView detailsTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout footerSection;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final LinearLayout headerSection;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView detailsIcon;

    /**
     * Arguments arrive in bind's lookup order rather than field declaration order. A new view must
     * take the same position here and in bind's final call, or fields of matching type are
     * silently swapped.
     */
    private ActivityLayoutBinding(
            @NonNull ConstraintLayout constraintLayout,
            @Nullable TextView textView,
            @Nullable TextView textView2,
            @Nullable ImageView imageView,
            @Nullable RecyclerView recyclerView,
            @Nullable ImageView imageView2,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @Nullable LinearLayout linearLayout2,
            @NonNull TextView textView5,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull LinearLayout linearLayout3,
            @Nullable ImageView imageView7,
            @Nullable TextView textView6,
            @Nullable TextView textView7,
            @Nullable View view,
            @NonNull ConstraintLayout constraintLayout3) {
        rootView = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconImage = imageView;
        this.itemList = recyclerView;
        this.actionIcon = imageView2;
        this.headerSection = linearLayout;
        this.headerTitle = textView3;
        this.headerSubtitle = textView4;
        this.footerSection = linearLayout2;
        this.footerText = textView5;
        this.contentLayout = constraintLayout2;
        this.detailsSection = linearLayout3;
        this.detailsIcon = imageView7;
        this.detailsTitle = textView6;
        this.detailsSubtitle = textView7;
        this.divider = view;
        this.containerLayout = constraintLayout3;
    }

    /**
     * Each later lookup is nested inside the success of the previous one, so the first missing
     * view ends the chain while id still holds its value. For example, if header_title is absent
     * the chain stops after header_section, control drops to the exception and the message names
     * header_title. A view of the wrong type fails with ClassCastException at its cast instead.
     */
    @NonNull
    public static ActivityLayoutBinding bind(@NonNull View view) {
        String idResourceName;
        // id is updated before every lookup so the message after the chain names the view that
        // failed.
        int id = R.id.title_text;
        TextView findViewById = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.subtitle_text;
            TextView findViewById2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.icon_image;
                ImageView findViewById3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    id = R.id.itemList;
                    RecyclerView findViewById4 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (findViewById4 != null) {
                        id = R.id.action_icon;
                        ImageView findViewById5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (findViewById5 != null) {
                            id = R.id.header_section;
                            LinearLayout findViewById6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (findViewById6 != null) {
                                id = R.id.header_title;
                                TextView findViewById7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (findViewById7 != null) {
                                    id = R.id.header_subtitle;
                                    TextView findViewById8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (findViewById8 != null) {
                                        id = R.id.footer_section;
                                        LinearLayout findViewById9 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (findViewById9 != null) {
                                            id = R.id.footer_text;
                                            TextView findViewById10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (findViewById10 != null) {
                                                // The root is cast here, after the first ten lookups
                                                // succeed. A root that is not a ConstraintLayout
                                                // throws ClassCastException at this point rather
                                                // than the missing-view exception.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                id = R.id.details_section;
                                                LinearLayout findViewById11 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (findViewById11 != null) {
                                                    id = R.id.details_icon;
                                                    ImageView findViewById12 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (findViewById12 != null) {
                                                        id = R.id.details_title;
                                                        TextView findViewById13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (findViewById13 != null) {
                                                            id = R.id.details_subtitle;
                                                            TextView findViewById14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (findViewById14 != null) {
                                                                id = R.id.divider;
                                                                // The divider is kept as a plain View, so a widget
                                                                // of any type under that id is accepted.
                                                                View findViewById15 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (findViewById15 != null) {
                                                                    id = R.id.container_layout;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (constraintLayout2 != null) {
                                                                        // The root is passed twice, as the root and as
                                                                        // contentLayout, while container_layout is a
                                                                        // separate descendant.
                                                                        return new ActivityLayoutBinding(constraintLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, constraintLayout, findViewById11, findViewById12, findViewById13, findViewById14, findViewById15, constraintLayout2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full name in the
        // form package:id/entry for the message.
        idResourceName = view.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller catching that type also catches a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(idResourceName));
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityLayoutBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when attaching, so the parent can still supply layout params
        // for the root while the add is done explicitly below.
        View view = layoutInflater.inflate(R.layout.activity_layout, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it directly.
        if (z) {
            viewGroup.addView(view);
        }

        // bind runs after the optional attach, so a missing view throws while the root is already
        // in viewGroup.
        return ActivityLayoutBinding.bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
