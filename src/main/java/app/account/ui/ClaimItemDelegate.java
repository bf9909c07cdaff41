package app.account.ui;

import com.melbelix.baselib.bean.wallet.ClaimItemBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** The wallet's claim rows hand their clicks to OrderFragment; the measurement logging R8 merged in stays with Play services. */
public final class ClaimItemDelegate {
    public final Object $$delegate_0;

    public ClaimItemDelegate(Object obj) {
        this.$$delegate_0 = obj;
    }

    public void handleClaimItem(ClaimItemBean dataBean) {
        Intrinsics.checkNotNullParameter(dataBean, "dataBean");
        ((OrderFragment) this.$$delegate_0).onClaimSelected(dataBean);
    }

    public boolean isEnabled() {
        return ((OrderFragment) this.$$delegate_0).enabled;
    }
}
