/*
 * An activity on MvxAppCompatActivity_1 whose creation, options-item selection and state saving
 * are handled by a managed .NET class through the Mono runtime. The static initializer registers
 * the three native handlers when the class loads, so they are bound before the constructor
 * activates the managed peer. refList keeps objects supplied by the runtime reachable until they
 * are cleared.
 */
package obtebex.adse.beneficiario.droid.views;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CESDInfoView extends MvxAppCompatActivity_1 implements IGCUserPeer {

    /**
     * Three newline-terminated entries, each a native method name, its JNI signature and the
     * managed handler that serves it.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Views.CESD.CESDInfoView, Droid", CESDInfoView.class, __md_methods);
    }

    public CESDInfoView() {
        // A subclass instance skips activation; a direct instance gets a managed peer created with
        // no arguments.
        if (getClass() == CESDInfoView.class) {
            TypeManager.Activate("Droid.Views.CESD.CESDInfoView, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs only if the managed handler calls it, since this override
        // only forwards.
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The handler's boolean is returned unchanged; true means the item was consumed.
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem item);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved state comes only from what the managed handler writes into outState.
        n_onSaveInstanceState(outState);
    }

    private native void n_onSaveInstanceState(Bundle outState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // Lazily created, so no list exists until the first reference is added.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Empties the list without discarding it; a null list is left as is.
            refList.clear();
        }
    }
}
