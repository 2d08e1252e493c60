/*
 * Registers this peer's managed type with an empty method table when the class loads, and
 * activates one managed instance when an object of exactly this class is built; a subclass skips
 * that activation. It also keeps a list of objects for the GC bridge, created on the first add and
 * emptied, never released, by monodroidClearReferences.
 */
package md532d8d6bec4598f81391cc5a4be39b0fa;

import java.util.ArrayList;

import md50f9f53a3e05887909c76670e98dcc244.MvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer of the app's generic base fragment. Every callback is inherited from MvxFragment_1. This class
 * only ties the Java type to its managed counterpart.
 */
public class BaseFragment_1 extends MvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    /**
     * Null until the first monodroidAddReference; being a list, it keeps order and duplicates.
     */
    private ArrayList refList;

    // Registers the type with the Mono runtime; it overrides no methods.
    static {
        // With an empty table, register sees one empty line, skips it and binds no natives, so
        // only the type name is recorded.
        __md_methods = "";
        mono.android.Runtime.register("Droid.Fragments.BaseFragment`1, Droid", BaseFragment_1.class, __md_methods);
    }

    public BaseFragment_1() {
        // Activated only for this exact class, with no constructor arguments.
        if (getClass() == BaseFragment_1.class) {
            TypeManager.Activate("Droid.Fragments.BaseFragment`1, Droid", "", this, new Object[0]);
        }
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
        // The list is emptied but kept, so after one add the field never returns to null.
        if (refList != null) {
            refList.clear();
        }
    }
}
