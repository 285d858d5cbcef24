// Stand-in for the Xamarin.Android runtime (Mono.Android): mono.android.TypeManager. The real one creates the managed
// (C#) peer of a Java callable wrapper; the Mono host is not rebuilt here, so no managed peer is created: the
// activation is only recorded.
package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TypeManager {
	private static final List<String> activated = Collections.synchronizedList(new ArrayList<String>());

	/** Activates the managed type {@code typeName} for {@code instance}, constructed with {@code parameters}. */
	public static void Activate(String typeName, String signature, Object instance, Object[] parameters) {
		// Signature, instance and parameters are ignored here; Mono.Android passes them to the
		// managed constructor.
		activated.add(typeName);
	}

	/** The managed type names activated so far (oldest first). */
	public static List<String> getActivated() {
		synchronized (activated) {
			return new ArrayList<>(activated);
		}
	}
}
