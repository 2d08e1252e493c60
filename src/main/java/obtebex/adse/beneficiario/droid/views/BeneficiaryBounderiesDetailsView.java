/*
 * An activity on MvxAppCompatActivity_1 that hands creation and options-item selection to a
 * managed .NET class through the Mono runtime. Loading the class registers the two native
 * handlers, then the constructor activates the managed peer for direct instances. refList keeps
 * objects supplied by the runtime reachable from this activity until they are cleared.
 */
package obtebex.adse.beneficiario.droid.views;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BeneficiaryBounderiesDetailsView extends MvxAppCompatActivity_1 implements IGCUserPeer {

    /**
     * Two newline-terminated entries, each pairing a native method name and JNI signature with its
     * managed handler name.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("Droid.Views.Beneficiario.BeneficiaryBounderiesDetailsView, Droid",
                BeneficiaryBounderiesDetailsView.class, __md_methods);
    }

    public BeneficiaryBounderiesDetailsView() {
        // The exact-class test stops a subclass instance from activating this managed type; the
        // empty signature and argument array mean no constructor arguments.
        if (getClass() == BeneficiaryBounderiesDetailsView.class) {
            TypeManager.Activate("Droid.Views.Beneficiario.BeneficiaryBounderiesDetailsView, Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All creation work, including any superclass call, is left to the managed handler.
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns whatever the managed handler decides; true consumes the item.
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // Lazy allocation means the list exists only after the first reference arrives.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // The list is emptied but kept; a never-created list needs no clearing.
            refList.clear();
        }
    }
}
