/*
 * Forwards scroll gestures from an Android GestureDetector to a managed .NET peer through the Mono
 * runtime. The static block registers the class and its one native method before any instance
 * exists. The constructor then binds each new instance to its managed counterpart. onScroll hands
 * each event straight to native code, whose boolean result tells the detector whether the scroll
 * was consumed.
 */
package telrivio.droid.client;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SwipeRightGestureListener extends GestureDetector.SimpleOnGestureListener implements IGCUserPeer {
	static final String __md_methods;
	/**
	 * Created only on the first monodroidAddReference call and null until then; objects added here
	 * stay reachable from this peer until monodroidClearReferences empties it.
	 */
	ArrayList refList;

	// register this class and its native bindings with the Mono runtime
	static {
		__md_methods = "n_onScroll:(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z:GetOnScroll_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler\n";
		mono.android.Runtime.register("TelriVio.Droid.Client.SwipeRightGestureListener, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				SwipeRightGestureListener.class, __md_methods);
	}

	public SwipeRightGestureListener() throws Throwable {
		// subclasses activate their own managed peer
		if (getClass() == SwipeRightGestureListener.class) {
			TypeManager.Activate("TelriVio.Droid.Client.SwipeRightGestureListener, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return n_onScroll(e1, e2, distanceX, distanceY);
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

	private native boolean n_onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
