/*
 * Wraps an inflated pull_list layout whose root is a ConstraintLayout and holds typed references
 * to its child views so callers avoid repeated lookups. Callers get an instance only through
 * inflate or bind, and inflate hands its inflated view to bind. bind looks up every child by ID,
 * fails on the first one absent, and passes the found views to the private constructor, which
 * stores them in final fields. The instance never changes after it is built.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding2 {

    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final EditText searchInput;

    /**
     * Not looked up by ID: bind assigns the root view here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout footerLayout;

    private SearchListBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ImageView iconView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView emptyText,
            @NonNull EditText searchInput,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView secondaryList,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout footerLayout
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.secondaryList = secondaryList;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }

    /**
     * Throws NullPointerException from missingId for the first absent ID, checked in the order
     * below. A root that is not a ConstraintLayout fails with ClassCastException when it is cast.
     */
    @NonNull
    public static SearchListBinding2 bind(@NonNull View rootView) {
        // Local ints hold the IDs to look up. Field and ID names differ in places: titleText reads
        // R.id.emptyText, and emptyText reads R.id.errorText.
        final int recyclerView = R.id.countryList;
        final int refreshLayout = R.id.SwipeRefreshLayout;
        final int iconView = R.id.errorIcon;
        final int titleText = R.id.emptyText;
        final int emptyText = R.id.errorText;
        final int subtitleText = R.id.subtitleText;
        // A raw integer rather than an R constant; lookup succeeds only if the inflated layout has
        // a view with exactly this ID.
        final int searchInput = 2131428971;
        // The view found under R.id.errorLayout must be a RecyclerView, because the result is
        // assigned to a RecyclerView variable.
        final int secondaryList = R.id.errorLayout;
        final int footerText = R.id.footerText;
        final int footerLayout = R.id.footerLayout;

        // findChildViewById returns null when no child of rootView has the ID, and that null
        // triggers the throw below.
        RecyclerView recyclerView_ = ViewBindings.findChildViewById(rootView, recyclerView);
        if (recyclerView_ == null) {
            throw missingId(rootView, recyclerView);
        }

        SwipeRefreshLayout refreshLayout_ = ViewBindings.findChildViewById(rootView, refreshLayout);
        if (refreshLayout_ == null) {
            throw missingId(rootView, refreshLayout);
        }

        ImageView iconView_ = ViewBindings.findChildViewById(rootView, iconView);
        if (iconView_ == null) {
            throw missingId(rootView, iconView);
        }

        TextView titleText_ = ViewBindings.findChildViewById(rootView, titleText);
        if (titleText_ == null) {
            throw missingId(rootView, titleText);
        }

        TextView emptyText_ = ViewBindings.findChildViewById(rootView, emptyText);
        if (emptyText_ == null) {
            throw missingId(rootView, emptyText);
        }

        TextView subtitleText_ = ViewBindings.findChildViewById(rootView, subtitleText);
        if (subtitleText_ == null) {
            throw missingId(rootView, subtitleText);
        }

        EditText searchInput_ = ViewBindings.findChildViewById(rootView, searchInput);
        if (searchInput_ == null) {
            throw missingId(rootView, searchInput);
        }

        // No lookup here; the root doubles as contentLayout, so contentLayout and rootView share
        // one view.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        RecyclerView secondaryList_ = ViewBindings.findChildViewById(rootView, secondaryList);
        if (secondaryList_ == null) {
            throw missingId(rootView, secondaryList);
        }

        TextView footerText_ = ViewBindings.findChildViewById(rootView, footerText);
        if (footerText_ == null) {
            throw missingId(rootView, footerText);
        }

        ConstraintLayout footerLayout_ = ViewBindings.findChildViewById(rootView, footerLayout);
        if (footerLayout_ == null) {
            throw missingId(rootView, footerLayout);
        }

        return new SearchListBinding2(
                (ConstraintLayout) rootView,
                recyclerView_,
                refreshLayout_,
                iconView_,
                titleText_,
                subtitleText_,
                emptyText_,
                searchInput_,
                contentLayout,
                secondaryList_,
                footerText_,
                footerLayout_
        );
    }

    /**
     * Only builds the exception; the caller throws it. getResourceName turns the numeric ID into a
     * readable name for the message, and it throws Resources.NotFoundException if the ID is not a
     * known resource.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with attachToParent false so the parent, when given, only supplies layout params,
     * then adds the view to the parent when asked, and binds it.
     */
    public static SearchListBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.pull_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root ConstraintLayout, the same instance held in contentLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
