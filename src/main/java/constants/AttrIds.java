/*
 * Collects eight custom attribute resource ids, carPlate through totalPayPrice, into one public
 * static array that any code can read.
 */
package constants;

import com.melbelix.app.R;

/**
 * 自定义属性的id
 */
public final class AttrIds {

    public static final int[] attrIds = {
           R.attr.carPlate,
           R.attr.currency,
           R.attr.date,
           R.attr.parkingLot,
           R.attr.parkingName,
           R.attr.pmWarn,
           R.attr.time,
           R.attr.totalPayPrice,
    };

}
