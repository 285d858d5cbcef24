/*
 * Abstract data-binding base whose subclass supplies a RecyclerView, a divider view and a title
 * TextView. The first three constructor arguments pass unchanged to ViewDataBinding, and the three
 * views are fixed once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final View divider;
	public final TextView title;

	protected AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View divider, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.divider = divider;
		this.title = title;
	}
}
