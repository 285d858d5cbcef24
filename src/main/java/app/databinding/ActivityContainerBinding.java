/*
 * Binds a layout's views to typed fields. The inflate methods build the view tree from a layout
 * resource and pass its root to bind. bind looks up each required child by ID, casts it, and hands
 * them all to the private constructor. If any child is absent, binding stops with a
 * NullPointerException that names the missing ID, so a returned binding never holds a null view.
 * getRoot returns the top view for an activity or parent to display.
 */
package app.databinding;

import a24me.veltaza.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds one final reference per view, set once in the constructor, so each binding stays tied to
 * the tree it was bound to.
 */
public final class ActivityContainerBinding {
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final FragmentContainerView fragmentContainer;
    public final ImageView imageView;
    public final TextView labelView;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout footerLayout;
    public final ProgressBar progressBar;
    /**
     * Private and reached only through getRoot; bind passes this same view as contentLayout too.
     */
    private final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public final android.widget.TextView createButton;

    /**
     * The parameters follow bind's lookup order, not the field order: the root comes first, then
     * the children in the order they are found, with createButton last.
     */
    private ActivityContainerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, AppCompatTextView appCompatTextView, View view, FragmentContainerView fragmentContainerView, ProgressBar progressBar2, AppCompatTextView appCompatTextView2, TextView textView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, android.widget.TextView createButton) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.imageView = imageView;
        this.titleView = appCompatTextView;
        this.divider = view;
        this.fragmentContainer = fragmentContainerView;
        this.progressBar = progressBar2;
        this.subtitleView = appCompatTextView2;
        this.labelView = textView;
        this.detailLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
      this.createButton = createButton;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Uses no parent, so the root gets no layout params from a container and is left unattached.
     */
    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false returns the new root itself rather than the parent,
     * which bind needs; the root is then added by hand. When attachToParent is true, parent must
     * be non-null, or addView throws a NullPointerException.
     */
    public static ActivityContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131623965, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast throws a ClassCastException.
     */
    public static ActivityContainerBinding bind(View rootView) {
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id always holds the ID being checked, so the final throw names the first missing child.
        // For example, if the image view is found but the next view is not, id is already
        // 2131427841 when control reaches the end.
        int id = 2131427726;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131427726);
        if (imageView != null) {
            id = 2131427841;
            AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131427841);
            if (textView != null) {
                id = 2131428255;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131428255);
                if (divider != null) {
                    id = 2131428593;
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131428593);
                    if (fragmentContainerView != null) {
                        id = 2131428789;
                        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131428789);
                        if (progressBar != null) {
                            id = 2131428960;
                            AppCompatTextView textView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131428960);
                            if (textView2 != null) {
                                id = 2131429097;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131429097);
                                if (textView3 != null) {
                                    id = 2131429227;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131429227);
                                    if (constraintLayout != null) {
                                        id = 2131429249;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131429249);
                                        if (constraintLayout2 != null) {
                                            // createButton throws on its own because id is not
                                            // updated for it, so the shared message at the end
                                            // would name the wrong view.
                                            android.widget.TextView createButton = ViewBindings.findChildViewById(rootView, R.id.createButton);
                                            if (createButton == null) {
                                              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.createButton)));
                                            }
                                            // rootLayout fills both the root slot and the
                                            // contentLayout slot.
                                            return new ActivityContainerBinding(rootLayout, rootLayout, imageView, textView, divider, fragmentContainerView, progressBar, textView2, textView3, constraintLayout, constraintLayout2, createButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested lookup returned null; getResourceName turns the numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
