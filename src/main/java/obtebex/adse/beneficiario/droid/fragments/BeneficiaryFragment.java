/*
 * Connects this fragment to a managed Mono type, and the fragment also listens for ViewPager page
 * changes. The static block registers seven native callbacks, and the constructor activates the
 * managed peer. Each lifecycle, menu and page-change override passes its arguments unchanged to
 * the matching native method and returns that method's result. The only Java-side state is
 * refList, which monodroidAddReference and monodroidClearReferences fill and empty so that objects
 * handed over by the managed side stay reachable from Java.
 */
package obtebex.adse.beneficiario.droid.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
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

public class BeneficiaryFragment extends BaseFragment_1 implements IGCUserPeer, ViewPager.OnPageChangeListener {
    /**
     * Read only by the registration below. A native method without an entry here has no managed
     * binding, so calling it throws UnsatisfiedLinkError.
     */
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed counterparts of the native methods with the Mono runtime.
    static {
        // Each newline-ended entry gives a Java name, a JNI signature and a handler getter. The
        // three page-change entries also name an interface invoker type and its assembly, because
        // those methods come from the listener interface and not from the fragment base class.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPageScrollStateChanged:(I)V:GetOnPageScrollStateChanged_IHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\nn_onPageScrolled:(IFI)V:GetOnPageScrolled_IFIHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\nn_onPageSelected:(I)V:GetOnPageSelected_IHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\n";
        mono.android.Runtime.register("Droid.Fragments.BeneficiaryFragment, Droid", BeneficiaryFragment.class,
                __md_methods);
    }

    public BeneficiaryFragment() {
        // Only an instance of exactly this class activates the managed type, with an empty
        // signature and no arguments; a subclass instance skips this call.
        if (getClass() == BeneficiaryFragment.class) {
            TypeManager.Activate("Droid.Fragments.BeneficiaryFragment, Droid", "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The view that the managed handler returns becomes the fragment's root view.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The managed result goes straight back to Android, where true marks the item as handled.
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        n_onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        n_onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        n_onPageSelected(position);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is created on the first add, so an instance that is never given a reference
        // allocates nothing. Duplicates and nulls are stored as given.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Before any add the list is null and nothing happens; after that, clearing keeps the
            // list for later adds.
            refList.clear();
        }
    }

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onPageScrollStateChanged(int state);

    private native void n_onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    private native void n_onPageSelected(int position);

    private native void n_onResume();
}
