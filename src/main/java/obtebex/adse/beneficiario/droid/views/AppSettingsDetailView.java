/*
 * An activity built on MvxAppCompatActivity_1 whose creation, options-item handling and state
 * saving run in a managed .NET class through the Mono runtime. The static initializer registers
 * the three native handlers as the class loads, before the constructor activates the managed peer.
 * Each lifecycle override forwards straight to its native method, and refList holds objects the
 * runtime asks this activity to keep alive.
 */
package obtebex.adse.beneficiario.droid.views;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AppSettingsDetailView extends MvxAppCompatActivity_1 implements IGCUserPeer {

    /**
     * One newline-terminated entry per native method, each joining the Java name, its JNI
     * signature and the managed handler name.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Views.Definicoes.AppSettingsDetailView, Droid",
                AppSettingsDetailView.class, __md_methods);
    }

    public AppSettingsDetailView() {
        // A subclass instance skips activation here; a direct instance gets a managed peer built
        // with no arguments.
        if (getClass() == AppSettingsDetailView.class) {
            TypeManager.Activate("Droid.Views.Definicoes.AppSettingsDetailView, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup happens only in the managed handler; the superclass onCreate runs only if that
        // handler calls it.
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The boolean comes from the managed handler; true means the item was handled, such as an
        // up or back action.
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem item);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Anything to be restored later must be written into outState by the managed handler,
        // since the Java override stores nothing.
        n_onSaveInstanceState(outState);
    }

    private native void n_onSaveInstanceState(Bundle outState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created on first use, so activities that never receive a reference allocate
        // none.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clearing empties the list but keeps it; a list that was never created is left as
            // null.
            refList.clear();
        }
    }
}
