/*
 * Click handler that asks the server location adapter's listener to run its secondary action.
 */
package app.home;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final ServerLocationAdapter host;

    public ReloadClickListener(ServerLocationAdapter serverLocationAdapter) {
        this.host = serverLocationAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.listener.onSecondaryAction();
    }
}
