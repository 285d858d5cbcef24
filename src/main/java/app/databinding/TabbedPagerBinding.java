/*
 * Binds the f_h_p layout, a LinearLayoutCompat root holding an AppBarLayout, a Toolbar, a
 * TabLayout, a search EditText and a ViewPager. inflate builds the tree unattached, optionally
 * adds it to the parent and calls bind. bind resolves five child ids in order and stops with a
 * NullPointerException naming the first missing one. It stores the root both as rootView and as
 * contentLayout.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    private TabbedPagerBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppBarLayout appBar,
            @NonNull ViewPager viewPager,
            @NonNull EditText searchInput,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull Toolbar toolbar,
            @NonNull TabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static TabbedPagerBinding bind(@NonNull View rootView) {
        final int appBar = R.id.appBarLayout;
        // The lookup result is assigned to ViewPager, so the view under this id must be a
        // ViewPager or the cast throws.
        final int viewPager = R.id.fragmentContainer;
        final int searchInput = R.id.searchEditText;
        final int toolbar = R.id.toolbar;
        final int tabLayout = R.id.tabLayout;

        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, appBar);
        if (appBarLayout == null) {
            throw missingId(rootView, appBar);
        }

        ViewPager viewPagerView = ViewBindings.findChildViewById(rootView, viewPager);
        if (viewPagerView == null) {
            throw missingId(rootView, viewPager);
        }

        EditText searchEditText = ViewBindings.findChildViewById(rootView, searchInput);
        if (searchEditText == null) {
            throw missingId(rootView, searchInput);
        }

        // The root must be a LinearLayoutCompat; if it is not, this cast throws only after the
        // three lookups above have succeeded.
        LinearLayoutCompat content = (LinearLayoutCompat) rootView;

        Toolbar toolbarView = ViewBindings.findChildViewById(rootView, toolbar);
        if (toolbarView == null) {
            throw missingId(rootView, toolbar);
        }

        TabLayout tabLayoutView = ViewBindings.findChildViewById(rootView, tabLayout);
        if (tabLayoutView == null) {
            throw missingId(rootView, tabLayout);
        }

        // The root is passed twice, as rootView and as contentLayout, so both fields hold the same
        // object.
        return new TabbedPagerBinding(
                (LinearLayoutCompat) rootView,
                appBarLayout,
                viewPagerView,
                searchEditText,
                content,
                toolbarView,
                tabLayoutView
        );
    }

    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        // The id's resource name is placed in the message, so the exception names the absent view.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbedPagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only provides layout parameters; the explicit addView below
        // attaches it, and true with a null parent fails there.
        View view = inflater.inflate(R.layout.f_h_p, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
