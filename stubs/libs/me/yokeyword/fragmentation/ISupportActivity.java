// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served on Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * An activity whose fragments are started, popped and animated by this library.
 */
public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator onCreateFragmentAnimator();

    /** Called when no fragment has consumed the back press. */
    void onBackPressedSupport();
}
