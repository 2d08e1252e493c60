/*
 * Connects a fragment with an options menu to a managed Mono type. Registration names three native
 * callbacks: view creation, menu creation and item selection. Each matching override forwards to
 * its callback unchanged. refList holds references passed from the managed side until
 * monodroidClearReferences empties it.
 */
package obtebex.adse.beneficiario.droid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md532d8d6bec4598f81391cc5a4be39b0fa.BaseFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CESDFragment extends BaseFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // Three newline-ended entries, one for each native method below, each giving the name, JNI
        // signature and handler getter. Any entry not listed here would leave its native method
        // unbound.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.CESD.CESDFragment, Droid", CESDFragment.class, __md_methods);
    }

    public CESDFragment() {
        // The exact-class test means only a direct instance starts its managed peer here.
        if (getClass() == CESDFragment.class) {
            TypeManager.Activate("Droid.Fragments.CESD.CESDFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Returns whatever view the managed handler builds.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is made on demand; repeated objects are appended again and are not merged.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Does nothing until the first reference has been added.
            refList.clear();
        }
    }

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

    private native boolean n_onOptionsItemSelected(MenuItem item);
}
