package extensions;

import com.jeremyliao.liveeventbus.utils.AppUtils;

/**
 * String lookups for code that has no Context at hand.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * The application's string resId; owner is only the caller asking.
     */
    public static String getString(int resId, Object owner) {
        return AppUtils.getApp().getString(resId);
    }
}
