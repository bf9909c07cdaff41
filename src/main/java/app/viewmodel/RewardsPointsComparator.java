/*
 * Orders RewardsItemBean instances by points in ascending order; any pair whose comparison throws
 * is treated as equal after its stack trace is printed.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.reward.RewardsItemBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsPointsComparator implements Comparator {
    @Override
    public int compare(Object p0, Object p1) {
        RewardsItemBean o1 = (RewardsItemBean) p0;
        RewardsItemBean o2 = (RewardsItemBean) p1;

        try {
            return Intrinsics.compare(o1.getPoints(), o2.getPoints());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
