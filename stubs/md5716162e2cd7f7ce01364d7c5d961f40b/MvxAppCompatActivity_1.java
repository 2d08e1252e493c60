/*
 * Stand-in for MvvmCross's Java peer of its generic MvxAppCompatActivity`1, which is generated from a .NET
 * library and not served: a plain support-library FragmentActivity.
 */
package md5716162e2cd7f7ce01364d7c5d961f40b;

import android.support.v4.app.FragmentActivity;

public class MvxAppCompatActivity_1 extends FragmentActivity {
}
