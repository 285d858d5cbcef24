/*
 * Binds the select_list layout, whose ConstraintLayout root holds a single RecyclerView. inflate
 * builds the tree and calls bind, which looks up that list by id and throws a NullPointerException
 * with the id's resource name if it is absent. The root is stored twice, as rootView and as
 * contentLayout.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class SimpleListBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private SimpleListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SimpleListBinding bind(@NonNull View rootView) {
        final int recyclerView = R.id.recyclerView;

        // The root must itself be a ConstraintLayout; otherwise this cast throws before the list
        // is searched.
        ConstraintLayout content = (ConstraintLayout) rootView;

        RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, recyclerView);
        if (recyclerViewView == null) {
            throw missingId(rootView, recyclerView);
        }

        return new SimpleListBinding(
                (ConstraintLayout) rootView,
                content,
                recyclerViewView
        );
    }

    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        // The resource name turns the numeric id into a readable name in the failure message.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SimpleListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the parent only supplies layout parameters; addView then attaches
        // it, and a null parent with true fails there.
        View view = inflater.inflate(R.layout.select_list, parent, false);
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
