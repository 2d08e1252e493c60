/*
 * Stand-in for MvvmCross's Java peer of its generic MvxFragment`1, which is generated from a .NET library and
 * not served: a plain support-library fragment.
 */
package md50f9f53a3e05887909c76670e98dcc244;

import mvvmcross.droid.support.v4.MvxFragment;

public class MvxFragment_1 extends MvxFragment {
}
