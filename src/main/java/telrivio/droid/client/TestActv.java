/*
 * Hosts an Android activity whose lifecycle logic runs in managed .NET code. The static block
 * registers native handlers for creation and for newly delivered intents. The overrides the system
 * invokes forward straight to those handlers.
 */
package telrivio.droid.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TestActv extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register this class and its native bindings with the Mono runtime
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\n";
		mono.android.Runtime.register("TelriVio.Droid.Client.TestActv, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				TestActv.class, __md_methods);
	}

	public TestActv() throws Throwable {
		// subclasses activate their own managed peer
		if (getClass() == TestActv.class) {
			TypeManager.Activate("TelriVio.Droid.Client.TestActv, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// savedInstanceState is null on a first launch and holds the saved state on recreation.
		// This override does not call super.onCreate itself; the platform requires that call, so
		// it has to be made from within the native handler.
		n_onCreate(savedInstanceState);
	}
	
	@Override
	public void onNewIntent(Intent newIntent)
	{
		// Runs when an intent is delivered to an instance that already exists, rather than when a
		// new one is created; newIntent is not stored on the Java side.
		n_onNewIntent(newIntent);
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

	private native void n_onCreate(Bundle savedInstanceState);

	private native void n_onNewIntent(Intent newIntent);
}
