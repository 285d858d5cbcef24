/*
 * Binds the toolbar_screen layout, a ConstraintLayout root with a Toolbar, three nested
 * ConstraintLayouts and seven TextViews, to typed fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up eleven required descendants in a fixed order
 * and throws with the name of the first one absent, and getRoot returns the root. None of the
 * public fields refers to the root view itself.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarScreenBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Found through screen_title_text, not title_text.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order rather than field declaration order. Seven are
     * TextViews, so a misplaced argument compiles and swaps two fields without error.
     */
    private ToolbarScreenBinding(
            @NonNull ConstraintLayout constraintLayout,
            @Nullable TextView textView,
            @Nullable ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @Nullable TextView textView2,
            @NonNull TextView textView3,
            @Nullable Toolbar toolbar,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull TextView textView6,
            @NonNull TextView textView7) {
        rootView = constraintLayout;
        this.titleText = textView;
        this.contentContainer = constraintLayout2;
        this.footerContainer = constraintLayout3;
        this.primaryText = textView2;
        this.secondaryText = textView3;
        this.toolbar = toolbar;
        this.hintText = textView4;
        this.errorText = textView5;
        this.actionContainer = constraintLayout4;
        this.actionText = textView6;
        this.counterText = textView7;
    }

    /**
     * The lookups are nested so each runs only after all earlier ones succeed, and id holds the id
     * being searched when the chain stops. For example, a layout lacking hint_text passes the
     * first six lookups, skips the remaining four and throws with a message ending in
     * id/hint_text.
     */
    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View view) {
        String idResourceName;
        int id = R.id.screen_title_text;
        TextView findViewById = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.content_container;
            ConstraintLayout findViewById2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.footer_container;
                ConstraintLayout findViewById3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    id = R.id.primary_text;
                    TextView findViewById4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (findViewById4 != null) {
                        id = R.id.secondary_text;
                        TextView findViewById5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (findViewById5 != null) {
                            id = R.id.toolbar;
                            // The cast needs an androidx.appcompat Toolbar under this id. The
                            // platform android.widget.Toolbar is a different class and would throw
                            // ClassCastException.
                            Toolbar findViewById6 = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (findViewById6 != null) {
                                id = R.id.hint_text;
                                TextView findViewById7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (findViewById7 != null) {
                                    id = R.id.error_text;
                                    TextView findViewById8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (findViewById8 != null) {
                                        id = R.id.action_container;
                                        ConstraintLayout findViewById9 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (findViewById9 != null) {
                                            id = R.id.action_text;
                                            TextView findViewById10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (findViewById10 != null) {
                                                id = R.id.counter_text;
                                                TextView findViewById11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (findViewById11 != null) {
                                                    // The root is cast only after all eleven lookups
                                                    // pass, so a root that is not a ConstraintLayout is
                                                    // reported by ClassCastException rather than by the
                                                    // missing-view message.
                                                    return new ToolbarScreenBinding((ConstraintLayout) view, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, findViewById11);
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
        // getResourceName converts the last tried id into its package:id/entry form for the
        // message, thrown as a NullPointerException.
        idResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idResourceName));
    }

    /**
     * No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy,
     * and the root gets no layout params from a parent.
     */
    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ToolbarScreenBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so a given viewGroup only supplies layout params. The explicit
        // addView below needs a non-null viewGroup when z is true.
        View view = layoutInflater.inflate(R.layout.toolbar_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }

        // bind runs after the optional attach, so a missing view throws while the root is already
        // a child of viewGroup.
        return ToolbarScreenBinding.bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
