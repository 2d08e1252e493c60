/*
 * Robolectric tests of the peers' Mono plumbing. The first checks that building a peer activates
 * exactly one managed instance of its registered type, with no handler run, while a Java-only
 * subclass gets none. The second checks that every peer keeps the objects given to
 * monodroidAddReference in a private refList until they are cleared. That test reads refList by
 * reflection, so each listed class must declare the field itself.
 */
package obtebex.adse.beneficiario.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import md532d8d6bec4598f81391cc5a4be39b0fa.BaseFragment_1;

import mono.android.IGCUserPeer;
import mono.android.ManagedObject;
import mono.android.TypeManager;

import obtebex.adse.beneficiario.droid.fragments.BeneficiaryFragment;
import obtebex.adse.beneficiario.droid.fragments.CESDFragment;
import obtebex.adse.beneficiario.droid.fragments.CESDInfoFragment;
import obtebex.adse.beneficiario.droid.fragments.CESDLinksFragment;
import obtebex.adse.beneficiario.droid.fragments.DependentsListFragment;
import obtebex.adse.beneficiario.droid.fragments.FaqCategoryFragment;
import obtebex.adse.beneficiario.droid.fragments.GlobalPositionFragment;
import obtebex.adse.beneficiario.droid.fragments.LoadingFragment;
import obtebex.adse.beneficiario.droid.fragments.LoginFragment;
import obtebex.adse.beneficiario.droid.fragments.MenuFragment;
import obtebex.adse.beneficiario.droid.fragments.MessagesListFragment;
import obtebex.adse.beneficiario.droid.fragments.SimulatorResultFragmentView;
import obtebex.adse.beneficiario.droid.fragments.SimulatorRulesFragmentView;
import obtebex.adse.beneficiario.droid.fragments.beneficiarycardlistfragment;
import obtebex.adse.beneficiario.droid.fragments.refundfilterfragment;
import obtebex.adse.beneficiario.droid.views.AppSettingsDetailView;
import obtebex.adse.beneficiario.droid.views.BeneficiaryBounderiesDetailsView;
import obtebex.adse.beneficiario.droid.views.BeneficiaryEditView;
import obtebex.adse.beneficiario.droid.views.CESDInfoView;
import obtebex.adse.beneficiario.droid.views.DependentsDetailView;
import obtebex.adse.beneficiario.droid.views.FAQDetailView;
import obtebex.adse.beneficiario.droid.views.FAQView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeerTest {
    /** A Java subclass of a peer: it stands for no managed type of its own. */
    public static class LoginSubclass extends LoginFragment {
    }

    @Test
    public void aPeerActivatesOneManagedInstanceOfItsOwnTypeAndASubclassNone() {
        // Construction alone is enough: it loads the class, which registers its table, and the
        // constructor activates the managed instance.
        LoginFragment login = new LoginFragment();
        ManagedObject managed = TypeManager.instanceOf(login);
        assertEquals("Droid.Fragments.LoginFragment, Droid", managed.typeName);
        // Activation runs no handler; calls fills only when a bound native is invoked.
        assertTrue(managed.calls.isEmpty());
        assertEquals("Droid.Fragments.BaseFragment`1, Droid", TypeManager.instanceOf(new BaseFragment_1()).typeName);

        // For this class, getClass() is not the peer class, so the exact-class guard, as in
        // BaseFragment_1's constructor, stops activation, and instanceOf finds nothing.
        assertNull(TypeManager.instanceOf(new LoginSubclass()));
    }

    @Test
    public void everyPeerHoldsItsReferencesUntilCleared() throws Exception {
        // Fragments and activities alike are built bare, outside any host; the GC-bridge methods
        // need nothing more.
        List<IGCUserPeer> peers = Arrays.asList(new BaseFragment_1(), new BeneficiaryFragment(), new CESDFragment(),
                new CESDInfoFragment(), new CESDLinksFragment(), new DependentsListFragment(),
                new FaqCategoryFragment(), new GlobalPositionFragment(), new LoadingFragment(), new LoginFragment(),
                new MenuFragment(), new MessagesListFragment(), new SimulatorResultFragmentView(),
                new SimulatorRulesFragmentView(), new beneficiarycardlistfragment(), new refundfilterfragment(),
                new AppSettingsDetailView(), new BeneficiaryBounderiesDetailsView(), new BeneficiaryEditView(),
                new CESDInfoView(), new DependentsDetailView(), new FAQDetailView(), new FAQView());
        for (IGCUserPeer peer : peers) {
            // getDeclaredField looks only in the class itself, not in its superclasses, so a peer
            // without its own refList fails with NoSuchFieldException.
            Field field = peer.getClass().getDeclaredField("refList");
            field.setAccessible(true);
            // Clearing before any add must not create the list, so the field is still null.
            peer.monodroidClearReferences();
            assertNull(field.get(peer));

            Object held = new Object();
            peer.monodroidAddReference(held);
            // The same object added twice is held twice, in order.
            peer.monodroidAddReference(held);
            assertEquals(Arrays.asList(held, held), field.get(peer));

            // Now the field is a non-null empty list rather than null.
            peer.monodroidClearReferences();
            assertTrue(((List<?>) field.get(peer)).isEmpty());
        }
    }
}
