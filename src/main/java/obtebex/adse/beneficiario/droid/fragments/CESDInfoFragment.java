/*
 * Connects a view-only fragment to a managed Mono type. Only onCreateView is registered and
 * overridden, and it returns the view built by the managed handler. refList keeps objects passed
 * in from the managed side alive until they are cleared.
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

public class CESDInfoFragment extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // A single entry binds n_onCreateView to its managed handler through its JNI signature.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.CESD.CESDInfoFragment, Droid", CESDInfoFragment.class,
                __md_methods);
    }

    public CESDInfoFragment() {
        // A subclass instance fails this test and does not activate this managed type.
        if (getClass() == CESDInfoFragment.class) {
            TypeManager.Activate("Droid.Fragments.CESD.CESDInfoFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is allocated the first time a reference arrives.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // A null list means nothing has been added yet.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);
}
