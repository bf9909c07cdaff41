/*
 * Orders MerchantsItem objects by name without regard to case, by lowercasing both names with
 * Locale.ROOT before String.compareTo. A null name is treated as the empty string, so it sorts
 * before any non-empty name.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MerchantsItem merchantsItem = (MerchantsItem) obj;
        MerchantsItem merchantsItem2 = (MerchantsItem) obj2;
        // A null item throws inside this try; the exception's stack trace is printed and the pair
        // is reported as equal (0).
        try {
            String name = merchantsItem.getName();
            String str = "";
            if (name != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale; for example,
                // "Ivy" and "IVY" both become "ivy" and compare as 0.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                name = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
            } else {
                name = str;
            }
            String name2 = merchantsItem2.getName();
            if (name2 != null) {
                Locale locale2 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
                str = name2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
            }
            return name.compareTo(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
