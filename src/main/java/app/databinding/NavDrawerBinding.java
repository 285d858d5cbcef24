/*
 * Binds a DrawerLayout root that contains an included main screen layout and a NavigationView.
 * bind finds the included layout's root by id and hands it to MainScreenBinding.bind. That nested
 * binding's own lookups therefore run, and may throw, before the navigation view is checked. The
 * root itself is cast and stored twice, as getRoot and as drawerLayout.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class NavDrawerBinding {
    @androidx.annotation.NonNull
    private final androidx.drawerlayout.widget.DrawerLayout rootDrawer;

    /**
     * Binding for the included layout, created by MainScreenBinding.bind from the view found under
     * included_layout.
     */
    @androidx.annotation.NonNull
    public final MainScreenBinding includedLayout;

    /**
     * Same object as the root returned by getRoot; it is not looked up by id.
     */
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;

    @androidx.annotation.NonNull
    public final NavigationView navigationView;

    private NavDrawerBinding(@androidx.annotation.NonNull androidx.drawerlayout.widget.DrawerLayout rootDrawer,
                             @androidx.annotation.NonNull MainScreenBinding includedLayout,
                             @androidx.annotation.NonNull DrawerLayout drawerLayout,
                             @androidx.annotation.NonNull NavigationView navigationView) {
        this.rootDrawer = rootDrawer;
        this.includedLayout = includedLayout;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @androidx.annotation.NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootDrawer;
    }

    @androidx.annotation.NonNull
    public static NavDrawerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NavDrawerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.nav_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static NavDrawerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        id = R.id.included_layout;
        View __included_layout = ViewBindings.findChildViewById(rootView, id);
        if (__included_layout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Nested binding: any exception from MainScreenBinding.bind propagates out of this method.
        MainScreenBinding includedLayout = MainScreenBinding.bind(__included_layout);
        // rootView must be a DrawerLayout or this cast throws ClassCastException.
        androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

        id = R.id.navigation_view;
        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
        if (navigationView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new NavDrawerBinding(drawerLayout,
                includedLayout,
                drawerLayout,
                navigationView);
    }
}
