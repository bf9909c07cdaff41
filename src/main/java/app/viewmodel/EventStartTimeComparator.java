/*
 * Orders events by start date-time string in descending lexicographic order, treating a null start
 * as an empty string.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.event.EventListItem;

import java.util.Comparator;

public final class EventStartTimeComparator implements Comparator<EventListItem> {
    @Override // java.util.Comparator
    public final int compare(EventListItem eventListItem, EventListItem eventListItem2) {
        try {
            String startDateTime = eventListItem.getStartDateTime();
            if (startDateTime == null) {
                startDateTime = "";
            }
            String startDateTime2 = eventListItem2.getStartDateTime();
            // The arguments are swapped: for starts "B" and "A" this returns "A".compareTo("B") <
            // 0, so "B" sorts first, and an empty start sorts last.
            return (startDateTime2 != null ? startDateTime2 : "").compareTo(startDateTime);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
