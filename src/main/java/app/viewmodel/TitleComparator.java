/*
 * Orders reward items by English title regardless of case, lowercasing with Locale.ROOT;
 * compareValues puts items with a null title before all others, and two null titles compare as
 * equal.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.reward.RewardsItemBean;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class TitleComparator<T> implements Comparator<RewardsItemBean> {
    @Override
    public final int compare(RewardsItemBean left, RewardsItemBean right) {
        return ComparisonsKt.compareValues(left.getEnglishTitle() == null ? null : left.getEnglishTitle().toLowerCase(Locale.ROOT), right.getEnglishTitle() == null ? null : right.getEnglishTitle().toLowerCase(Locale.ROOT));
    }
}
