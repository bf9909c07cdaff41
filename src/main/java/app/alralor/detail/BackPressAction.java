/*
 * Callback set as the back handler of the request-done screen's top bar. Invoking it forwards a
 * back press to the hosting activity and returns Unit.
 */
package app.alralor.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0<Unit> {
    public final RequestDoneFragment fragment;

    public BackPressAction(RequestDoneFragment requestDoneFragment) {
        fragment = requestDoneFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = RequestDoneFragment.FLAG;
        fragment.getHostActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
