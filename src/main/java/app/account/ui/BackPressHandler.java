/*
 * Sends a back press to the host fragment's activity and uses kind to pick the fragment type. Kind
 * 0 casts the host to StampCardFragment, and any other kind casts it to EventListFragment.
 */
package app.account.ui;

import app.base.BaseFragment;
import app.event.EventListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back press for StampCardFragment (kind 0) or EventListFragment (other kinds).
 */
public final class BackPressHandler implements Function0<Unit> {
    /**
     * Kind picks the cast in invoke. If the host does not match the type for its kind, the call
     * fails with ClassCastException when it is invoked.
     */
    public final int kind;
    public final BaseFragment host;

    public BackPressHandler(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.host = baseFragment;
    }

    @Override // Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                StampCardFragment this$0 = (StampCardFragment) this.host;
                int i = StampCardFragment.INIT_MARKER;
                this$0.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                EventListFragment this$02 = (EventListFragment) this.host;
                int i2 = EventListFragment.initialFilter;
                this$02.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
