/*
 * Connects a fragment to a managed Mono type through four native callbacks: view creation, resume,
 * stop and state saving. The constructor activates the managed peer for direct instances. Each
 * override forwards its arguments to its native method. refList is the only Java-side state, and
 * it holds objects passed from the managed side until they are cleared.
 */
package obtebex.adse.beneficiario.droid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md50f9f53a3e05887909c76670e98dcc244.MvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MenuFragment extends MvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // Four entries, one for each native method, each giving its name, JNI signature and
        // handler getter.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onStop:()V:GetOnStopHandler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.MenuFragment, Droid", MenuFragment.class, __md_methods);
    }

    public MenuFragment() {
        // The exact-class check keeps subclass instances from activating this managed type.
        if (getClass() == MenuFragment.class) {
            TypeManager.Activate("Droid.Fragments.MenuFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onResume() {
        // Any base-class behaviour on resume depends on the managed handler, because this method
        // forwards to it alone.
        n_onResume();
    }

    @Override
    public void onStop() {
        n_onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Whatever the managed handler stores in this bundle comes back as the saved state on
        // recreation.
        n_onSaveInstanceState(bundle);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // Created on demand; every add appends, including repeats.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clearing keeps the list allocated and is skipped while it is null.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

    private native void n_onResume();

    private native void n_onSaveInstanceState(Bundle bundle);

    private native void n_onStop();
}
