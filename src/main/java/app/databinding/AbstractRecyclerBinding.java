/*
 * Abstract data-binding base whose subclass supplies two RecyclerView references when it is built.
 * Both fields are final, so they stay fixed for the binding's lifetime, and the remaining
 * constructor arguments pass straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
	public final RecyclerView recycler;

	public final androidx.recyclerview.widget.RecyclerView notesRecycler;

	protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, androidx.recyclerview.widget.RecyclerView notesRecycler) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recycler = recycler;
	  this.notesRecycler = notesRecycler;
	}
}
