/*
 * Declares the view fields and the bindable title shared by data-bound list layouts, leaving
 * setTitle to subclasses. A subclass constructor passes the views it collected into this
 * constructor, and its setTitle stores mTitle and schedules a rebind, as SearchTitleBinding does.
 * getTitle simply returns whatever was stored last, or null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mTitle;

  public final androidx.recyclerview.widget.RecyclerView tasksRecycler;

  public final android.widget.TextView footerText;

  public final android.widget.ImageView iconView;

  protected ListTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, RecyclerView itemList, TextView titleText, androidx.recyclerview.widget.RecyclerView tasksRecycler, android.widget.TextView footerText, android.widget.ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.itemList = itemList;
    this.titleText = titleText;
    this.tasksRecycler = tasksRecycler;
    this.footerText = footerText;
    this.iconView = iconView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
