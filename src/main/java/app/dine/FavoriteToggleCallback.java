/*
 * Runs as a Kotlin Function0 that FavoriteUpdater hands to the view model's loadEntity. When it is
 * invoked, it refreshes the dine list and logs a favourite analytics event.
 */
package app.dine;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.bean.DineListBean;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.Analytics2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FavoriteToggleCallback implements Function0 {

    public final DineListFragment fragment;

    public final DineListBean dineBean;

    public FavoriteToggleCallback(DineListFragment fragment, DineListBean dineBean) {
        this.fragment = fragment;
        this.dineBean = dineBean;
    }

    @Override
    public final Object invoke() {
        // In favourite mode the list is reloaded, so an entry that was removed disappears.
        // Otherwise the current adapter data is simply redrawn.
        if (this.fragment.favorite) {
            this.fragment.reloadDines();
        } else {
            RecyclerView.Adapter adapter = this.fragment.rAdapter;
            adapter.notifyDataSetChanged();
        }

        // The event carries the goal "dine|favorite" plus the restaurant name, dine id and
        // building taken from the bean.
        HashMap dataMap = MapsKt.hashMapOf(new Pair("s.goal", "dine|favorite"));
        dataMap.put("s.restaurant_name", this.dineBean.getDineName());
        dataMap.put("s.dine_id", this.dineBean.getDineId());
        dataMap.put("s.building", this.dineBean.getLocation());
        Analytics2.AnalyticsButtonEvent event = Analytics2.AnalyticsButtonEvent.DINE_MEMBER_FAVOURITE;
        Analytics2.AnalyticsTracker.track(event, dataMap);
        // A Function0 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }

}
