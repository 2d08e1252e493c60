/*
 * An activity on MvxAppCompatActivity_1 whose create, resume, stop, options-item and state-saving
 * callbacks all run in a managed .NET class through the Mono runtime. The static initializer binds
 * all five native handlers as the class loads, ahead of the constructor's activation of the
 * managed peer. Each override only forwards, so the managed side decides whether and when each
 * superclass callback runs. refList keeps objects handed over by the runtime reachable from this
 * activity.
 */
package obtebex.adse.beneficiario.droid.views;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BeneficiaryEditView extends MvxAppCompatActivity_1 implements IGCUserPeer {

    /**
     * Five newline-terminated entries, one for each native method below, giving name, JNI
     * signature and managed handler.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onStop:()V:GetOnStopHandler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Fragments.Beneficiario.BeneficiaryEditView, Droid",
                BeneficiaryEditView.class, __md_methods);
    }

    public BeneficiaryEditView() {
        // Only a direct instance activates the managed peer, passing no constructor arguments;
        // subclass instances skip this.
        if (getClass() == BeneficiaryEditView.class) {
            TypeManager.Activate("Droid.Fragments.Beneficiario.BeneficiaryEditView, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initial setup runs in the managed handler; nothing happens on the Java side.
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);

    @Override
    public void onResume() {
        // Called each time the activity returns to the foreground; the managed handler does all
        // the work.
        n_onResume();
    }

    private native void n_onResume();

    @Override
    public void onStop() {
        // Forwards stop handling to managed code, which runs after the activity is no longer
        // visible.
        n_onStop();
    }

    private native void n_onStop();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true result from the handler consumes the item; false lets it fall through.
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem item);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The managed handler must write any state to outState, because this override saves
        // nothing itself.
        n_onSaveInstanceState(outState);
    }

    private native void n_onSaveInstanceState(Bundle outState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // Allocated on first use, so an instance that never gets a reference holds no list.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Emptying keeps the list allocated; null means nothing was ever added.
            refList.clear();
        }
    }
}
