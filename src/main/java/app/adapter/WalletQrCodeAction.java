/*
 * Click action for the divider of a wallet gift row. It turns the claim's coupons into a
 * WalletQrCodeGroupBean and shows that group in a WalletQrCodeDialog2 on the host activity of the
 * fragment behind the claim handler. qrCodes does the conversion and is static, so it depends only
 * on the claim and the stored account. invoke gathers the dialog's texts and the parking-voucher
 * flag.
 */
package app.adapter;

import com.melbelix.app.bean.WallectQrCodeBean;
import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.bean.wallet.CouponsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import base.HostActivity;
import app.dialog.WalletQrCodeDialog2;
import app.account.ui.ClaimItemDelegate;
import app.account.ui.OrderFragment;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.base.BaseFragment;

public final class WalletQrCodeAction implements Function0<Unit> {
    public final WalletGiftItemDelegate host;
    public final ClaimItemBean item;

    public WalletQrCodeAction(ClaimItemBean item, WalletGiftItemDelegate host) {
        this.host = host;
        this.item = item;
    }

    /** The claim's QR codes: one entry per coupon, with its expiry and status. */
    public static WalletQrCodeGroupBean qrCodes(ClaimItemBean claimItem) {
        // A null coupon list iterates as empty, so a claim without coupons yields a group with
        // nothing added.
        WalletQrCodeGroupBean qrCode = new WalletQrCodeGroupBean();
        List<CouponsItem> coupons = claimItem.getCoupons();
        Iterator<CouponsItem> iterator = (coupons == null ? new ArrayList<CouponsItem>() : coupons).iterator();

        // one QR code entry per coupon
        while(iterator.hasNext()) {
            CouponsItem coupon = iterator.next();
            String code = coupon.getCode();
            // Location and member ID are the same for every coupon but are read inside the loop,
            // including a fresh load of the user_info account each time. A missing account,
            // profile or member ID gives an empty ID.
            String location = claimItem.getLocation() == null ? "" : claimItem.getLocation();
            AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
            ProfileBean profile;
            String memberId;
            if (account == null || (profile = account.getProfile()) == null
                    || (memberId = profile.getMemberId()) == null) {
                memberId = "";
            }

            String name = coupon.getName();
            String category = claimItem.getCategory();
            String type = claimItem.getType();
            String id = claimItem.getId();
            // Code and name come from this coupon, and category, type and id come from the claim;
            // the other arguments are fixed values as passed.
            WallectQrCodeBean dataBean = new WallectQrCodeBean(code, location, "", memberId, name, "", category, type, id,
                    null, null, null, null, null, null, null, null, null, null, 523776, null);

            // Each of the three lists is appended only when its getter returns non-null. When all
            // three exist, index i in each describes the same coupon.
            List<WallectQrCodeBean> qrCodeBeans = qrCode.getQrCodeBeans();
            if (qrCodeBeans != null) {
                qrCodeBeans.add(dataBean);
            }

            List<String> exDay = qrCode.getExDay();
            if (exDay != null) {
                String expiresAt = coupon.getExpires_at();
                if (expiresAt == null) {
                    expiresAt = "";
                }

                exDay.add(expiresAt);
            }


            List<String> statusList = qrCode.getStatus();
            if (statusList != null) {
                String status = coupon.getStatus();
                if (status == null) {
                    status = "";
                }

                statusList.add(status);
            }
        }
        return qrCode;
    }

    @Override
    public Unit invoke() {

        ClaimItemDelegate handler = host.claimHandler;
        ClaimItemBean claimItem = item;
        // The handler's $$delegate_0 must be an OrderFragment, or the cast throws
        // ClassCastException before any dialog work.
        BaseFragment fragment = (OrderFragment) handler.$$delegate_0;

        WalletQrCodeGroupBean qrCode = qrCodes(claimItem);
        HostActivity activity = fragment.getHostActivity();
        String title = claimItem.getTitle();
        String type = claimItem.getType();
        // Type, category and location are passed as "" when null.
        String typeText = type == null ? "" : type;
        String rawCategory = claimItem.getCategory();
        String categoryText = rawCategory == null ? "" : rawCategory;
        String redemptionLocation = claimItem.getRedemptionLocation();
        String locationText = redemptionLocation == null ? "" : redemptionLocation;
        // For example, "Parking Voucher" loses its space to become "ParkingVoucher", which
        // lowercases to the matching value; "Parking-Voucher" does not match.
        String compactCategory = StringsKt.replace(categoryText, " ", "", false);
        // Only a category that becomes exactly "parkingvoucher" after StringsKt.replace and lowercasing
        // marks the dialog as a parking voucher.
        boolean parkingVoucher = compactCategory.toLowerCase(Locale.ROOT).equals("parkingvoucher");
        // categoryText is passed twice, in the second and fifth positions, and the title is passed
        // as read, even when null.
        WalletQrCodeDialog2 dialog = new WalletQrCodeDialog2(activity, categoryText, title, typeText, categoryText, locationText, qrCode, parkingVoucher);
        dialog.show();

        return Unit.INSTANCE;
    }
}
