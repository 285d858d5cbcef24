/*
 * Relays list scroll events to managed .NET code through the Mono runtime. Unlike the peers that
 * extend a framework class, this one implements a listener interface. Its registration entries
 * therefore also name the managed interface invoker that supplies each handler. The constructor
 * binds instances to their managed peer, and both scroll callbacks pass their arguments to native
 * methods unchanged.
 */
package telrivio.droid.client;

import android.widget.AbsListView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TFM_ScrollListener implements IGCUserPeer, AbsListView.OnScrollListener {
	static final String __md_methods;
	ArrayList refList;

	// register this class and its native bindings with the Mono runtime
	static {
		// Two entries; each carries a fourth colon-separated field naming the invoker type in
		// which the managed handler is looked up.
		__md_methods = "n_onScroll:(Landroid/widget/AbsListView;III)V:GetOnScroll_Landroid_widget_AbsListView_IIIHandler:Android.Widget.AbsListView/IOnScrollListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onScrollStateChanged:(Landroid/widget/AbsListView;I)V:GetOnScrollStateChanged_Landroid_widget_AbsListView_IHandler:Android.Widget.AbsListView/IOnScrollListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
		mono.android.Runtime.register("TelriVio.Droid.Client.TFM_ScrollListener, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				TFM_ScrollListener.class, __md_methods);
	}

	public TFM_ScrollListener() throws Throwable {
		// subclasses activate their own managed peer
		if (getClass() == TFM_ScrollListener.class) {
			TypeManager.Activate("TelriVio.Droid.Client.TFM_ScrollListener, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) 
	{
		// No position or count is kept on the Java side, so any tracking of scroll progress across
		// calls has to happen in the managed handler.
		n_onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// scrollState is one of the AbsListView SCROLL_STATE constants and is forwarded without
		// any check here.
		n_onScrollStateChanged(view, scrollState);
	}

	@Override
	public void monodroidAddReference(Object o) {
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

	private native void n_onScrollStateChanged(AbsListView view, int scrollState);
}
