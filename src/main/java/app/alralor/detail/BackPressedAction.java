/*
 * Turns a back press on the activity hosting a RequestDetailPendingFragment into a no-argument
 * Kotlin function that returns Unit, so code holding only a Function0 can trigger it.
 */
package app.alralor.detail;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedAction implements Function0<Unit> {
    public final RequestDetailPendingFragment fragment;

    public BackPressedAction(RequestDetailPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int DEFAULT_INDEX = RequestDetailPendingFragment.DEFAULT_INDEX;
        // requireActivity throws IllegalStateException when the fragment has no host, so invoke
        // must run while the fragment is attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        requireActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
