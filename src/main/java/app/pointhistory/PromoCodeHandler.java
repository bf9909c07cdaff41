/*
 * Serves as a one-argument callback whose result depends on type. Type 0 null-checks a
 * PromoCodeItem and returns Boolean.TRUE for every non-null item. Other types null-check a String
 * and return Unit.INSTANCE.
 */
package app.pointhistory;

import com.melbelix.app.bean.PromoCodeItem;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import app.account.ui.AccountSettingsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PromoCodeHandler implements Function1 {
    public final int type;

    public PromoCodeHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object item) {
        // The declared result is a raw Object, so callers must expect a Boolean for type 0 and
        // Unit for any other type.
        if (this.type == 0) {
            // point reg payment flow
            PromoCodeItem codeItem = (PromoCodeItem) item;
            int i = AlraLorPaymentFragment.ZERO;
            Intrinsics.checkNotNullParameter(codeItem, "it");
            return Boolean.TRUE;
        } else {
            // account settings flow
            String it = (String) item;
            int mode = AccountSettingsFragment.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }
    }
}
