/*
 * Stand-in for Xamarin.Android's mono.android.TypeManager (the Mono runtime is not available here): it
 * creates the managed instance behind a Java peer.
 */
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    private static final Map<Object, ManagedObject> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    private TypeManager() {
    }

    /** Creates the managed instance of {@code typeName} behind {@code peer}; the type must be registered. */
    public static void Activate(String typeName, String signature, Object peer, Object[] args) {
        if (!Runtime.isRegistered(typeName)) {
            throw new IllegalArgumentException("No managed type registered as " + typeName);
        }
        INSTANCES.put(peer, new ManagedObject(typeName));
    }

    /** The managed instance behind {@code peer}, or null where none was activated. */
    public static ManagedObject instanceOf(Object peer) {
        return INSTANCES.get(peer);
    }
}
