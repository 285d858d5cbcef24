/*
 * Declares the view fields of a data-bound search list layout: a search field, clear and add
 * icons, colour selection images and RecyclerViews. A subclass constructor passes the views it
 * collected, together with the binding component, root and observed-field count that go on to
 * ViewDataBinding, and this class only stores them.
 */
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

  public final androidx.recyclerview.widget.RecyclerView contentRv;

  public final android.widget.EditText searchField;

  public final android.widget.ImageView clearIcon;

  public final android.widget.ImageView colorSelectionIv;

  public final android.widget.ImageView addBtn;

  public final android.widget.ImageView colorSelectionBtn;

  protected SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, EditText emptyText, RecyclerView itemList, ImageView searchClear,
      TextView titleText, androidx.recyclerview.widget.RecyclerView contentRv, android.widget.EditText searchField, android.widget.ImageView clearIcon, android.widget.ImageView colorSelectionIv, android.widget.ImageView addBtn, android.widget.ImageView colorSelectionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.itemList = itemList;
    this.searchClear = searchClear;
    this.titleText = titleText;
    this.contentRv = contentRv;
    this.searchField = searchField;
    this.clearIcon = clearIcon;
    this.colorSelectionIv = colorSelectionIv;
    this.addBtn = addBtn;
    this.colorSelectionBtn = colorSelectionBtn;
  }
}
