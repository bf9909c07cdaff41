/*
 * Receives a loaded list for the redeem screen and opens a BespokeDollarQrCodeDialog built from
 * the typed amount and the first item's encrypted id. The dialog is stored on
 * BespokeDollarUseFragment before it is shown. DollarQrDismissHandler later finds it there to
 * dismiss it.
 */
package app.wallet.filter;

import app.databinding.AbstractParkingDetailBinding;
import app.dialog.BespokeDollarQrCodeDialog;
import app.text.EditTextReader;

import com.melbelix.baselib.bean.reward.RewardsItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.wallet.filter.BespokeDollarUseFragment.RedeemAction;

public final class RewardQrDialogLauncher implements Function1 {
    public final BespokeDollarUseFragment fragment;
    public final RedeemAction holder;

    public RewardQrDialogLauncher(RedeemAction redeemAction, BespokeDollarUseFragment bespokeDollarUseFragment) {
        this.fragment = bespokeDollarUseFragment;
        this.holder = redeemAction;
    }

    @Override
    public final Object invoke(final Object value) {
        return showQrDialog(this.fragment, this.holder, (List) value);
    }

    private Unit showQrDialog(final BespokeDollarUseFragment bespokeDollarUseFragment, final RedeemAction redeemAction, List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        AbstractParkingDetailBinding abstractParkingDetailBinding = bespokeDollarUseFragment.getBinding();
        Intrinsics.checkNotNull(abstractParkingDetailBinding);
        // The text is read from the amount field at the moment this result arrives.
        final String string = EditTextReader.textOf(abstractParkingDetailBinding.editText);
        // Only the first element is used. An empty list throws IndexOutOfBoundsException, and a
        // null id is passed on as an empty string.
        String encryptedId = ((RewardsItemBean) list.get(0)).getEncryptedId();
        if (encryptedId == null) {
            encryptedId = "";
        }
        final BespokeDollarQrCodeDialog bespokeDollarQrCodeDialog = new BespokeDollarQrCodeDialog(
                bespokeDollarUseFragment.getHostActivity(), string, encryptedId, bespokeDollarUseFragment.ownerFragment(),
                new BespokeDollarContext(redeemAction, bespokeDollarUseFragment));
        bespokeDollarUseFragment.bespokeDollarQrCodeDialog = bespokeDollarQrCodeDialog;
        bespokeDollarQrCodeDialog.show();
        return Unit.INSTANCE;
    }
}
