/*
 * Holds, for a data-bound layout with a list, two RecyclerView references that a subclass
 * constructor passes in. The binding component, root and observed-field count go unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  public final androidx.recyclerview.widget.RecyclerView labeledTasksRecycler;

  protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, androidx.recyclerview.widget.RecyclerView labeledTasksRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.labeledTasksRecycler = labeledTasksRecycler;
  }
}
