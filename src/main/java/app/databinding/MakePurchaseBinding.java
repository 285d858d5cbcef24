/*
 * Binds the make_purchase layout, a LinearLayout root holding a title, two RecyclerViews, a
 * ProgressBar and a second TextView. Unlike most bindings here it does not implement ViewBinding,
 * so getRoot is an ordinary method and not an override. bind resolves the five children through
 * nested null checks and either returns the holder or throws for the first one missing. Both
 * inflate overloads delegate to bind.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class MakePurchaseBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView purchaseTitle;

    @NonNull
    public final RecyclerView featuresList;

    @NonNull
    public final RecyclerView pricesList;

    @NonNull
    public final ProgressBar purchaseProgress;

    @NonNull
    public final TextView tosPpTitle;

    private MakePurchaseBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView purchaseTitle,
            @NonNull RecyclerView featuresList,
            @NonNull RecyclerView pricesList,
            @NonNull ProgressBar purchaseProgress,
            @NonNull TextView tosPpTitle) {
        this.rootView = rootView;
        this.purchaseTitle = purchaseTitle;
        this.featuresList = featuresList;
        this.pricesList = pricesList;
        this.purchaseProgress = purchaseProgress;
        this.tosPpTitle = tosPpTitle;
    }

    @NonNull
    public static MakePurchaseBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup. When any check fails, control falls out of the
        // nested ifs with id naming the missing view. For instance, if prices_list is absent, the
        // exception is built from R.id.prices_list.
        int id = R.id.purchase_title;
        TextView purchaseTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (purchaseTitle != null) {
            id = R.id.features_list;
            RecyclerView featuresList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (featuresList != null) {
                id = R.id.prices_list;
                RecyclerView pricesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (pricesList != null) {
                    id = R.id.purchase_progress;
                    ProgressBar purchaseProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (purchaseProgress != null) {
                        id = R.id.tos_pp_title;
                        TextView tosPpTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (tosPpTitle != null) {
                            // The root is cast to LinearLayout, so a layout with another root type
                            // throws ClassCastException here.
                            return new MakePurchaseBinding((LinearLayout) view, purchaseTitle, featuresList, pricesList, purchaseProgress, tosPpTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MakePurchaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MakePurchaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.make_purchase, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
