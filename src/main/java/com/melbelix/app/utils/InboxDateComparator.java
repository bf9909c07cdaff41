/*
 * Sorts inbox messages by their UTC send date. Any element that is not an InboxMessage makes
 * compare throw ClassCastException.
 */
package com.melbelix.app.utils;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class InboxDateComparator<T> implements Comparator<T> {
    // Newest messages first.
    @Override
    public final int compare(T t, T t2) {
        // Swapping the arguments reverses the order. compareValues ranks null below any non-null
        // value, so messages without a date sort last.
        return ComparisonsKt.compareValues(((InboxMessage) t2).sendDateUtc(), ((InboxMessage) t).sendDateUtc());
    }
}
