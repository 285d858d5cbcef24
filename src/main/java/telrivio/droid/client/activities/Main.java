package telrivio.droid.client.activities;

import android.app.Activity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java callable wrapper of the Xamarin app's main activity (TelriVio.Droid.Client.Activities.Main). */
public class Main extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register this class with the Mono runtime
	static {
		__md_methods = "";
		mono.android.Runtime.register("TelriVio.Droid.Client.Activities.Main, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				Main.class, __md_methods);
	}

	public Main() throws Throwable {
		// subclasses activate their own managed peer
		if (getClass() == Main.class) {
			TypeManager.Activate("TelriVio.Droid.Client.Activities.Main, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
