/*
 * Two binders share one Function1, chosen by kind. Kind 0 takes a RewardDetailBean and fills a
 * RewardDetailFragment: it stores the bean, sets the title, favourite icon and points text, then
 * builds a guest, member-catalogue or wallet layout. It also enables the redeem button from
 * balance, stock and quota, fills the banner, store list and expiry, reports the page to analytics
 * and flags parking vouchers. It writes the fragment's point, stockRemaining, quotaPerMember and
 * isParkingVoucher fields and the static analyticsPage, which is read back at the end of the same
 * call. Any other kind takes a String and writes it into a BookingFormFragment.
 */
package app.reward;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.reward.RewardDetailBean;
import com.melbelix.baselib.bean.reward.StoresItem;
import com.melbelix.baselib.utils.ScreenUtils;
import com.melbelix.baselib.weiget.BannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.device.AppHelpersKt;
import app.parking.BookingFormFragment;

import analytics.Analytics2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import app.base.BaseFragment;

import extensions.ObjectUtils;

import util.ImageUrlParser;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;

public final class RewardDetailBinder implements Function1<Object, Unit> {
    /**
     * Chooses the branch in invoke: 0 binds reward details and any other value binds booking text.
     * Each branch casts both target and the argument, so a mismatched pair throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Cast to RewardDetailFragment for kind 0 and to BookingFormFragment for any other kind.
     */
    public final BaseFragment target;

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RewardDetailBean rewardDetailBean = (RewardDetailBean) obj;
                RewardDetailFragment rewardDetailFragment = (RewardDetailFragment) this.target;
                // The bean is stored first because the lines below read it back through
                // rewardDetail. RedeemSuccessHandler and RewardActionHandler later read the title
                // and id from this same field.
                rewardDetailFragment.rewardDetail = rewardDetailBean;
                CommonTopBarView commonTopBarView = rewardDetailFragment.getBinding().topBar;
                RewardDetailBean rewardDetailBean2 = rewardDetailFragment.rewardDetail;
                // str stays null until the wallet expiry branch further down fills it.
                String str = null;
                String title = rewardDetailBean2 != null ? rewardDetailBean2.getTitle() : null;
                int i = CommonTopBarView.DEFAULT_VALUE;
                commonTopBarView.setTitleText("", title, false);
                // tvItemThirteen repeats the title shown in the top bar; a null title is passed on
                // as is.
                TextView textView = rewardDetailFragment.getBinding().tvItemThirteen;
                RewardDetailBean rewardDetailBean3 = rewardDetailFragment.rewardDetail;
                textView.setText(rewardDetailBean3 != null ? rewardDetailBean3.getTitle() : null);
                // The icon follows isFavorite: yellow when the reward is favourited, black
                // otherwise. RewardActionHandler kind 0 later switches it to yellow.
                rewardDetailFragment.isCollection = rewardDetailBean.isFavorite();
                if (rewardDetailFragment.isCollection) {
                    rewardDetailFragment.getBinding().ivIconOne.setImageResource(R.drawable.icon_coll_yellow_all);
                } else {
                    rewardDetailFragment.getBinding().ivIconOne.setImageResource(R.drawable.icon_shop_conllection_black);
                }
                // A null points value becomes "0", so the parseFloat calls below always get a
                // string. A non-numeric value would still throw NumberFormatException.
                String points = rewardDetailBean.getPoints();
                if (points == null) {
                    points = "0";
                }
                rewardDetailFragment.point = points;
                MutableLiveData mutableLiveData = rewardDetailFragment.getViewModel().extraInfo;
                Object[] objArr = new Object[1];
                String string = rewardDetailFragment.requireHostActivity().getBaseContext().getString(R.string.reward_details_member_view_points_required);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The points text rounds point to a whole number before formatting it into the
                // resource's single placeholder. Example: "299.6" parses to 299.6, roundToLong
                // gives 300, and formatAmount("300") fills the placeholder.
                objArr[0] = AppHelpersKt.formatAmount(String.valueOf(MathKt.roundToLong(Float.parseFloat(rewardDetailFragment.point))));
                mutableLiveData.setValue(String.format(string, Arrays.copyOf(objArr, 1)));
                // No saved account under "user_info" means a guest. Guests see the redemption date
                // but no favourite, quota or stock views and get a redeem button that is always
                // enabled. INVISIBLE keeps the view's space in the layout; GONE
                // removes it.
                if (!ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
                    // The end date is shown only when present; it is parsed with the yyyy-MM-dd
                    // pattern and displayed as dd/MM/yyyy.
                    if (ObjectUtils.isNotEmpty(rewardDetailBean.getRedemptionEndDate())) {
                        long parseToMillis = AppHelpersKt.parseToMillis(rewardDetailBean.getRedemptionEndDate(), "yyyy-MM-dd");
                        TextView textView2 = rewardDetailFragment.getBinding().tvItemTen;
                        textView2.setText(AppHelpersKt.formatTimestamp(parseToMillis, "dd/MM/yyyy"));
                    }
                    rewardDetailFragment.getBinding().ivIconTwo.setVisibility(View.INVISIBLE);
                    rewardDetailFragment.getBinding().ivIconOne.setVisibility(View.INVISIBLE);
                    rewardDetailFragment.getBinding().tvItemSix.setVisibility(View.INVISIBLE);
                    rewardDetailFragment.getBinding().tvItemSeven.setVisibility(View.INVISIBLE);
                    rewardDetailFragment.getBinding().tvItemEleven.setVisibility(View.INVISIBLE);
                    rewardDetailFragment.getBinding().tvItemTwelve.setVisibility(View.INVISIBLE);
                    rewardDetailFragment.getBinding().tvItemTwo.setVisibility(View.GONE);
                    rewardDetailFragment.getBinding().tvItemThree.setText(rewardDetailFragment.getString(R.string.reward_details_member_view_collection_point));
                    rewardDetailFragment.getBinding().tvItemEight.setText(rewardDetailFragment.requireHostActivity().getBaseContext().getString(R.string.reward_details_guest_view_redeem_button));
                    rewardDetailFragment.getBinding().tvItemEight.setEnabled(true);
                    // The guest button gets 41dp horizontal and 5dp bottom padding, against 64dp
                    // horizontal for the member button.
                    rewardDetailFragment.getBinding().tvItemEight.setPadding(ScreenUtils.dpToPx(rewardDetailFragment.getHostActivity(), 41.0f), 0, ScreenUtils.dpToPx(rewardDetailFragment.getHostActivity(), 41.0f), ScreenUtils.dpToPx(rewardDetailFragment.getHostActivity(), 5.0f));
                    // Guests are reported under the general detail page; both member views use the
                    // member detail page.
                    RewardDetailFragment.analyticsPage = Analytics2.AnalyticsPage.REWARD_GENERAL_DETAIL;
                } else {
                    // Signed-in users get the catalogue view when isWallet is false. Otherwise
                    // they get the wallet view, which takes its expiry and counts from the static
                    // walletQrCodeGroup instead of the bean.
                    rewardDetailFragment.getBinding().ivIconTwo.setVisibility(View.VISIBLE);
                    if (!rewardDetailFragment.isWallet) {
                        rewardDetailFragment.getBinding().tvItemTwo.setVisibility(View.GONE);
                        rewardDetailFragment.getBinding().tvItemEight.setVisibility(View.VISIBLE);
                        rewardDetailFragment.getBinding().ivIconOne.setVisibility(View.VISIBLE);
                        rewardDetailFragment.getBinding().tvItemThree.setText(rewardDetailFragment.getString(R.string.reward_details_member_view_collection_point));
                        rewardDetailFragment.getBinding().tvItemEleven.setText(rewardDetailFragment.getString(R.string.reward_details_member_view_quota));
                        rewardDetailFragment.getBinding().tvItemEight.setText(rewardDetailFragment.getString(R.string.reward_details_member_view_redeem_button));
                        rewardDetailFragment.getBinding().tvItemEight.setPadding(ScreenUtils.dpToPx(rewardDetailFragment.getHostActivity(), 64.0f), 0, ScreenUtils.dpToPx(rewardDetailFragment.getHostActivity(), 64.0f), ScreenUtils.dpToPx(rewardDetailFragment.getHostActivity(), 5.0f));
                        // tvItemEleven shows only when the bean has a total stock, and
                        // tvItemTwelve keeps its previous text when stockRemaining is empty.
                        if (ObjectUtils.isNotEmpty(rewardDetailBean.getTotalStock())) {
                            rewardDetailFragment.getBinding().tvItemEleven.setVisibility(View.VISIBLE);
                        } else {
                            rewardDetailFragment.getBinding().tvItemEleven.setVisibility(View.INVISIBLE);
                        }
                        if (ObjectUtils.isNotEmpty(rewardDetailBean.getStockRemaining())) {
                            rewardDetailFragment.getBinding().tvItemTwelve.setText(AppHelpersKt.formatAmount(rewardDetailBean.getStockRemaining()));
                        }
                        // Only an explicit TRUE counts as unlimited; null is treated as limited
                        // and shows tvItemSix and tvItemSeven.
                        if (Intrinsics.areEqual(rewardDetailBean.isUnlimited(), Boolean.TRUE)) {
                            rewardDetailFragment.getBinding().tvItemSeven.setVisibility(View.INVISIBLE);
                            rewardDetailFragment.getBinding().tvItemSix.setVisibility(View.INVISIBLE);
                        } else {
                            rewardDetailFragment.getBinding().tvItemSeven.setVisibility(View.VISIBLE);
                            rewardDetailFragment.getBinding().tvItemSix.setVisibility(View.VISIBLE);
                        }
                        rewardDetailFragment.getBinding().tvItemNine.setText(rewardDetailFragment.requireHostActivity().getBaseContext().getString(R.string.reward_details_member_view_redeem_by));
                        if (ObjectUtils.isNotEmpty(rewardDetailBean.getRedemptionEndDate())) {
                            long parseToMillis2 = AppHelpersKt.parseToMillis(rewardDetailBean.getRedemptionEndDate(), "yyyy-MM-dd");
                            TextView textView3 = rewardDetailFragment.getBinding().tvItemTen;
                            textView3.setText(AppHelpersKt.formatTimestamp(parseToMillis2, "dd/MM/yyyy"));
                        }
                        // An empty or null stock or quota becomes "0", so Long.parseLong in the
                        // count below never sees an empty string. A zero stock makes the count 0,
                        // which disables the button.
                        String stockRemaining = rewardDetailBean.getStockRemaining();
                        if (stockRemaining == null || stockRemaining.length() == 0) {
                            stockRemaining = "0";
                        } else {
                            stockRemaining = rewardDetailBean.getStockRemaining();
                        }
                        rewardDetailFragment.stockRemaining = stockRemaining;
                        String quotaPerMember = rewardDetailBean.getQuotaPerMember();
                        if (quotaPerMember == null || quotaPerMember.length() == 0) {
                            quotaPerMember = "0";
                        } else {
                            quotaPerMember = rewardDetailBean.getQuotaPerMember();
                        }
                        rewardDetailFragment.quotaPerMember = quotaPerMember;
                        // First gate: the button is enabled only when the reward's points do not
                        // exceed the member's balance, after the balance's commas are stripped.
                        // Example: userPoint "1,200" becomes 1200.0, so point "300" enables the
                        // button and point "1500" disables it. In the second case the count below
                        // is skipped and the button stays disabled.
                        rewardDetailFragment.getBinding().tvItemEight.setEnabled(Float.parseFloat(rewardDetailFragment.point) <= Float.parseFloat(StringsKt.replace(rewardDetailFragment.userPoint, ",", "", false)));
                        // When affordable, the count computed here overrides the first gate. A
                        // zero divisor takes the branch without division, since long division by
                        // zero throws ArithmeticException. Example: balance "1,200", roundToLong
                        // yielding 300, stock 10 and quota 2 on a limited reward gives min(10,
                        // min(2, 1200 / 300 = 4)) = 2, so the button is enabled.
                        if (Float.parseFloat(rewardDetailFragment.point) <= Float.parseFloat(StringsKt.replace(rewardDetailFragment.userPoint, ",", "", false))) {
                            // Redeemable count: the stock, capped by balance / points and, unless unlimited, by the member quota
                            long parseLong = Intrinsics.areEqual(rewardDetailBean.isUnlimited(), Boolean.TRUE) ? MathKt.roundToLong(Float.parseFloat(rewardDetailFragment.point)) == 0 ? Long.parseLong(rewardDetailFragment.stockRemaining) : Math.min(Long.parseLong(rewardDetailFragment.stockRemaining), Long.parseLong(StringsKt.replace(rewardDetailFragment.userPoint, ",", "", false)) / MathKt.roundToLong(Float.parseFloat(rewardDetailFragment.point))) : MathKt.roundToLong(Float.parseFloat(rewardDetailFragment.point)) == 0 ? Math.min(Long.parseLong(rewardDetailFragment.stockRemaining), Long.parseLong(rewardDetailFragment.quotaPerMember)) : Math.min(Long.parseLong(rewardDetailFragment.stockRemaining), Math.min(Long.parseLong(rewardDetailFragment.quotaPerMember), Long.parseLong(StringsKt.replace(rewardDetailFragment.userPoint, ",", "", false)) / MathKt.roundToLong(Float.parseFloat(rewardDetailFragment.point))));
                            // Example: a limited reward with quota "0" gives min(stock, 0) = 0,
                            // which disables the button even when the balance is enough.
                            TextView textView4 = rewardDetailFragment.getBinding().tvItemEight;
                            textView4.setEnabled(parseLong > 0);
                        }
                        // Offline-redemption rewards remove the redeem button entirely; null
                        // counts as not offline and shows it.
                        if (Intrinsics.areEqual(rewardDetailBean.getOfflineRedemption(), Boolean.TRUE)) {
                            TextView textView5 = rewardDetailFragment.getBinding().tvItemEight;
                            textView5.setVisibility(View.GONE);
                        } else {
                            TextView textView6 = rewardDetailFragment.getBinding().tvItemEight;
                            textView6.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Wallet view: the redeem button and favourite icon are removed, the
                        // labels switch to wallet wording, and the state of tvItemTwo follows
                        // qrCodeType.
                        rewardDetailFragment.getBinding().tvItemEight.setVisibility(View.GONE);
                        rewardDetailFragment.getBinding().ivIconOne.setVisibility(View.GONE);
                        rewardDetailFragment.getBinding().tvItemThree.setText(rewardDetailFragment.getString(R.string.mywallet_gifts_details_location));
                        rewardDetailFragment.getBinding().tvItemEleven.setText(rewardDetailFragment.getString(R.string.mywallet_gifts_details_availablequantity));
                        String str2 = rewardDetailFragment.qrCodeType;
                        // qrCodeType must be non-null, because a switch on a null String throws
                        // NullPointerException. "expired" and "redeemed" show tvItemTwo disabled,
                        // while "all" and "claimed" show it enabled. These four also make the
                        // redeem button INVISIBLE, which reserves its space. Any other value hides
                        // tvItemTwo and leaves the button GONE.
                        switch (str2) {
                            case "expired":
                                rewardDetailFragment.getBinding().tvItemEight.setVisibility(View.INVISIBLE);
                                rewardDetailFragment.getBinding().tvItemTwo.setEnabled(false);
                                rewardDetailFragment.getBinding().tvItemTwo.setVisibility(View.VISIBLE);
                                break;
                            case "redeemed":
                                rewardDetailFragment.getBinding().tvItemEight.setVisibility(View.INVISIBLE);
                                rewardDetailFragment.getBinding().tvItemTwo.setEnabled(false);
                                rewardDetailFragment.getBinding().tvItemTwo.setVisibility(View.VISIBLE);
                                break;
                            case "all":
                                rewardDetailFragment.getBinding().tvItemEight.setVisibility(View.INVISIBLE);
                                rewardDetailFragment.getBinding().tvItemTwo.setEnabled(true);
                                rewardDetailFragment.getBinding().tvItemTwo.setVisibility(View.VISIBLE);
                                break;
                            case "claimed":
                                rewardDetailFragment.getBinding().tvItemEight.setVisibility(View.INVISIBLE);
                                rewardDetailFragment.getBinding().tvItemTwo.setEnabled(true);
                                rewardDetailFragment.getBinding().tvItemTwo.setVisibility(View.VISIBLE);
                                break;
                            default:
                                rewardDetailFragment.getBinding().tvItemTwo.setEnabled(false);
                                rewardDetailFragment.getBinding().tvItemTwo.setVisibility(View.INVISIBLE);
                                break;
                        }
                        rewardDetailFragment.getBinding().tvItemNine.setText(rewardDetailFragment.requireHostActivity().getBaseContext().getString(R.string.reward_details_redeem_date_use_by));
                        // The expiry comes from the first entry of the exDay list in
                        // walletQrCodeGroup. A null or empty list leaves tvItemTen untouched and
                        // an empty first entry shows "-". Otherwise the yyyy-MM-dd string is shown
                        // as dd/MM/yyyy.
                        List exDays = RewardDetailFragment.walletQrCodeGroup.getExDay();
                        if (exDays != null && !exDays.isEmpty()) {
                            List exDay = RewardDetailFragment.walletQrCodeGroup.getExDay();
                            String str3 = exDay != null ? (String) exDay.get(0) : null;
                            if (str3 == null || str3.length() == 0) {
                                TextView textView7 = rewardDetailFragment.getBinding().tvItemTen;
                                textView7.setText("-");
                            } else {
                                TextView textView8 = rewardDetailFragment.getBinding().tvItemTen;
                                textView8.setVisibility(View.VISIBLE);
                                List exDay2 = RewardDetailFragment.walletQrCodeGroup.getExDay();
                                if (exDay2 != null) {
                                    str = (String) exDay2.get(0);
                                }
                                if (str == null) {
                                    str = "";
                                }
                                long parseToMillis3 = AppHelpersKt.parseToMillis(str, "yyyy-MM-dd");
                                TextView textView9 = rewardDetailFragment.getBinding().tvItemTen;
                                textView9.setText(AppHelpersKt.formatTimestamp(parseToMillis3, "dd/MM/yyyy"));
                            }
                        }
                        List<String> status = RewardDetailFragment.walletQrCodeGroup.getStatus();
                        int i2 = 0;
                        // Counts the entries equal to "claimed", treating a null list as empty.
                        // Example: ["claimed", "redeemed", "claimed"] gives 2, shown through
                        // formatAmount("2").
                        for (String itemStatus : status == null ? new ArrayList<String>() : status) {
                            if (Intrinsics.areEqual(itemStatus, "claimed")) {
                                i2++;
                            }
                        }
                        TextView textView10 = rewardDetailFragment.getBinding().tvItemTwelve;
                        textView10.setText(AppHelpersKt.formatAmount(String.valueOf(i2)));
                        rewardDetailFragment.getBinding().tvItemSix.setVisibility(View.INVISIBLE);
                        rewardDetailFragment.getBinding().tvItemSeven.setVisibility(View.INVISIBLE);
                        rewardDetailFragment.getBinding().tvItemFive.setVisibility(View.GONE);
                    }
                    RewardDetailFragment.analyticsPage = Analytics2.AnalyticsPage.REWARD_MEMBER_DETAIL;
                }
                // Applies to every view: TRUE hides tvItemThree and tvItemFour, FALSE shows them,
                // and null leaves them as set earlier.
                Boolean offlineRedemption = rewardDetailBean.getOfflineRedemption();
                if (offlineRedemption != null) {
                    if (offlineRedemption.booleanValue()) {
                        rewardDetailFragment.getBinding().tvItemThree.setVisibility(View.INVISIBLE);
                        rewardDetailFragment.getBinding().tvItemFour.setVisibility(View.INVISIBLE);
                    } else {
                        rewardDetailFragment.getBinding().tvItemThree.setVisibility(View.VISIBLE);
                        rewardDetailFragment.getBinding().tvItemFour.setVisibility(View.VISIBLE);
                    }
                }
                // The banner is set only when an image URL is present; otherwise it keeps what it
                // showed before.
                if (ObjectUtils.isNotEmpty(rewardDetailBean.getImgUrl())) {
                    BannerView bannerView = rewardDetailFragment.getBinding().banner;
                    List images = ImageUrlParser.parse(rewardDetailBean.getImgUrl());
                    bannerView.setBanners(rewardDetailFragment.requireHostActivity(), images);
                }
                // Each store name is followed by a newline, so ["A", "B"] gives "A\nB\n". A null
                // or empty list sets tvItemFifteen to an empty string.
                StringBuilder newStringBuilder = new StringBuilder();
                List<StoresItem> stores = rewardDetailBean.getStores();
                if (!(stores == null || stores.isEmpty())) {
                    List<StoresItem> stores2 = rewardDetailBean.getStores();
                    Intrinsics.checkNotNull(stores2);
                    for (StoresItem storesItem : stores2) {
                        storesItem.getName();
                        newStringBuilder.append(storesItem.getName() + "\n");
                    }
                }
                TextView textView11 = rewardDetailFragment.getBinding().tvItemFifteen;
                textView11.setText(newStringBuilder.toString());
                // analyticsPage is static and was assigned earlier in this call, so this reports
                // the page chosen above. Unlike the other handlers, a null title or id goes into
                // the map as null rather than as an empty string.
                Analytics2.AnalyticsPage analyticsPage = RewardDetailFragment.analyticsPage;
                if (analyticsPage != null) {
                    HashMap params = MapsKt.hashMapOf(new Pair("s.goal", "reward|detail"));
                    params.put("s.reward_name", rewardDetailBean.getTitle());
                    params.put("s.reward_id", rewardDetailBean.getId());
                    Analytics2.AnalyticsTracker.getClass();
                    Analytics2.AnalyticsTracker.trackState(analyticsPage, params);
                }
                // Category matching removes spaces and lower-cases with Locale.ROOT, so the device
                // language cannot change the result; "Parking Voucher" becomes "parkingvoucher".
                if (ObjectUtils.isNotEmpty(rewardDetailBean.getCategory())) {
                    String compactCategory = StringsKt.replace(rewardDetailBean.getCategory(), " ", "", false);
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowerCase = compactCategory.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (lowerCase.equals("parkingvoucher")) {
                        String categoryKey = StringsKt.replace(rewardDetailBean.getCategory(), " ", "", false).toLowerCase(locale);
                        if (categoryKey.equals("parkingvoucher")) {
                            // A parking voucher hides tvItemFourteen, headerLayout and
                            // linearContainer. It also sets isParkingVoucher, which
                            // RefreshAndExitAction reads to pick the refresh event it posts.
                            rewardDetailFragment.getBinding().tvItemFourteen.setVisibility(View.GONE);
                            rewardDetailFragment.getBinding().tvItemThree.setVisibility(View.INVISIBLE);
                            rewardDetailFragment.getBinding().tvItemFour.setVisibility(View.INVISIBLE);
                            rewardDetailFragment.getBinding().headerLayout.setVisibility(View.GONE);
                            rewardDetailFragment.getBinding().linearContainer.setVisibility(View.GONE);
                            rewardDetailFragment.isParkingVoucher = true;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // For any kind other than 0, the String argument is checked for null, shown in
                // emptyText and kept in pendingText.
                String str4 = (String) obj;
                BookingFormFragment bookingFormFragment = (BookingFormFragment) this.target;
                Intrinsics.checkNotNullParameter(str4, "it");
                bookingFormFragment.getBinding().emptyText.setText(str4);
                bookingFormFragment.pendingText = str4;
                return Unit.INSTANCE;
        }
    }

    /**
     * The fragment passed here must be of the type its kind expects in invoke, as with
     * RewardActionHandler.
     */
    public RewardDetailBinder(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }
}
