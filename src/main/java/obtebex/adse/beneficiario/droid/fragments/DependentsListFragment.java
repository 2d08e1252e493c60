/*
 * Connects a fragment to a managed Mono type whose only registered callback builds the view. The
 * constructor activates the managed peer for direct instances. onCreateView returns the native
 * result. The reference methods keep managed-supplied objects in refList until they are cleared.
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

public class DependentsListFragment extends BaseFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // One newline-ended entry pairs n_onCreateView's JNI signature with its managed handler
        // getter.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.Beneficiario.Dependents.DependentsListFragment, Droid",
                DependentsListFragment.class, __md_methods);
    }

    public DependentsListFragment() {
        // Subclasses bypass this activation, because their runtime class differs from this one.
        if (getClass() == DependentsListFragment.class) {
            TypeManager.Activate("Droid.Fragments.Beneficiario.Dependents.DependentsListFragment, Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The container and saved-state bundle reach the managed handler exactly as Android passes
        // them.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The first add creates the list; later adds append, keeping duplicates.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clearing before any add is a no-op, because the list is still null.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);
}
