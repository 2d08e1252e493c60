/*
 * Robolectric tests that drive each app fragment through a real host activity and then read the
 * managed instance behind it to see which handlers its natives reached, and in what order. The
 * constants are handler-getter names as they appear in the peers' method tables. run hosts a
 * fragment in FAQView, resumes it, dispatches an options item, saves state, pauses and stops, then
 * compares the recorded calls with the expected list. A second test feeds a ViewPager's page
 * events to BeneficiaryFragment acting as its listener.
 */
package obtebex.adse.beneficiario.droid.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mono.android.ManagedObject;
import mono.android.TypeManager;

import obtebex.adse.beneficiario.droid.views.FAQView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FragmentScreensTest {
    /**
     * Each string must equal the handler field of a method-table line exactly, since that is what
     * a recorded call carries.
     */
    private static final String VIEW = "GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler";
    private static final String START = "GetOnStartHandler";
    private static final String RESUME = "GetOnResumeHandler";
    private static final String MENU = "GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler";
    private static final String ITEM = "GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler";
    private static final String SAVE = "GetOnSaveInstanceState_Landroid_os_Bundle_Handler";
    private static final String PAUSE = "GetOnPauseHandler";
    private static final String STOP = "GetOnStopHandler";

    @Test
    public void eachFragmentRunsItsLifecycleThroughItsManagedType() {
        // The varargs give both which handlers must run and their exact order; any handler not
        // listed must not run at all.
        run(new LoginFragment(), "Droid.Fragments.LoginFragment, Droid", VIEW, RESUME, MENU, ITEM, SAVE, STOP);
        run(new MenuFragment(), "Droid.Fragments.MenuFragment, Droid", VIEW, RESUME, SAVE, STOP);
        // No handlers are expected, so a full lifecycle must leave this managed instance with no
        // calls.
        run(new LoadingFragment(), "Droid.Fragments.Loading.LoadingFragment, Droid");
        run(new GlobalPositionFragment(), "Droid.Views.Beneficiario.GlobalPositionFragment, Droid", VIEW);
        run(new BeneficiaryFragment(), "Droid.Fragments.BeneficiaryFragment, Droid", VIEW, RESUME, MENU, ITEM);
        run(new beneficiarycardlistfragment(), "Droid.Fragments.Beneficiario.BeneficiaryCardListFragment, Droid", VIEW);
        run(new DependentsListFragment(), "Droid.Fragments.Beneficiario.Dependents.DependentsListFragment, Droid",
                VIEW);
        run(new MessagesListFragment(), "Droid.Fragments.Mensagens.MessagesListFragment, Droid", VIEW);
        run(new refundfilterfragment(), "Droid.Fragments.HistoricoReembolsos.RefundFilterFragment, Droid",
                VIEW, START, MENU, ITEM, PAUSE);
        run(new FaqCategoryFragment(), "Droid.Fragments.FAQ.FAQCategoryFragment, Droid", VIEW);
        run(new CESDFragment(), "Droid.Fragments.CESD.CESDFragment, Droid", VIEW, MENU, ITEM);
        run(new CESDInfoFragment(), "Droid.Fragments.CESD.CESDInfoFragment, Droid", VIEW);
        run(new CESDLinksFragment(), "Droid.Fragments.CESD.CESDLinksFragment, Droid", VIEW);
        run(new SimulatorRulesFragmentView(), "Droid.Fragments.Simulador.SimulatorRulesFragmentView, Droid", VIEW);
        run(new SimulatorResultFragmentView(), "Droid.Fragments.Simulador.SimulatorResultFragmentView, Droid", VIEW);
    }

    private static void run(Fragment fragment, String type, String... handlers) {
        List<String> expected = Arrays.asList(handlers);
        // setup() takes the host through create, start and resume before the fragment is added, so
        // the fragment is brought straight up to the resumed state.
        ActivityController<FAQView> host = Robolectric.buildActivity(FAQView.class).setup();
        // The managed side asks for the options menu of a fragment that handles one.
        fragment.setHasOptionsMenu(expected.contains(MENU));
        FragmentManager manager = host.get().getSupportFragmentManager();
        // Added under the tag "screen" with no container view.
        manager.beginTransaction().add(fragment, "screen").commit();
        // executePendingTransactions moves the fragment up to the host's state at once, and idling
        // the main looper runs whatever was posted meanwhile, so isResumed holds.
        manager.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isResumed());
        // Id 7 matches nothing the host handles, so the item reaches the fragment's
        // onOptionsItemSelected, and the dispatch as a whole must report it unhandled.
        RoboMenuItem item = new RoboMenuItem(7);
        assertFalse(host.get().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        Bundle state = new Bundle();
        // The controller saves into state, then pauses and stops, which is why SAVE, PAUSE and
        // STOP always come last in the expected lists.
        host.saveInstanceState(state).pause().stop();

        ManagedObject managed = TypeManager.instanceOf(fragment);
        assertEquals(type, managed.typeName);
        List<String> ran = new ArrayList<>();
        for (ManagedObject.Call call : managed.calls) {
            // Every call must carry the fragment's own type name, so each handler must be bound
            // under the same managed type that was activated.
            assertEquals(type, call.typeName());
            ran.add(call.handler());
            if (call.handler().equals(ITEM)) {
                // Only the item handler's arguments are checked: it must receive the very
                // RoboMenuItem passed to the host.
                assertEquals(Arrays.asList(item), call.args());
            }
        }
        // Comparing whole lists checks count and order as well: a handler run twice or out of turn
        // fails.
        assertEquals(expected, ran);
    }

    @Test
    public void beneficiaryFragmentHearsThePagesOfAViewPager() {
        String type = "Droid.Fragments.BeneficiaryFragment, Droid";
        ActivityController<FAQView> host = Robolectric.buildActivity(FAQView.class).setup();
        // The fragment is never added to the host; it serves only as the pager's listener.
        BeneficiaryFragment fragment = new BeneficiaryFragment();
        ViewPager pager = new ViewPager(host.get());
        // Three pages, one plain view each, so pages 0 to 2 exist.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
        // The managed side sets the fragment as the pager's listener.
        pager.setOnPageChangeListener(fragment);
        // An exact 100 by 100 layout gives the pager a width of 100 pixels, against which the drag
        // below is measured.
        pager.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 100, 100);
        // A drag of 30 of the 100 pixels towards the next page, then a jump to the last page.
        pager.beginFakeDrag();
        pager.fakeDragBy(-30);
        pager.setCurrentItem(2, false);

        // Expected: the dragging state first, then one scroll on page 0 of 30 pixels, which over a
        // width of 100 gives the offset 0.3f, then page 2 selected. Arguments arrive boxed, so
        // they compare as Integer and Float, and no other event may be recorded.
        assertEquals(Arrays.asList(
                new ManagedObject.Call(type, "GetOnPageScrollStateChanged_IHandler",
                        Arrays.asList(ViewPager.SCROLL_STATE_DRAGGING)),
                new ManagedObject.Call(type, "GetOnPageScrolled_IFIHandler", Arrays.asList(0, 0.3f, 30)),
                new ManagedObject.Call(type, "GetOnPageSelected_IHandler", Arrays.asList(2))),
                TypeManager.instanceOf(fragment).calls);
    }
}
