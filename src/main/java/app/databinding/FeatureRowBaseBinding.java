package app.databinding;

import a24me.veltaza.mvvm.model.FeatureModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FeatureRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    protected FeatureModel featureModel;

    protected FeatureRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public abstract void setFeatureModel(@Nullable FeatureModel featureModel);
}
