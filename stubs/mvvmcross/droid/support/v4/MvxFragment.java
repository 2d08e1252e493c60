/*
 * Stand-in for MvvmCross's Java peer mvvmcross.droid.support.v4.MvxFragment, which is generated from a .NET
 * library and not served: a plain support-library fragment.
 */
package mvvmcross.droid.support.v4;

import android.support.v4.app.Fragment;

public class MvxFragment extends Fragment {
}
