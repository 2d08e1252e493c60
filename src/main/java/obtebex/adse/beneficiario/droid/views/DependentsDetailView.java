/*
 * An activity on MvxAppCompatActivity_1 that hands resume, creation, options-menu setup, item
 * selection and state saving to a managed .NET class through the Mono runtime. The static
 * initializer registers the five native handlers as the class loads, before the constructor
 * activates the managed peer. Unlike the other overrides, onCreateOptionsMenu returns a boolean
 * that controls whether the menu is shown at all. refList keeps objects supplied by the runtime
 * reachable from this activity.
 */
package obtebex.adse.beneficiario.droid.views;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DependentsDetailView extends MvxAppCompatActivity_1 implements IGCUserPeer {

    /**
     * Five newline-terminated entries pairing each native method name and JNI signature with its
     * managed handler; the listing order follows the declarations below.
     */
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers
    static {
        __md_methods = "n_onResume:()V:GetOnResumeHandler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.Views.DependentsDetailView, Droid", DependentsDetailView.class,
                __md_methods);
    }

    public DependentsDetailView() {
        // A direct instance activates its managed peer with no constructor arguments; subclass
        // instances skip this step.
        if (getClass() == DependentsDetailView.class) {
            TypeManager.Activate("Droid.Views.DependentsDetailView, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onResume() {
        // Resume handling runs only in managed code each time the activity returns to the
        // foreground.
        n_onResume();
    }

    private native void n_onResume();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs only if the managed handler calls it.
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Android shows the menu only if the managed handler returns true; false leaves the
        // activity with no options menu.
        return n_onCreateOptionsMenu(menu);
    }

    private native boolean n_onCreateOptionsMenu(Menu menu);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True from the handler consumes the selected item; false lets it pass on.
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem item);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Any state to restore must be written into outState by the managed handler.
        n_onSaveInstanceState(outState);
    }

    private native void n_onSaveInstanceState(Bundle outState);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        // Allocated on the first added reference only.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clearing keeps the list allocated; a never-created list is left null.
            refList.clear();
        }
    }
}
