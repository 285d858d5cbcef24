// Stand-in for the Xamarin.Android runtime (Mono.Android): mono.android.IGCUserPeer, the interface every Java
// callable wrapper implements so that the Mono GC bridge can keep the Java objects its managed peer references.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
