/*
 * Abstract base for a searchable list row with an icon, title, subtitle, action icon and detail
 * text, plus one bindable SearchableDataModel variable. Subclasses implement setModel. getModel
 * returns the protected model field, which stays null until a subclass sets it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import a24me.veltaza.mvvm.model.SearchableDataModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchableItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView subtitleView;
    @androidx.annotation.NonNull
    public final ImageView actionIcon;
    @androidx.annotation.NonNull
    public final TextView detailView;

    // fields
    protected SearchableDataModel model;

    /**
     * localFieldCount tells the base class how many observable fields the subclass registers; the
     * views are assigned from the subclass's mapped array.
     */
    protected SearchableItemBinding(Object bindingComponent, View view, int localFieldCount
            , ImageView iconView
            , TextView titleView
            , TextView subtitleView
            , ImageView actionIcon
            , TextView detailView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionIcon = actionIcon;
        this.detailView = detailView;
    }
    public abstract void setModel(@androidx.annotation.Nullable SearchableDataModel model);

  @Nullable
  public SearchableDataModel getModel() {
    return model;
  }
}
