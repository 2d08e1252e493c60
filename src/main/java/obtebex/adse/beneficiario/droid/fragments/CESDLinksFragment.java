/*
 * Connects a fragment to a managed Mono type through one callback. onCreateView forwards its
 * arguments to a native method that the managed code implements. refList holds objects that the
 * managed side asks Java to keep reachable, until monodroidClearReferences empties it.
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

public class CESDLinksFragment extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // Its single entry is the reason n_onCreateView can be called at all.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.CESD.CESDLinksFragment, Droid", CESDLinksFragment.class,
                __md_methods);
    }

    public CESDLinksFragment() {
        // Activation happens here only when the runtime class is exactly this one.
        if (getClass() == CESDLinksFragment.class) {
            TypeManager.Activate("Droid.Fragments.CESD.CESDLinksFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Any failure inside the native call reaches Android from here.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // Creating the list on demand avoids an allocation for instances that never receive a
        // reference.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // The list is emptied but kept, ready for later adds.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);
}
