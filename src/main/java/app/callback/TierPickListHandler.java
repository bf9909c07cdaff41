/*
 * Receives a value whose expected type depends on kind. In both branches it only checks the value
 * for null before returning Unit.
 */
package app.callback;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.TierPickList;

import app.parking.ParkingHistoryFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class TierPickListHandler implements Function1<Object, Unit> {
    public final int kind;

    public TierPickListHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        int kind1 = this.kind;

        switch (kind1) {
            // Kind 0 expects a TierPickList; a value of another type fails the cast with
            // ClassCastException.
            case 0: {
                TierPickList it = (TierPickList) obj;
                int defaultState = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            // Every other kind expects a List; the element type is not checked.
            default: {
                List<?> list = (List<?>) obj;
                int defaultType = ParkingHistoryFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
