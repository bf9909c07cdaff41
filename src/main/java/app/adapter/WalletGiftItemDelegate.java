/*
 * Binds a ClaimItemBean to a wallet gift row and attaches its two actions. The lowercased claim
 * type picks the layout. Privilege shows a valid-until date, reward and gift branch again on the
 * lowercased QR code type, and every other type falls through to a generic block that fills
 * category, title and a collect-by date. Each date comes from the first coupon's expires_at, read
 * as yyyy-MM-dd and shown as dd/MM/yyyy. Tapping the row runs ClaimItemAction and tapping the
 * divider runs WalletQrCodeAction, each through SingleViewClickListener with this delegate as
 * host, so both can reach claimHandler.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.bean.wallet.CouponsItem;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.image.ImageLoader;
import androidx.appcompat.app.AppCompatActivity;
import app.device.AppHelpersKt;
import app.databinding.RewardItemBinding;
import androidx.databinding.ViewDataBinding;
import app.account.ui.ClaimItemDelegate;
import yc.SingleViewClickListener;

public final class WalletGiftItemDelegate extends ItemDelegate<ClaimItemBean> {

    /**
     * Resolves the string templates for the date lines and, in the expired case, supplies the base
     * context used for that row's string.
     */
    public final AppCompatActivity context;
    /**
     * Read by both click actions. Its isEnabled result decides whether claimed, redeemed and
     * expired rows first set the icon and divider visible or invisible.
     */
    public final ClaimItemDelegate claimHandler;

    public WalletGiftItemDelegate(AppCompatActivity context, ClaimItemDelegate claimHandler) {
        this.context = context;
        this.claimHandler = claimHandler;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, ItemHolder holder) {
        RewardItemBinding realBinding = (RewardItemBinding) binding;
        ClaimItemBean realData = (ClaimItemBean) item;

        if (realBinding != null) {
            TextView titleText = realBinding.titleText;
            TextView expiryText = realBinding.expiryText;
            TextView pointsText = realBinding.pointsText;
            ImageView iconImage = realBinding.iconImage;
            View divider = realBinding.divider;
            // Type matching ignores case through Locale.ROOT, so "Privilege" and "PRIVILEGE" both
            // take the privilege branch; a null type becomes empty and reaches the generic block.
            String rawType = realData.getType();
            // Holds the expiry string to format. It stays empty when the first coupon's expires_at
            // is null, but it is only formatted after that value was seen non-empty.
            String it = "";
            String type = "";
            if (rawType != null) {
                type = rawType.toLowerCase(Locale.ROOT);
            }

            // Set only from the first coupon, and then decides whether a date is shown. An empty
            // or null coupon list leaves it null, and the points text is cleared.
            String expiresAt = null;
            // Every privilege, reward and gift path ends with break label204, which jumps past the
            // generic block after the switch, so only other types run that block.
            label204:
            {
                switch (type) {
                    case "privilege": {
                        expiryText.setVisibility(View.GONE);
                        expiryText.setText(realData.getCategory());
                        titleText.setText(realData.getTitle());
                        // Privilege rows always show the icon and divider, unlike reward and gift
                        // rows, where the QR code state decides.
                        iconImage.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.VISIBLE);

                        List<CouponsItem> coupons = realData.getCoupons();
                        if (coupons != null && !coupons.isEmpty()) {
                            CouponsItem realCoupons = coupons.get(0);
                            if (realCoupons != null)
                                expiresAt = realCoupons.getExpires_at();
                        }

                        // The date line appears only for a non-empty expiry; otherwise pointsText
                        // is cleared, so a recycled row keeps no old date.
                        if (expiresAt != null && expiresAt.length() != 0) {
                            List<CouponsItem> coupons1 = realData.getCoupons();
                            if (coupons1 != null) {
                                // get(0) is reached only after the earlier read found a first
                                // coupon with a non-empty expiry.
                                CouponsItem realCoupons1 = coupons1.get(0);
                                if (realCoupons1 != null) {
                                    String expires = realCoupons1.getExpires_at();
                                    if (expires != null) {
                                        it = expires;
                                    }
                                }
                            }

                            // parseToMillis reads the expiry as yyyy-MM-dd and formatTimestamp
                            // writes it as dd/MM/yyyy, so year-month-day becomes day/month/year.
                            // The result fills the single placeholder of the valid-until string.
                            Object[] formatArgs = {AppHelpersKt.formatTimestamp(AppHelpersKt.parseToMillis(it, "yyyy-MM-dd"), "dd/MM/yyyy")};
                            // Arrays.copyOf(formatArgs, 1) yields a one-element array holding the
                            // same formatted date.
                            pointsText.setText(String.format(context.getString(R.string.mywallet_gifts_valid_until), Arrays.copyOf(formatArgs, 1)));
                            break label204;
                        }
                        pointsText.setText("");
                        break label204;
                    }
                    case "reward":
                    case "gift": {
                        expiryText.setVisibility(View.GONE);
                        titleText.setText(realData.getTitle());
                        // The QR code type, lowercased and with null turned into empty, picks the
                        // row state; an empty or unknown value takes the default case.
                        String qrCodeType = realData.getQrCodeType();
                        String status;
                        if (qrCodeType != null) {
                            status = qrCodeType.toLowerCase(Locale.ROOT);
                        } else {
                            status = "";
                        }

                        switch (status) {
                            case "claimed": {
                                // With the handler enabled, a claimed row shows the icon and
                                // divider; otherwise both are INVISIBLE, so they keep their space
                                // in the layout.
                                if (claimHandler.isEnabled()) {
                                    iconImage.setVisibility(View.VISIBLE);
                                    divider.setVisibility(View.VISIBLE);
                                } else {
                                    iconImage.setVisibility(View.INVISIBLE);
                                    divider.setVisibility(View.INVISIBLE);
                                }
                                List<CouponsItem> coupons2 = realData.getCoupons();
                                if (coupons2 != null && !coupons2.isEmpty()) {
                                    CouponsItem realCoupons = coupons2.get(0);
                                    if (realCoupons != null)
                                        expiresAt = realCoupons.getExpires_at();
                                }

                                if (expiresAt != null && expiresAt.length() != 0) {
                                    List<CouponsItem> coupons3 = realData.getCoupons();
                                    if (coupons3 != null) {
                                        CouponsItem realCoupons3 = coupons3.get(0);
                                        if (realCoupons3 != null) {
                                            String expires = realCoupons3.getExpires_at();
                                            if (expires != null) {
                                                it = expires;
                                            }
                                        }
                                    }
                                    Object[] formatArgs = {AppHelpersKt.formatTimestamp(AppHelpersKt.parseToMillis(it, "yyyy-MM-dd"), "dd/MM/yyyy")};
                                    // Claimed rows use the collect-by template, the same one used
                                    // by redeemed rows and the generic block.
                                    pointsText.setText(String.format(context.getString(R.string.mywallet_gifts_collectby), Arrays.copyOf(formatArgs, 1)));
                                    break label204;
                                }
                                pointsText.setText("");
                                break label204;
                            }
                            case "redeemed": {
                                if (claimHandler.isEnabled()) {
                                    iconImage.setVisibility(View.VISIBLE);
                                    divider.setVisibility(View.VISIBLE);
                                } else {
                                    iconImage.setVisibility(View.INVISIBLE);
                                    divider.setVisibility(View.INVISIBLE);
                                }
                                // These two calls run after the isEnabled check, so a redeemed row
                                // always ends with the icon and divider INVISIBLE.
                                iconImage.setVisibility(View.INVISIBLE);
                                divider.setVisibility(View.INVISIBLE);

                                List<CouponsItem> coupons2 = realData.getCoupons();
                                if (coupons2 != null && !coupons2.isEmpty()) {
                                    CouponsItem realCoupons = coupons2.get(0);
                                    if (realCoupons != null)
                                        expiresAt = realCoupons.getExpires_at();
                                }
                                if (expiresAt != null && expiresAt.length() != 0) {
                                    List<CouponsItem> coupons3 = realData.getCoupons();
                                    if (coupons3 != null) {
                                        CouponsItem realCoupons3 = coupons3.get(0);
                                        if (realCoupons3 != null) {
                                            String expires = realCoupons3.getExpires_at();
                                            if (expires != null) {
                                                it = expires;
                                            }
                                        }
                                    }
                                    Object[] formatArgs = {AppHelpersKt.formatTimestamp(AppHelpersKt.parseToMillis(it, "yyyy-MM-dd"), "dd/MM/yyyy")};
                                    pointsText.setText(String.format(context.getString(R.string.mywallet_gifts_collectby), Arrays.copyOf(formatArgs, 1)));
                                    break label204;
                                }
                                pointsText.setText("");
                                break label204;
                            }
                            case "expired": {
                                if (claimHandler.isEnabled()) {
                                    iconImage.setVisibility(View.VISIBLE);
                                    divider.setVisibility(View.VISIBLE);
                                } else {
                                    iconImage.setVisibility(View.INVISIBLE);
                                    divider.setVisibility(View.INVISIBLE);
                                }
                                // Expired rows show a fixed string with no date, taken through the
                                // activity's base context, and do not read the coupons.
                                pointsText.setText(context.getBaseContext().getString(R.string.mywallet_gifts_expiredon));
                                break label204;
                            }
                            default:
                                // Unknown states hide the icon and divider but leave pointsText
                                // unchanged.
                                iconImage.setVisibility(View.INVISIBLE);
                                divider.setVisibility(View.INVISIBLE);
                                break label204;
                        }
                    }
                    // Only this case leaves the switch normally. Other types, including the empty
                    // string from a null type, run the block below.
                    default:
                        break;
                }

                // The generic block keeps expiryText's current visibility and fills category,
                // title and a collect-by date by the same first-coupon rule.
                expiryText.setText(realData.getCategory());
                titleText.setText(realData.getTitle());
                List<CouponsItem> coupons1 = realData.getCoupons();
                if (coupons1 != null && !coupons1.isEmpty()) {
                    CouponsItem realCoupons3 = coupons1.get(0);
                    if (realCoupons3 != null)
                        expiresAt = realCoupons3.getExpires_at();
                }
                if (expiresAt != null && expiresAt.length() != 0) {
                    List<CouponsItem> coupons2 = realData.getCoupons();
                    if (coupons2 != null) {
                        CouponsItem realCoupons5 = coupons2.get(0);
                        if (realCoupons5 != null) {
                            String expires = realCoupons5.getExpires_at();
                            if (expires != null) {
                                it = expires;
                            }
                        }
                    }
                    Object[] formatArgs = {AppHelpersKt.formatTimestamp(AppHelpersKt.parseToMillis(it, "yyyy-MM-dd"), "dd/MM/yyyy")};
                    pointsText.setText(String.format(context.getString(R.string.mywallet_gifts_collectby), Arrays.copyOf(formatArgs, 1)));
                } else {
                    pointsText.setText("");
                }
            }
            // Runs for every type after the label block, and puts the claim's image into
            // arrowImage.
            ImageLoader.loadImage(holder.itemView.getContext(), realData.getImgUrl(), false, false, 9, realBinding.arrowImage);

            View cnWalletGift = realBinding.root;
            // New action objects are made on each bind, so a recycled row always acts on the claim
            // it currently shows.
            ClaimItemAction claimAction = new ClaimItemAction(realData, this);
            cnWalletGift.setOnClickListener(new SingleViewClickListener(cnWalletGift, claimAction));

            WalletQrCodeAction qrCodeAction = new WalletQrCodeAction(realData, this);
            divider.setOnClickListener(new SingleViewClickListener(divider, qrCodeAction));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_gift_item;
    }
}
