/*
 * Click action run when a wallet gift row is tapped: it reads the claim's type in lowercase with
 * Locale.ROOT (a null type becomes empty) and passes the claim to the claim handler held by the
 * WalletGiftItemDelegate that created it.
 */
package app.adapter;

import com.melbelix.baselib.bean.wallet.ClaimItemBean;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import app.account.ui.ClaimItemDelegate;
import kotlin.Unit;

public final class ClaimItemAction implements Function0<Unit> {
    public final ClaimItemBean item;
    public final WalletGiftItemDelegate host;

    public ClaimItemAction(ClaimItemBean item, WalletGiftItemDelegate host) {
        this.item = item;
        this.host = host;
    }

    @Override
    public Unit invoke() {
        ClaimItemDelegate handler = host.claimHandler;
        ClaimItemBean claimItem = item;
        String rawType = claimItem.getType();
        String type = "";
        if (rawType != null) {
            type = rawType.toLowerCase(Locale.ROOT);
        }

        // every claim type is passed to the same handler
        if (type.equals("privilege")) {
            handler.handleClaimItem(claimItem);
        } else {
            handler.handleClaimItem(claimItem);
        }

        // Function0 requires a Unit result, so the singleton is returned because the action is run
        // only for its effect.
        return Unit.INSTANCE;
    }
}
