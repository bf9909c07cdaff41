/*
 * Opens a wallet QR code dialog for a tapped parking voucher. It builds a one-entry QR code group
 * from the claim item plus the stored member id, then passes that group with the voucher's title,
 * type, category and redemption location to WalletQrCodeDialog.
 */
package app.parking;

import com.melbelix.app.bean.WallectQrCodeBean;
import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;

import java.util.List;

import app.dialog.WalletQrCodeDialog;
import app.home.ParkingVoucherAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimQrCodeHandler implements ParkingVoucherAdapter.OnVoucherClickListener {
    public final ParkingVouchersFragment host;

    public ClaimQrCodeHandler(ParkingVouchersFragment parkingVouchersFragment) {
        this.host = parkingVouchersFragment;
    }

    @Override
    public final void onVoucherClick(ClaimItemBean claimItemBean) {
        Intrinsics.checkNotNullParameter(claimItemBean, "claimItemBean");
        WalletQrCodeGroupBean walletQrCodeGroupBean = new WalletQrCodeGroupBean();
        // The member id falls back to "" when no account is saved, or the account has no profile,
        // or the profile has no member id.
        AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        ProfileBean profile;
        String memberId;
        if (accountBean == null || (profile = accountBean.getProfile()) == null || (memberId = profile.getMemberId()) == null) {
            memberId = "";
        }
        // A null voucher location is sent as ""; code, redemption id, title, description and
        // category go in as the item holds them.
        WallectQrCodeBean wallectQrCodeBean = new WallectQrCodeBean(claimItemBean.getCode(), claimItemBean.getLocation() == null ? "" : claimItemBean.getLocation(), claimItemBean.getRedemptionId(), memberId, claimItemBean.getTitle(), claimItemBean.getDescription(), claimItemBean.getCategory(), null, null, null, null, null, null, null, null, null, null, null, null, 524160, null);
        List qrCodeBeans = walletQrCodeGroupBean.getQrCodeBeans();
        // If the group's list is null, the entry is not added and the dialog gets a group with no
        // QR code in it.
        if (qrCodeBeans != null) {
            qrCodeBeans.add(wallectQrCodeBean);
        }
        // Category is passed twice, first as is (possibly null) and then with null replaced by "";
        // type and redemption location also fall back to "".
        new WalletQrCodeDialog(this.host.getHostActivity(), claimItemBean.getCategory(), claimItemBean.getTitle(), claimItemBean.getType() == null ? "" : claimItemBean.getType(), claimItemBean.getCategory() == null ? "" : claimItemBean.getCategory(), claimItemBean.getRedemptionLocation() == null ? "" : claimItemBean.getRedemptionLocation(), walletQrCodeGroupBean).show();
    }
}
