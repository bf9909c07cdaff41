/*
 * Compares shops by name case-insensitively, lowercasing both names with Locale.ROOT before a
 * plain string comparison.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.ShopListBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

public final class ShopNameComparator implements Comparator<ShopListBean> {
    @Override // java.util.Comparator
    public final int compare(ShopListBean shopListBean, ShopListBean shopListBean2) {
        try {
            // For "apple" and "Banana" the lowered names give "apple" < "banana", so apple sorts
            // first, whereas a raw compareTo would put "Banana" first.
            String strToLowerCase = shopListBean.getShopName().toLowerCase(Locale.ROOT);
            String str = "toLowerCase(...)";
            Intrinsics.checkNotNullExpressionValue(strToLowerCase, str);
            String strToLowerCase2 = shopListBean2.getShopName().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strToLowerCase2, str);
            // A null name throws inside the try, and shops with a null name then sort first.
            return strToLowerCase.compareTo(strToLowerCase2);
        } catch (Exception e) {
            e.printStackTrace();
            // When both names are null this returns 0, keeping those shops tied.
            return Boolean.compare(shopListBean2.getShopName() == null, shopListBean.getShopName() == null);
        }
    }
}
