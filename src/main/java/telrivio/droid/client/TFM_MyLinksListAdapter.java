/*
 * Backs an Android list adapter whose data lives entirely on the managed .NET side. After the
 * static block registers the native callbacks, every adapter query the list view makes returns
 * whatever its native counterpart yields. Count, items, ids and row views must therefore agree
 * within the managed implementation. Objects passed to monodroidAddReference stay in refList until
 * monodroidClearReferences empties it.
 */
package telrivio.droid.client;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TFM_MyLinksListAdapter extends BaseAdapter implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register this class and its native bindings with the Mono runtime
	static {
		// Four newline-separated entries, one for each native adapter method, each giving the
		// method name, its JNI signature and the managed handler.
		__md_methods = "n_getCount:()I:GetGetCountHandler\nn_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
		mono.android.Runtime.register("TelriVio.Droid.Client.TFM_MyLinksListAdapter, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				TFM_MyLinksListAdapter.class, __md_methods);
	}

	public TFM_MyLinksListAdapter() throws Throwable {
		// subclasses activate their own managed peer
		if (getClass() == TFM_MyLinksListAdapter.class) {
			TypeManager.Activate("TelriVio.Droid.Client.TFM_MyLinksListAdapter, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public int getCount() {
		return n_getCount();
	}

	@Override
	public Object getItem(int position) {
		return n_getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return n_getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView may be a recycled row or null; it is passed through unchanged, so whether a
		// row is reused is decided entirely by the native handler.
		return n_getView(position, convertView, parent);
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

	private native int n_getCount();

	private native Object n_getItem(int position);

	private native long n_getItemId(int position);

	private native View n_getView(int position, View convertView, ViewGroup parent);
}
