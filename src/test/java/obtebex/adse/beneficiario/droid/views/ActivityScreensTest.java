/*
 * Robolectric test that takes each app activity through setup, an options-item dispatch, a state
 * save, pause and stop. It then checks that the managed instance behind the activity recorded
 * exactly the expected handlers, in order, each under the activity's own managed type. Arguments
 * are checked too: onCreate gets a null bundle on a fresh start, the item handler gets the
 * dispatched item, and the save handler gets the very Bundle given to the controller.
 */
package obtebex.adse.beneficiario.droid.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mono.android.ManagedObject;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ActivityScreensTest {
    private static final String CREATE = "GetOnCreate_Landroid_os_Bundle_Handler";
    private static final String RESUME = "GetOnResumeHandler";
    private static final String STOP = "GetOnStopHandler";
    /**
     * The activity's menu handler takes only a Menu, unlike the fragment one, which also takes a
     * MenuInflater, so the two strings differ.
     */
    private static final String MENU = "GetOnCreateOptionsMenu_Landroid_view_Menu_Handler";
    private static final String ITEM = "GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler";
    private static final String SAVE = "GetOnSaveInstanceState_Landroid_os_Bundle_Handler";

    @Test
    public void eachScreenRunsItsLifecycleThroughItsManagedType() {
        run(AppSettingsDetailView.class, "Droid.Views.Definicoes.AppSettingsDetailView, Droid", CREATE, ITEM, SAVE);
        run(BeneficiaryBounderiesDetailsView.class, "Droid.Views.Beneficiario.BeneficiaryBounderiesDetailsView, Droid",
                CREATE, ITEM);
        run(BeneficiaryEditView.class, "Droid.Fragments.Beneficiario.BeneficiaryEditView, Droid",
                CREATE, RESUME, ITEM, SAVE, STOP);
        run(CESDInfoView.class, "Droid.Views.CESD.CESDInfoView, Droid", CREATE, ITEM, SAVE);
        run(DependentsDetailView.class, "Droid.Views.DependentsDetailView, Droid", CREATE, RESUME, MENU, ITEM, SAVE);
        run(FAQDetailView.class, "Droid.Views.FAQ.FAQDetailView, Droid", CREATE, ITEM, SAVE);
        run(FAQView.class, "Droid.Fragments.FAQ.FAQView, Droid", CREATE, ITEM, SAVE);
    }

    private static void run(Class<? extends Activity> screen, String type, String... handlers) {
        // setup() runs create, start and resume, so CREATE and, where expected, RESUME come first.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        // Started as the app's manifest declares it.
        assertEquals("obtebex.adse.beneficiario.droid", activity.getPackageName());
        RoboMenuItem item = new RoboMenuItem(7);
        // Id 7 is handled by nothing, so the dispatch must return false.
        assertFalse(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        Bundle state = new Bundle();
        controller.saveInstanceState(state).pause().stop();

        ManagedObject managed = TypeManager.instanceOf(activity);
        assertEquals(type, managed.typeName);
        List<String> ran = new ArrayList<>();
        for (ManagedObject.Call call : managed.calls) {
            assertEquals(type, call.typeName());
            ran.add(call.handler());
            switch (call.handler()) {
                case CREATE:
                    // The cast makes a one-element list holding null; without it the null would be
                    // taken as the varargs array itself.
                    assertEquals(Arrays.asList((Object) null), call.args());
                    break;
                case ITEM:
                    assertEquals(Arrays.asList(item), call.args());
                    break;
                case SAVE:
                    assertEquals(Arrays.asList(state), call.args());
                    break;
                default:
            }
        }
        // Order and count both matter, so a missing, extra or reordered handler fails.
        assertEquals(Arrays.asList(handlers), ran);
    }
}
