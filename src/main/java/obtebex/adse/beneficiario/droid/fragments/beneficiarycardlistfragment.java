/*
 * A fragment built on BaseFragment_1 whose onCreateView runs in a managed .NET class through the
 * Mono runtime. Class loading registers the native handler and its managed type name, and the
 * constructor then activates the managed peer for direct instances only. refList keeps objects
 * handed over by the runtime reachable until it clears them.
 */
package obtebex.adse.beneficiario.droid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md532d8d6bec4598f81391cc5a4be39b0fa.BaseFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class beneficiarycardlistfragment extends BaseFragment_1 implements IGCUserPeer {

    /**
     * Holds one newline-terminated entry mapping n_onCreateView, with its JNI signature, to the
     * managed handler that implements it.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.Beneficiario.BeneficiaryCardListFragment, Droid",
                beneficiarycardlistfragment.class, __md_methods);
    }

    public beneficiarycardlistfragment() {
        // getClass() is compared instead of using instanceof so that a subclass instance does not
        // trigger activation of this managed type; activation passes no constructor arguments.
        if (getClass() == beneficiarycardlistfragment.class) {
            TypeManager.Activate("Droid.Fragments.Beneficiario.BeneficiaryCardListFragment, Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the managed handler's view unchanged; no BaseFragment_1 logic runs here unless
        // the handler calls it.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is allocated lazily, so instances that never receive a reference carry no list.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // The null check covers the case where nothing was ever added; otherwise the list is
            // emptied but kept for reuse.
            refList.clear();
        }
    }
}
