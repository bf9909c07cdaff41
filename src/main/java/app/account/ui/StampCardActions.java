package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The stamp card's top bar back button: goes back from StampCardFragment.
 */
public final class StampCardActions implements Function0<Unit> {
    public final StampCardFragment fragment;
    public final int kind;

    public StampCardActions(StampCardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.fragment.getHostActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
