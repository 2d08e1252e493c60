/*
 * A fragment whose view creation is delegated to a managed .NET type through the Mono runtime. The
 * static initializer binds the native onCreateView handler when the class loads, which is before
 * any constructor or lifecycle call. The constructor creates the managed counterpart, and refList
 * holds objects the runtime asks this instance to keep alive.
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

public class SimulatorRulesFragmentView extends MvxFragment implements IGCUserPeer {

    /**
     * Each line pairs a native method name and JNI signature with a managed handler name; here
     * there is a single entry, for n_onCreateView.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.Simulador.SimulatorRulesFragmentView, Droid",
                SimulatorRulesFragmentView.class, __md_methods);
    }

    public SimulatorRulesFragmentView() {
        // The exact-class check keeps a subclass instance from activating this managed type; the
        // empty signature and argument array select a parameterless managed constructor.
        if (getClass() == SimulatorRulesFragmentView.class) {
            TypeManager.Activate("Droid.Fragments.Simulador.SimulatorRulesFragmentView, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pure forwarding: the Java side adds no behaviour, so whatever view, or null, the managed
        // handler returns is what the fragment manager receives.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // Lazy allocation: the list exists only after the first reference is added.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clearing leaves the list allocated for later additions; if it was never created
            // there is nothing to clear.
            refList.clear();
        }
    }
}
