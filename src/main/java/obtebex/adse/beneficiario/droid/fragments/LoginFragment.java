/*
 * Connects a login fragment to a managed Mono type through six native callbacks, covering view
 * creation, state saving, resume, stop and the options menu. The static block binds them by name
 * and JNI signature, and the constructor activates the managed peer for direct instances. Each
 * override passes its arguments to the matching native method and returns any result unchanged.
 * refList keeps objects supplied by the managed side reachable from Java.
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

public class LoginFragment extends BaseFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // Six newline-ended entries; their order need not match the override order, because each
        // entry is matched by name and signature.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onStop:()V:GetOnStopHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.LoginFragment, Droid", LoginFragment.class, __md_methods);
    }

    public LoginFragment() {
        // Only an exact instance activates this managed type; subclass instances skip it.
        if (getClass() == LoginFragment.class) {
            TypeManager.Activate("Droid.Fragments.LoginFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Values the managed handler writes into this bundle are what Android hands back when it
        // recreates the fragment.
        n_onSaveInstanceState(bundle);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onStop() {
        // Only the managed handler runs here, because this override does not call any other
        // onStop.
        n_onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true return from the managed handler tells Android the menu item was handled.
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is allocated on the first reference; duplicates are appended again.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clearing does nothing before the first add, and afterwards it keeps the list.
            refList.clear();
        }
    }

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onResume();

    private native void n_onSaveInstanceState(Bundle bundle);

    private native void n_onStop();
}
