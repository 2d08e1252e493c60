/*
 * An activity on MvxAppCompatActivity_1 whose creation, options-item selection and state saving
 * run in a managed .NET class through the Mono runtime. Class loading registers the three native
 * handlers, and the constructor then activates the managed peer for direct instances. refList
 * keeps objects supplied by the runtime reachable from this activity until it clears them.
 */
package obtebex.adse.beneficiario.droid.views;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FAQDetailView extends MvxAppCompatActivity_1 implements IGCUserPeer {

    /**
     * Three newline-terminated entries, each joining a native method name, its JNI signature and
     * the managed handler that serves it.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Views.FAQ.FAQDetailView, Droid", FAQDetailView.class, __md_methods);
    }

    public FAQDetailView() {
        // The exact-class check keeps subclass instances from activating this managed type;
        // activation passes no constructor arguments.
        if (getClass() == FAQDetailView.class) {
            TypeManager.Activate("Droid.Views.FAQ.FAQDetailView, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creation is done entirely by the managed handler, superclass call included if it makes
        // one.
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns the managed result unchanged; true means the item was handled.
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem item);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // outState is passed through to the native method, whose own parameter name differs but
        // receives the same bundle.
        n_onSaveInstanceState(outState);
    }

    private native void n_onSaveInstanceState(Bundle savedInstanceState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created only when the first reference arrives.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Emptying keeps the list for later use; a null list means nothing was added.
            refList.clear();
        }
    }
}
