// Stand-in for the Xamarin.Android runtime (Mono.Android): mono.android.Runtime. The real one binds the native
// methods of a Java callable wrapper to its managed type; the Mono host is not rebuilt here, so the registration is
// only recorded (the wrappers' native methods stay unbound).
package mono.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Runtime {
	private static final Map<Class<?>, String> registered = Collections.synchronizedMap(new HashMap<Class<?>, String>());

	/** Registers {@code type} as the Java side of the managed type {@code managedType}, with its native {@code methods}. */
	public static void register(String managedType, Class<?> type, String methods) {
		registered.put(type, managedType);
	}

	/** The managed type name {@code type} was registered under, or null. */
	public static String getManagedType(Class<?> type) {
		return registered.get(type);
	}
}
