/*
 * Stand-in for an instance of a managed type of the Droid assembly, whose code is not available here. Each
 * handler that runs is recorded, with its managed type and arguments, and does what the peers' comments ask
 * of it: it calls the Java base method of the peer class that declares the native, non-virtually, and
 * returns its result; where the base class has no such method, it returns nothing.
 */
package mono.android;

import java.lang.invoke.MethodHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ManagedObject {
    /** One handler run: the managed type that registered it, the handler getter and the arguments. */
    public record Call(String typeName, String handler, List<Object> args) {
    }

    public final String typeName;
    public final List<Call> calls = new ArrayList<>();

    ManagedObject(String typeName) {
        this.typeName = typeName;
    }

    /** Runs a handler: {@code base} is the peer's Java base method, resolved when the type registered. */
    Object handle(String type, String handler, MethodHandle base, Object peer, Object[] args) throws Throwable {
        calls.add(new Call(type, handler, Arrays.asList(args)));
        return base == null ? null : base.bindTo(peer).invokeWithArguments(args);
    }
}
