// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served on Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * A fragment that can be started (also for a result), popped and asked to handle back presses.
 */
public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    SupportFragmentDelegate getSupportDelegate();

    /** Sets the result that the fragment which started this one for a result receives on pop. */
    void setFragmentResult(int resultCode, Bundle bundle);

    /** Receives the result of a fragment started with startForResult once it is popped. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Returns true when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}
