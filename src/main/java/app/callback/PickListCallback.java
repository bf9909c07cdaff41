/*
 * Accepts a PickList, checks only that it is not null, and returns Unit without further action.
 */
package app.callback;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.PickList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PickListCallback implements Function1<Object, Unit> {
    @Override
    public final Unit invoke(Object o) {
        PickList it = (PickList) o;
        int defaultState = MainActivity.DEFAULT_STATE;

        // The cast runs first, so an argument of another type fails with ClassCastException before
        // this check.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
