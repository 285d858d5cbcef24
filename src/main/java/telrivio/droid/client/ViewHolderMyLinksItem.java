/*
 * Registers a managed type with no native methods. The Java object serves only as a peer that the
 * Mono runtime can create and attach references to, and it adds no behaviour of its own.
 */
package telrivio.droid.client;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ViewHolderMyLinksItem implements IGCUserPeer {
	static final String __md_methods;
	/**
	 * Allocated on the first monodroidAddReference call; objects added here stay reachable from
	 * this peer until monodroidClearReferences empties the list.
	 */
	ArrayList refList;

	// register this class with the Mono runtime; it has no native methods
	static {
		__md_methods = "";
		mono.android.Runtime.register("TelriVio.Droid.Client.ViewHolderMyLinksItem, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				ViewHolderMyLinksItem.class, __md_methods);
	}

	public ViewHolderMyLinksItem() throws Throwable {
		// subclasses activate their own managed peer
		if (getClass() == ViewHolderMyLinksItem.class) {
			TypeManager.Activate("TelriVio.Droid.Client.ViewHolderMyLinksItem, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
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
}
