/*
 * An activity on MvxAppCompatActivity_1 whose creation, options-item selection and state saving
 * are delegated to a managed .NET class through the Mono runtime. The static initializer binds all
 * three native handlers when the class loads, before the constructor activates the managed peer.
 * Each override forwards its argument unchanged, and refList keeps objects handed over by the
 * runtime reachable from this activity.
 */
package obtebex.adse.beneficiario.droid.views;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FAQView extends MvxAppCompatActivity_1 implements IGCUserPeer {

    /**
     * Three newline-terminated entries, each a native method name with its JNI signature and
     * managed handler name.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.FAQ.FAQView, Droid", FAQView.class, __md_methods);
    }

    public FAQView() {
        // Only an exact instance activates the managed peer, with no constructor arguments; a
        // subclass instance skips it here.
        if (getClass() == FAQView.class) {
            TypeManager.Activate("Droid.Fragments.FAQ.FAQView, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The managed handler performs all setup; the superclass onCreate runs only if it is
        // called from there.
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True from the handler marks the item consumed; false lets Android offer it elsewhere.
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem item);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The Java override writes nothing, so outState holds only what the managed handler puts
        // into it.
        n_onSaveInstanceState(outState);
    }

    private native void n_onSaveInstanceState(Bundle outState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // Allocated lazily on the first added reference.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clears the contents but keeps the list; a null list is left untouched.
            refList.clear();
        }
    }
}
