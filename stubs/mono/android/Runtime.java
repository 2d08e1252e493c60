/*
 * Stand-in for Xamarin.Android's Mono runtime (mono.android.Runtime), which runs the managed Droid assembly
 * and is not available here. register binds each native method of a peer's method table, through the JNI
 * library built from runtime.c, so that a call to it reaches dispatch and the peer's managed instance.
 */
package mono.android;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Runtime {
    private static final Map<String, Class<?>> TYPES = new ConcurrentHashMap<>();
    private static final List<Entry> ENTRIES = new CopyOnWriteArrayList<>();

    static {
        // One copy of the library a class loader: the JVM loads a file into one class loader only.
        try (InputStream in = Runtime.class.getResourceAsStream("libmonoruntime.so")) {
            File copy = File.createTempFile("monoruntime", ".so");
            copy.deleteOnExit();
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Runtime() {
    }

    /** One line of a method table: the managed type, its handler getter and the Java base method, if any. */
    private record Entry(String typeName, String handler, MethodHandle base) {
    }

    /**
     * Binds each line of {@code methods} to the native of {@code peer} with that name and JNI signature; a
     * line that matches no native fails with NoSuchMethodError, and the type stays unregistered.
     */
    public static synchronized void register(String typeName, Class<?> peer, String methods) {
        for (String line : methods.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split(":", 4);
            ENTRIES.add(new Entry(typeName, parts[2], baseOf(peer, parts[0],
                    MethodType.fromMethodDescriptorString(parts[1], peer.getClassLoader()))));
            bind(peer, parts[0], parts[1], ENTRIES.size() - 1);
        }
        TYPES.put(typeName, peer);
    }

    /** The base method that the handler of the native n_X calls: X of the superclass, or null where none. */
    private static MethodHandle baseOf(Class<?> peer, String name, MethodType type) {
        try {
            return MethodHandles.privateLookupIn(peer, MethodHandles.lookup())
                    .findSpecial(peer.getSuperclass(), name.substring(2), type, peer);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    static boolean isRegistered(String typeName) {
        return TYPES.containsKey(typeName);
    }

    private static native void bind(Class<?> peer, String name, String signature, int entry);

    /** Called by each bound native with its arguments boxed; returns the handler's result, boxed. */
    private static Object dispatch(int entry, Object peer, Object[] args) throws Throwable {
        Entry e = ENTRIES.get(entry);
        return TypeManager.instanceOf(peer).handle(e.typeName, e.handler, e.base, peer, args);
    }
}
