/*
 * Clickable-span handler in the privileges list. A tap pushes a TncFragment built for
 * "terms_and_conditions_full" onto the stack of the fragment held by the PrivilegesAdapter's
 * listener.
 */
package app.home;

import me.yokeyword.fragmentation.SupportFragment;
import app.widget.ClickableSpanListener;
import tnc.TncFragment;

public final class TermsAndConditionsListener implements ClickableSpanListener {

    public final PrivilegesAdapter host;

    public TermsAndConditionsListener(PrivilegesAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick() {
        SupportFragment navigator = this.host.listener.getFragment();
        navigator.start(TncFragment.LegalDocumentFactory.newInstance("terms_and_conditions_full"));
    }
}
