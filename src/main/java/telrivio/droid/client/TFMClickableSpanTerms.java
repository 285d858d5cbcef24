/*
 * Routes taps on a clickable text span to a managed .NET handler through the Mono runtime. The
 * static block registers the class once, and the constructor binds each instance to its managed
 * peer. onClick then passes the tapped view to the native n_onClick.
 */
package telrivio.droid.client;

import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TFMClickableSpanTerms extends ClickableSpan implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register this class and its native bindings with the Mono runtime
	static {
		// Each newline-terminated entry gives the native method name, its JNI signature and the
		// managed handler name, separated by colons; this class has one entry, for onClick.
		__md_methods = "n_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler\n";
		mono.android.Runtime.register("TelriVio.Droid.Client.TFMClickableSpanTerms, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				TFMClickableSpanTerms.class, __md_methods);
	}

	public TFMClickableSpanTerms() throws Throwable {
		// subclasses activate their own managed peer
		if (getClass() == TFMClickableSpanTerms.class) {
			TypeManager.Activate("TelriVio.Droid.Client.TFMClickableSpanTerms, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onClick(View titleBar) {
		n_onClick(titleBar);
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

	private native void n_onClick(View titleBar);
}
