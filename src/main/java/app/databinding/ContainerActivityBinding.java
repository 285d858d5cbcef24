/*
 * Holds typed references to the app bar, fragment container and toolbar of the container activity
 * layout, rooted in a ConstraintLayout. inflate creates the layout from its resource and hands the
 * root to bind. bind looks up each view by id and stops with a NullPointerException naming the
 * first one missing. The result exposes the views as final fields and the root through getRoot.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ContainerActivityBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    private ContainerActivityBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
                                     @androidx.annotation.NonNull AppBarLayout appBar,
                                     @androidx.annotation.NonNull FragmentContainerView fragmentContainer,
                                     @androidx.annotation.NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static ContainerActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, so the root is created detached and its layout
        // params are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ContainerActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the root by hand afterward, so the
        // value passed to bind is the layout's own root rather than the parent. parent must be
        // non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.container_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ContainerActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The field is named toolbar, but the layout id looked up is containerToolbar.
        id = R.id.containerToolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast requires rootView to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new ContainerActivityBinding((ConstraintLayout) rootView, appBar, fragmentContainer, toolbar);
    }
}
