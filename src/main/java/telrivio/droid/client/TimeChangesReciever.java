/*
 * Receives broadcasts and hands each one to managed .NET code through the Mono runtime. It can be
 * built in two ways. With no arguments, it is built the way the system creates a receiver on its
 * own. With a Main activity, that reference is passed on to the managed constructor. onReceive
 * does nothing on the Java side beyond forwarding the context and intent.
 */
package telrivio.droid.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import telrivio.droid.client.activities.Main;

public class TimeChangesReciever extends BroadcastReceiver implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register this class and its native bindings with the Mono runtime
	static {
		__md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
		mono.android.Runtime.register("TelriVio.Droid.Client.TimeChangesReciever, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				TimeChangesReciever.class, __md_methods);
	}

	public TimeChangesReciever() throws Throwable
	{
		// subclasses activate their own managed peer
		if (getClass() == TimeChangesReciever.class) {
			TypeManager.Activate("TelriVio.Droid.Client.TimeChangesReciever, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}
	
	/**
	 * Uses the same exact-class check as the default constructor. Here the second Activate
	 * argument names the managed parameter type and the object array carries the matching
	 * argument, which selects the managed constructor that takes a Main.
	 */
	public TimeChangesReciever(Main mainActivity) throws Throwable
	{
		if (getClass() == TimeChangesReciever.class) {
			TypeManager.Activate("TelriVio.Droid.Client.TimeChangesReciever, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"TelriVio.Droid.Client.Activities.Main, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					this, new Object[]{mainActivity});
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		n_onReceive(context, intent);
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

	private native void n_onReceive(Context context, Intent intent);
}
