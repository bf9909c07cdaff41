/*
 * Acts as a one-argument callback that casts its argument to String, throws on null and otherwise
 * returns Unit.INSTANCE with no other effect.
 */
package app.pointhistory;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConsumeStringHandler implements Function1<Object, Unit> {
    @Override
    public final Unit invoke(Object val) {
        String str = (String) val;
        int i = AlraLorPaymentFragment.ZERO;
        Intrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }
}
