/*
 * Click handler with two behaviours chosen by kind. Kind 0 toggles the date range section of the
 * point history filter, hiding the companion view while the section is expanded and showing it
 * while collapsed. Any other kind opens the detail page for an event list item through the adapter
 * listener's fragment navigator. first and second are cast to different types for each kind.
 */
package app.home;

import android.view.View;

import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter;
import com.melbelix.baselib.bean.event.EventListItem;
import app.adapter.EventListAdapter;
import app.event.EventDetailFragment;
import app.event.EventItemListener;
import me.yokeyword.fragmentation.SupportFragment;

public final class EventClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                PointHistoryFilterAnimationAdapter.DateRangeViewHolder holder = (PointHistoryFilterAnimationAdapter.DateRangeViewHolder) obj2;
                holder.expandableLayout.toggle();
                // expanded is read after toggle(), so it reflects the state just entered.
                if (holder.expandableLayout.expanded) {
                    ((View) obj).setVisibility(View.GONE);
                    return;
                } else {
                    ((View) obj).setVisibility(View.VISIBLE);
                    return;
                }
            default:
                EventItemListener eventItemListener = ((EventListAdapter) obj2).listener;
                EventListItem eventListItem = (EventListItem) obj;
                SupportFragment fragmentNavigator = eventItemListener.navigator;
                String id = eventListItem.getId();
                // A missing id becomes an empty string, so newInstance always gets a non-null
                // argument and the detail page is still started.
                if (id == null) {
                    id = "";
                }
                fragmentNavigator.start(EventDetailFragment.Factory.newInstance(id));
                return;
        }
    }
}
