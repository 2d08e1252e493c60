/*
 * Connects a fragment to a managed Mono type whose one registered callback creates the view. A
 * direct instance activates its managed peer in the constructor. The view request goes to native
 * code and its result comes back unchanged. refList holds references that the managed side adds,
 * until they are cleared.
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

public class GlobalPositionFragment extends BaseFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // The single listed method is n_onCreateView, described by its JNI signature and handler
        // getter.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Views.Beneficiario.GlobalPositionFragment, Droid",
                GlobalPositionFragment.class, __md_methods);
    }

    public GlobalPositionFragment() {
        // A subclass instance does not match this class exactly, so it does not activate this
        // managed type here.
        if (getClass() == GlobalPositionFragment.class) {
            TypeManager.Activate("Droid.Views.Beneficiario.GlobalPositionFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The managed handler's view, or its exception, passes straight through.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is allocated when the first reference arrives and grows with each add.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clearing drops the held references but keeps the list for later adds.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);
}
