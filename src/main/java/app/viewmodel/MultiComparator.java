/*
 * One Comparator whose kind field picks the ordering. Kind 0 orders DineListBean objects by dine
 * name lowercased with Locale.ROOT. Any other kind hands the comparison to ErrorReportData's own
 * compareTo. DineListObserver creates kind 0 to sort the dine list.
 */
package app.viewmodel;

import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.melbelix.baselib.bean.DineListBean;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MultiComparator implements Comparator {
    // 0 compares dine names, any other value compares error reports
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DineListBean dineListBean = (DineListBean) obj;
                DineListBean dineListBean2 = (DineListBean) obj2;
                // Unlike MerchantNameComparator, a null dine name is not replaced with an empty
                // string; the NullPointerException it causes is caught below and the pair is
                // treated as equal.
                try {
                    String dineName = dineListBean.getDineName();
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowerCase = dineName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = dineListBean2.getDineName().toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    return lowerCase.compareTo(lowerCase2);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            default:
                // There is no try here, so an exception from the casts or from compareTo
                // propagates to the caller of the sort.
                return ((ErrorReportData) obj).compareTo((ErrorReportData) obj2);
        }
    }
}
