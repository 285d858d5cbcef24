package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final EditText emptyText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final TextView titleText;

  protected SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, EditText emptyText, RecyclerView itemList, ImageView searchClear,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.itemList = itemList;
    this.searchClear = searchClear;
    this.titleText = titleText;
  }
}
