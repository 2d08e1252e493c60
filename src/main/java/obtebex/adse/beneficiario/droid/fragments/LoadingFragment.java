/*
 * Connects a fragment to a managed Mono type without overriding any callbacks, so every lifecycle
 * method is inherited. Its own code activates the managed peer and holds managed-supplied
 * references in refList.
 */
package obtebex.adse.beneficiario.droid.fragments;

import java.util.ArrayList;

import md532d8d6bec4598f81391cc5a4be39b0fa.BaseFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LoadingFragment extends BaseFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the type with the Mono runtime; it overrides no methods.
    static {
        // An empty list registers no native methods, so the base class implementations run
        // unchanged.
        __md_methods = "";
        mono.android.Runtime.register("Droid.Fragments.Loading.LoadingFragment, Droid", LoadingFragment.class,
                __md_methods);
    }

    public LoadingFragment() {
        // Activation runs only for an exact instance of this class, with no arguments.
        if (getClass() == LoadingFragment.class) {
            TypeManager.Activate("Droid.Fragments.Loading.LoadingFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is created on the first add.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Nothing happens when no reference has been added yet.
            refList.clear();
        }
    }
}
