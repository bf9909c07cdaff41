/*
 * Kotlin Function0 callback that forwards a back press to the activity hosting the given
 * WhatsOnListFragment, then returns Unit.INSTANCE.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs onBackPressed on the host returned by the fragment's getHostActivity().
 */
public final class BackPressAction implements Function0<Unit> {
    public final WhatsOnListFragment fragment;

    public BackPressAction(WhatsOnListFragment whatsOnListFragment) {
        this.fragment = whatsOnListFragment;
    }

    @Override
    public final Unit invoke() {
        int i = WhatsOnListFragment.DEFAULT_INDEX;
        this.fragment.getHostActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
