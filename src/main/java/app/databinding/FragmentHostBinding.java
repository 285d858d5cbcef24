/*
 * Finds and holds the app bar, fragment container and toolbar of the f_toolbar_activity layout.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find; it builds the binding only after all
 * three are found. The root must be a ConstraintLayout, or the cast fails.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHostBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    private FragmentHostBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        final int appBar = 2131427596;
        final int fragmentContainer = R.id.fragmentContainerView;
        final int toolbar = 2131429015;

        // The generic lookup result is cast to the declared type, so a view of another type under
        // this id throws ClassCastException.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, appBar);
        if (appBarLayout == null) {
            throw missingId(rootView, appBar);
        }

        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, fragmentContainer);
        if (fragmentContainerView == null) {
            throw missingId(rootView, fragmentContainer);
        }

        Toolbar toolbarView = ViewBindings.findChildViewById(rootView, toolbar);
        if (toolbarView == null) {
            throw missingId(rootView, toolbar);
        }

        return new FragmentHostBinding(
                (ConstraintLayout) rootView,
                appBarLayout,
                fragmentContainerView,
                toolbarView
        );
    }

    private static NullPointerException missingId(View rootView, int id) {
        // The message uses the id's resource entry name rather than the raw number, so the failure
        // names the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout parameters and the view is added explicitly afterwards; passing true
        // with a null parent fails on addView.
        View view = inflater.inflate(R.layout.f_toolbar_activity, parent, false);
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
