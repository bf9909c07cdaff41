/*
 * Sorts reward items by ascending points; Kotlin's compareValues places null points before any
 * value, and elements that are not RewardsItemBean fail with ClassCastException.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.reward.RewardsItemBean;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class RewardsPointsComparator2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((RewardsItemBean) t).getPoints(), ((RewardsItemBean) t2).getPoints());
    }
}
