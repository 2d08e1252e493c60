/*
 * A fragment on BaseFragment_1 whose view, options menu and start, pause and item-selection
 * callbacks all run in a managed .NET class through the Mono runtime. The static initializer
 * registers five native methods when the class loads, so every callback is bound before the
 * constructor activates the managed peer. Each override forwards its arguments unchanged and
 * returns the managed result, and none of them calls the superclass itself. refList keeps objects
 * supplied by the runtime reachable from this instance.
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

public class refundfilterfragment extends BaseFragment_1 implements IGCUserPeer {

    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        // Five newline-terminated entries, one per native method below, each giving the Java name,
        // JNI signature and managed handler name; the order of entries does not have to match the
        // order of declarations.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onStart:()V:GetOnStartHandler\nn_onPause:()V:GetOnPauseHandler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.HistoricoReembolsos.RefundFilterFragment, Droid",
                refundfilterfragment.class, __md_methods);
    }

    public refundfilterfragment() {
        // Activation happens only for an exact instance, with no constructor arguments; a subclass
        // instance skips it here.
        if (getClass() == refundfilterfragment.class) {
            TypeManager.Activate("Droid.Fragments.HistoricoReembolsos.RefundFilterFragment, Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view, possibly null, is produced only by the managed handler.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is filled, if at all, by the managed handler; the Java override adds no items.
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStart() {
        // Runs the managed handler alone; the superclass onStart runs only if that handler calls
        // it.
        n_onStart();
    }

    @Override
    public void onPause() {
        // Pause handling likewise lives entirely in the managed handler.
        n_onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True from the handler marks the item as consumed; false lets Android pass it on to other
        // handlers.
        return n_onOptionsItemSelected(item);
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native void n_onStart();

    private native void n_onPause();

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            // Allocated on first use, so instances that never receive references carry no list.
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Emptying keeps the list for later additions; a null list is left alone.
            refList.clear();
        }
    }
}
