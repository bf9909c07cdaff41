/*
 * Lets LinkedAccountFragment pass a back press to its host activity as a no-argument Kotlin
 * function. The function returns Unit once the activity has handled the back press.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back press for LinkedAccountFragment.
 */
public final class BackPressAction implements Function0<Unit> {
    public final LinkedAccountFragment host;

    public BackPressAction(LinkedAccountFragment linkedAccountFragment) {
        this.host = linkedAccountFragment;
    }

    @Override
    public final Unit invoke() {
        int i = LinkedAccountFragment.RESERVED_CODE;
        this.host.getHostActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
