/*
 * Forwards a tap on a clickable span to the privileges adapter's listener, which loads the rules
 * page.
 */
package app.home;

import app.widget.ClickableSpanListener;

public final class OwnerCallback implements ClickableSpanListener {

    public final PrivilegesAdapter owner;

    public OwnerCallback(PrivilegesAdapter o) {
        owner = o;
    }

    @Override
    public final void onClick() {
        owner.listener.loadRulesPage();
    }
}
