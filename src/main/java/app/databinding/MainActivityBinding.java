/*
 * Holds typed references to the main screen's views, rooted in a CoordinatorLayout: progress bar,
 * app bar, a TouchableViewPager, main and secondary toolbars, toolbar title, search field, tab
 * layout and two view switchers. inflate, with or without a parent, creates the layout and calls
 * bind. bind looks up each required view by id in a fixed order and stops at the first missing one
 * with a NullPointerException naming its id. The returned object only holds these references, and
 * it also exposes the root as contentCoordinator.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.customViews.TouchableViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding {
    /**
     * The CoordinatorLayout given to bind; contentCoordinator refers to the same object.
     */
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final TouchableViewPager viewPager;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * Not found by id: bind assigns the root itself, so this field equals getRoot().
     */
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout contentCoordinator;

    /**
     * One of two ViewSwitchers: this one is bound to the content_switcher id, the other to
     * secondary_switcher.
     */
    @androidx.annotation.NonNull
    public final ViewSwitcher contentSwitcher;

    @androidx.annotation.NonNull
    public final EditText searchField;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar secondaryToolbar;

    @androidx.annotation.NonNull
    public final ViewSwitcher secondarySwitcher;

    /**
     * Private so that every instance comes from bind, with all views already checked.
     */
    private MainActivityBinding(@androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
                                @androidx.annotation.NonNull ProgressBar progressBar,
                                @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBar,
                                @androidx.annotation.NonNull TouchableViewPager viewPager,
                                @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
                                @androidx.annotation.NonNull TextView titleView,
                                @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout contentCoordinator,
                                @androidx.annotation.NonNull ViewSwitcher contentSwitcher,
                                @androidx.annotation.NonNull EditText searchField,
                                @androidx.annotation.NonNull TabLayout tabLayout,
                                @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar secondaryToolbar,
                                @androidx.annotation.NonNull ViewSwitcher secondarySwitcher) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.contentCoordinator = contentCoordinator;
        this.contentSwitcher = contentSwitcher;
        this.searchField = searchField;
        this.tabLayout = tabLayout;
        this.secondaryToolbar = secondaryToolbar;
        this.secondarySwitcher = secondarySwitcher;
    }

    /**
     * Returns the CoordinatorLayout root, the same instance as contentCoordinator.
     */
    @androidx.annotation.NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is created detached and the layout parameters
        // declared on it are not applied against a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; the explicit addView
        // then attaches it when requested, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up progress bar, app bar, pager, toolbar and title, casts the root, then looks up
     * content switcher, search field, tab layout, secondary toolbar and secondary switcher. For
     * example, a layout lacking the tab layout fails after the search field is found, before
     * either secondary view is checked.
     */
    @androidx.annotation.NonNull
    public static MainActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        id = R.id.progress_bar;
        // findChildViewById searches below rootView; the cast throws ClassCastException if the
        // view with this id is of another type.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.app_bar;
        com.google.android.material.appbar.AppBarLayout appBar = (com.google.android.material.appbar.AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view_pager;
        TouchableViewPager viewPager = (TouchableViewPager) ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // titleView is found next by its own toolbar_title id, independently of this Toolbar.
        id = R.id.toolbar;
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.toolbar_title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast rather than searched, so bind requires rootView to be a
        // CoordinatorLayout or throws ClassCastException, and this happens before the remaining
        // lookups run.
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout =
                (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

        id = R.id.content_switcher;
        ViewSwitcher contentSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
        if (contentSwitcher == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.search;
        EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (searchField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // secondaryToolbar and secondarySwitcher are looked up last, so an earlier missing view
        // ends bind before these are checked.
        id = R.id.secondary_toolbar;
        androidx.appcompat.widget.Toolbar secondaryToolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (secondaryToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.secondary_switcher;
        ViewSwitcher secondarySwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
        if (secondarySwitcher == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // coordinatorLayout fills both rootView and contentCoordinator.
        return new MainActivityBinding(coordinatorLayout,
                progressBar,
                appBar,
                viewPager,
                toolbar,
                titleView,
                coordinatorLayout,
                contentSwitcher,
                searchField,
                tabLayout,
                secondaryToolbar,
                secondarySwitcher);
    }
}
