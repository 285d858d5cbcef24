/*
 * Binds the list_loading layout, a FrameLayout root holding a RecyclerView, a TextView and a
 * ProgressBar. inflate inflates it, optionally attaches it to the parent and hands the root to
 * bind. bind looks up recycler_view, empty_text and progress_bar in that order and throws naming
 * the first one absent.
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

public final class ListLoadingBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    private ListLoadingBinding(
            @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView,
            @NonNull ProgressBar progressBar) {
        rootView = frameLayout;
        this.recyclerView = recyclerView;
        emptyText = textView;
        this.progressBar = progressBar;
    }

    /**
     * The lookups are nested, so with both empty_text and progress_bar missing the message names
     * only empty_text, the first one checked.
     */
    @NonNull
    public static ListLoadingBinding bind(@NonNull View view) {
        String idResourceName;
        int id = R.id.recycler_view;
        RecyclerView findViewById = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.empty_text;
            TextView findViewById2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.progress_bar;
                ProgressBar findViewById3 = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    // A root that is not a FrameLayout throws ClassCastException here, after all
                    // three lookups pass.
                    return new ListLoadingBinding((FrameLayout) view, findViewById, findViewById2, findViewById3);
                }
            }
        }
        idResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idResourceName));
    }

    @NonNull
    public static ListLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated without attaching so viewGroup can supply layout params. When z
        // is true, viewGroup must be non-null for addView.
        View view = layoutInflater.inflate(R.layout.list_loading, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }

        return ListLoadingBinding.bind(view);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
