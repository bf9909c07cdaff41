/*
 * Opens a wallet QR-code dialog when a parking voucher in an OrderFragment is clicked. It builds
 * one QR entry from the claimed item and the member id saved under "user_info", then adds that
 * entry to a new group object. The group goes to WalletQrCodeDialog together with the item's
 * category, title, type and redemption location. Null location, member id, type, second category
 * and redemption location become empty strings. The first category and title are passed exactly as
 * the item returns them.
 */
package app.account.ui;

import com.melbelix.app.bean.WallectQrCodeBean;
import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;

import base.HostActivity;
import app.dialog.WalletQrCodeDialog;
import app.home.ParkingVoucherAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimItemCallback implements ParkingVoucherAdapter.OnVoucherClickListener {
    public final OrderFragment fragment;

    public ClaimItemCallback(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final void onVoucherClick(ClaimItemBean claimItemBean) {
        Intrinsics.checkNotNullParameter(claimItemBean, "claimItemBean");
        WalletQrCodeGroupBean walletQrCodeGroupBean = new WalletQrCodeGroupBean();
        String code = claimItemBean.getCode();
        String str = "";
        // A null location falls back to str, which is still "" at this point.
        String location = claimItemBean.getLocation() == null ? str : claimItemBean.getLocation();
        String redemptionId = claimItemBean.getRedemptionId();
        AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        ProfileBean profile;
        String memberId;
        // The member id is empty whenever the saved account, its profile or its id is null.
        if (accountBean == null || (profile = accountBean.getProfile()) == null || (memberId = profile.getMemberId()) == null) {
            memberId = str;
        }
        String title = claimItemBean.getTitle();
        String description = claimItemBean.getDescription();
        String category = claimItemBean.getCategory();
        String type = claimItemBean.getType();
        String id = claimItemBean.getId();
        // The first nine arguments come from the item and the member id. Every trailing field
        // argument is passed as null.
        WallectQrCodeBean wallectQrCodeBean = new WallectQrCodeBean(code, location, redemptionId, memberId, title, description, category, type, id, null, null, null, null, null, null, null, null, null, null, 523776, null);
        List<WallectQrCodeBean> qrCodeBeans = walletQrCodeGroupBean.getQrCodeBeans();
        // If the group exposes no list, the entry is not added, but the dialog still opens with
        // the group.
        if (qrCodeBeans != null) {
            qrCodeBeans.add(wallectQrCodeBean);
        }
        HostActivity activity = this.fragment.getHostActivity();
        String category2 = claimItemBean.getCategory();
        String title2 = claimItemBean.getTitle();
        String type2 = claimItemBean.getType();
        if (type2 == null) {
            type2 = str;
        }
        String category3 = claimItemBean.getCategory();
        if (category3 == null) {
            category3 = str;
        }
        // str is reused here: it takes the redemption location when one is present and otherwise
        // stays "".
        String redemptionLocation = claimItemBean.getRedemptionLocation();
        if (redemptionLocation != null) {
            str = redemptionLocation;
        }
        new WalletQrCodeDialog(activity, category2, title2, type2, category3, str, walletQrCodeGroupBean).show();
    }
}
