/*
 * Binds the progress_list layout, a FrameLayout root with a RecyclerView, a ProgressBar and a
 * TextView. inflate produces the root and passes it to bind. bind searches for recyclerView,
 * progressBar and empty_text in that order and throws naming the first one absent, and getRoot
 * returns the root.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments follow the lookup order in bind: list, progress bar, then text.
     */
    private ProgressListBinding(
            @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ProgressBar progressBar,
            @NonNull TextView textView) {
        rootView = frameLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyText = textView;
    }

    /**
     * The ids mix styles, with recyclerView and progressBar in camel case and empty_text using
     * underscores, so each must match the layout exactly. For example, with progressBar missing
     * the message ends in id/progressBar and empty_text is never checked.
     */
    @NonNull
    public static ProgressListBinding bind(@NonNull View view) {
        String idResourceName;
        int id = R.id.recyclerView;
        RecyclerView findViewById = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.progressBar;
            ProgressBar findViewById2 = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.empty_text;
                TextView findViewById3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    // A root that is not a FrameLayout throws ClassCastException here rather than
                    // the missing-view exception.
                    return new ProgressListBinding((FrameLayout) view, findViewById, findViewById2, findViewById3);
                }
            }
        }
        idResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idResourceName));
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.progress_list, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }

        return ProgressListBinding.bind(view);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
