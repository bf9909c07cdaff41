/*
 * Action for a LinkedAccountFragment that marks Instagram as linked and redraws only the Instagram
 * section. Unlike AccountFlagsHandler, it sets the flag without reading any profile data.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeAction implements Function0<Unit> {
    public final LinkedAccountFragment viewModel;

    public ResumeAction(LinkedAccountFragment linkedAccountFragment) {
        this.viewModel = linkedAccountFragment;
    }

    @Override
    public final Unit invoke() {
        LinkedAccountFragment linkedAccountFragment = this.viewModel;
        linkedAccountFragment.instagramLinked = true;
        linkedAccountFragment.updateInstagramUi();
        return Unit.INSTANCE;
    }
}
