/*
 * Connects a fragment to a managed Mono type through a single view-building callback. Registration
 * binds n_onCreateView, and onCreateView returns whatever it produces. refList holds objects from
 * the managed side so Java keeps them reachable until monodroidClearReferences empties the list.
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

public class FaqCategoryFragment extends BaseFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // One entry, so only n_onCreateView is bound, by name and JNI signature.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.FAQ.FAQCategoryFragment, Droid", FaqCategoryFragment.class,
                __md_methods);
    }

    public FaqCategoryFragment() {
        // The managed type name passed here matches the one registered above.
        if (getClass() == FaqCategoryFragment.class) {
            TypeManager.Activate("Droid.Fragments.FAQ.FAQCategoryFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The returned view, built on the managed side, becomes this fragment's layout.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is created the first time it is needed; nulls and repeated objects are stored
        // as given.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // The list is emptied but kept for later use.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);
}
