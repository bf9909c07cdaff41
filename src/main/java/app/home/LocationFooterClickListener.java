/*
 * Forwards a click to the onPrimaryAction callback of the given ServerLocationAdapter's listener,
 * read at click time; the adapter attaches this to the second layout of the shortcut row.
 */
package app.home;

import android.view.View;

public final class LocationFooterClickListener implements View.OnClickListener {
    public final ServerLocationAdapter holder;

    public LocationFooterClickListener(ServerLocationAdapter serverLocationAdapter) {
        this.holder = serverLocationAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.listener.onPrimaryAction();
    }
}
