/*
 * Acts as a one-argument callback whose only effect, for every type, is to cast its argument and
 * reject null. Type 0 expects an AccountBean, type 1 a RejectionReasonBean, and any other type a
 * String. Each path returns Unit.INSTANCE.
 */
package app.pointhistory;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.RejectionReasonBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccountHandler implements Function1<Object, Unit> {
    public final int type;

    public AccountHandler(int id) {
        this.type = id;
    }

    @Override
    public final Unit invoke(Object item) {
        // An argument of the wrong class throws ClassCastException at the cast. A null argument
        // passes the cast and then makes checkNotNullParameter throw.
        switch (this.type) {
            case 0:
                // point reg payment flow
                AccountBean bean = (AccountBean) item;
                int iter = AlraLorPaymentFragment.ZERO;
                Intrinsics.checkNotNullParameter(bean, "it");
                return Unit.INSTANCE;
            case 1:
                // MainActivity flow
                RejectionReasonBean resp = (RejectionReasonBean) item;
                int defaultPage = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(resp, "it");
                return Unit.INSTANCE;
        }
        String mOrderId = (String) item;
        Intrinsics.checkNotNullParameter(mOrderId, "it");
        return Unit.INSTANCE;
    }
}
