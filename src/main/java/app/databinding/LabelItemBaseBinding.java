/*
 * Abstract data-binding base for a label row that keeps a title TextView and divider View handed
 * in by a subclass constructor, plus a nullable Label that subclasses can bind.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.veltazaModels.Label;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelItemBaseBinding extends ViewDataBinding  {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    @Nullable
    protected Label label;

    protected LabelItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
