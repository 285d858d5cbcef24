/*
 * Abstract data-binding base for a feature item. It keeps the icon and label views, a second image
 * view, and the FeatureModel variable that subclasses bind. setFeatureModel is left to subclasses
 * so each can mark its own dirty bits and rebind. getFeatureModel returns the stored field, which
 * stays null until a model is set.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.FeatureModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FeatureItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    protected FeatureModel featureModel;

    public final android.widget.ImageView featureIcon;

    protected FeatureItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView labelText
    , android.widget.ImageView featureIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
      this.featureIcon = featureIcon;
    }

    public abstract void setFeatureModel(@Nullable FeatureModel featureModel);

  @Nullable
  public FeatureModel getFeatureModel() {
    return featureModel;
  }
}
