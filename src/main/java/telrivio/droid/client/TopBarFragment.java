/*
 * Exposes a fragment whose view and lifecycle behaviour are implemented in managed .NET code. The
 * static block binds four native handlers. The framework then calls into this class to build the
 * view, to resume, to save state and to deliver activity results, and each call is forwarded
 * unchanged. Whatever the native side returns from onCreateView becomes the fragment's view.
 */
package telrivio.droid.client;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TopBarFragment extends Fragment implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register this class and its native bindings with the Mono runtime
	static {
		__md_methods = "n_onResume:()V:GetOnResumeHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("TelriVio.Droid.Client.TopBarFragment, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				TopBarFragment.class, __md_methods);
	}

	public TopBarFragment() throws Throwable
	{
		// subclasses activate their own managed peer
		if (getClass() == TopBarFragment.class) {
			TypeManager.Activate("TelriVio.Droid.Client.TopBarFragment, TelriVio.Android.Client, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}
	
	@Override
	public void onResume()
	{
		n_onResume();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		n_onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// container may be null when the fragment has no parent view, and a null return from the
		// native handler means the fragment has no user interface.
		return n_onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The native handler fills outState. Anything it writes comes back as savedInstanceState
		// in onCreateView when the fragment is recreated.
		n_onSaveInstanceState(outState);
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

	private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

	private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	private native void n_onResume();

	private native void n_onSaveInstanceState(Bundle outState);
}
