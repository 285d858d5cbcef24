/*
 * Binds the summary_row layout, a ConstraintLayout root with four TextViews, to typed fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * label_text, value_text, detail_text and status_text in that order and throws naming the first
 * one absent, and getRoot returns the root.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryRowBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments follow the lookup order in bind, and all four are TextViews, so swapping two
     * positions would compile and silently exchange fields.
     */
    private SummaryRowBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4) {
        rootView = constraintLayout;
        this.labelText = textView;
        this.valueText = textView2;
        this.detailText = textView3;
        this.statusText = textView4;
    }

    /**
     * Each lookup runs only if the earlier ones succeeded. For example, if value_text and
     * status_text are both missing, the message names value_text.
     */
    @NonNull
    public static SummaryRowBinding bind(@NonNull View view) {
        String idResourceName;
        int id = R.id.label_text;
        TextView findViewById = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.value_text;
            TextView findViewById2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.detail_text;
                TextView findViewById3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    id = R.id.status_text;
                    TextView findViewById4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (findViewById4 != null) {
                        // The root is cast only after all four lookups pass, and a root that is
                        // not a ConstraintLayout throws ClassCastException.
                        return new SummaryRowBinding((ConstraintLayout) view, findViewById, findViewById2, findViewById3, findViewById4);
                    }
                }
            }
        }
        idResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idResourceName));
    }

    /**
     * No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static SummaryRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SummaryRowBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SummaryRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup, if given, only supplies layout params. It must be
        // non-null when z is true because addView is then called.
        View view = layoutInflater.inflate(R.layout.summary_row, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }

        return SummaryRowBinding.bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
