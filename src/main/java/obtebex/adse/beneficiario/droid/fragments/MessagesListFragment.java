/*
 * Connects a messages-list fragment to a managed Mono type. Only view creation is bound to native
 * code, and onCreateView returns the managed result. The constructor activates the managed peer
 * for direct instances. refList holds managed-supplied objects so they stay reachable from Java
 * until monodroidClearReferences empties it.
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

public class MessagesListFragment extends BaseFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // A single entry binds n_onCreateView to its managed handler.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.Mensagens.MessagesListFragment, Droid",
                MessagesListFragment.class, __md_methods);
    }

    public MessagesListFragment() {
        // A subclass instance is not activated as this managed type here.
        if (getClass() == MessagesListFragment.class) {
            TypeManager.Activate("Droid.Fragments.Mensagens.MessagesListFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Android's inflater, parent and saved state reach the managed code unchanged.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The first reference creates the list, and later ones are appended.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // When nothing has been added, the null list is left as it is.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);
}
