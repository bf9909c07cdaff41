/*
 * Handles a tap on the home option by logging a home_click analytics event with s.metric set to
 * home, then asking MainFragment to show fragment index 0 with a null argument.
 */
package app.account.ui;

import android.view.View;

import analytics.Analytics2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class HomeClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public HomeClickListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Analytics2.AnalyticsTracker.track("home_click", MapsKt.mapOf(new Pair<>("s.metric", "home")));
        this.owner.switchFragment(0, null);
    }
}
