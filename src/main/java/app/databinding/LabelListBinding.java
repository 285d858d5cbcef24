/*
 * Declares the data-binding base for a layout with a title TextView, a RecyclerView list and a
 * divider view. It also holds the Label that LabelDetailBinding reads when it fills the title. The
 * constructor only stores the views given by the subclass.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.veltazaModels.Label;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LabelListBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View divider;
    protected Label label;

    protected LabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, RecyclerView list, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.list = list;
        this.divider = divider;
    }

}
