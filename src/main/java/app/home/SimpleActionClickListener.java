/*
 * Forwards a click to the privileges adapter's listener, which loads the rules page.
 */
package app.home;

import android.view.View;

public final class SimpleActionClickListener implements View.OnClickListener {

    public final PrivilegesAdapter holder;

    public SimpleActionClickListener(PrivilegesAdapter privilegesAdapter) {
        this.holder = privilegesAdapter;
    }

    @Override
    public void onClick(View view) {
        this.holder.listener.loadRulesPage();
    }
}
