/*
 * Stand-in for Xamarin.Android's mono.android.IGCUserPeer (the Mono runtime is not available here): the GC
 * bridge's hold on the objects that a Java peer must keep reachable for its managed instance.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
