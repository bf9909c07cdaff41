// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served on Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * What a fragment started for a result hands back when it is popped, and to whom.
 */
final class ResultRecord {
    final int requestCode;
    final Fragment from;
    int resultCode = ISupportFragment.RESULT_CANCELED;
    Bundle resultBundle;

    ResultRecord(int requestCode, Fragment from) {
        this.requestCode = requestCode;
        this.from = from;
    }
}
