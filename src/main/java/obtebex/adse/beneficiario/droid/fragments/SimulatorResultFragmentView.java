/*
 * A fragment whose view is built by a managed .NET class through the Mono runtime. Loading the
 * class registers its one native method before any instance exists, and the constructor then
 * attaches the managed peer. onCreateView hands its three arguments straight to that peer, while
 * refList keeps runtime-supplied objects reachable from this Java object until they are cleared.
 */
package obtebex.adse.beneficiario.droid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class SimulatorResultFragmentView extends MvxFragment implements IGCUserPeer {

    /**
     * Newline-terminated entries, each holding a Java native method name, its JNI signature and
     * the name of the managed handler that serves it.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.Simulador.SimulatorResultFragmentView, Droid",
                SimulatorResultFragmentView.class, __md_methods);
    }

    public SimulatorResultFragmentView() {
        // Only an exact instance activates the managed peer, using an empty constructor signature
        // and no arguments; a subclass instance skips this step here.
        if (getClass() == SimulatorResultFragmentView.class) {
            TypeManager.Activate("Droid.Fragments.Simulador.SimulatorResultFragmentView, Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view, which may be null, comes entirely from the managed handler; the superclass
        // version runs only if that handler calls it.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // Created on the first added reference, so an instance that never receives one allocates
        // no list.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Empties the list but keeps it allocated; a null list, meaning nothing was ever
            // added, is left untouched.
            refList.clear();
        }
    }
}
