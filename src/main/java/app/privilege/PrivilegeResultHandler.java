/*
 * A one-argument Kotlin callback that dispatches on the index given at construction, casting the
 * target fragment and the result to the types that index expects. Index 0 takes a loaded privilege
 * list: it chooses the point amount for the selected tier, formats it with a region string, passes
 * both to PointFormatCallback, sends an analytics event chosen by region and selected tab, and may
 * start AnchorScrollTimer. Index 1 replaces a product list with its first page. Any other index
 * resets the time selection on a parking edit screen and fetches details for the chosen lot.
 */
package app.privilege;

import android.os.CountDownTimer;

import analytics.Analytics2;

import app.base.BaseFragment;

import app.alralor.detail.DispatchedConsumer;

import app.concierge.StyleConciergeFragment;

import app.databinding.RefreshListBinding;
import app.databinding.TabListBinding2;

import app.device.AppHelpersKt;

import app.parking.EditParkingReservationFragment;

import com.melbelix.app.R;
import com.melbelix.app.bean.TierPickListBean;
import com.melbelix.baselib.bean.product.ProdectItem;
import com.melbelix.baselib.bean.product.ProductListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PrivilegeResultHandler implements Function1 {
    /**
     * Chooses the branch in invoke; it is fixed at construction and never changes.
     */
    public final int index;
    public final BaseFragment target;

    public PrivilegeResultHandler(BaseFragment baseFragment, int index) {
        this.index = index;
        this.target = baseFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                PrivilegesFragment privilegesFragment = (PrivilegesFragment) this.target;
                List list = (List) object;
                // Both values are used in string switches below, so neither may be null, or the
                // switch throws NullPointerException.
                String countryCode = privilegesFragment.countryCode;
                String selectedTier = privilegesFragment.selectedTier;
                PointFormatCallback pointFormatCallback = new PointFormatCallback(list, privilegesFragment);
                // Tiers T1 to T4 fall back to a default amount when no pick info is configured.
                String point = "0";
                // For example, "T2" with no pick list gives "150000", and "T2" mapped to "200000"
                // gives "200000". "T0" has no default, so it stays "0" unless configured, as does
                // any tier not listed here.
                switch (selectedTier) {
                    case "T0": {
                        TierPickListBean tierPickList = privilegesFragment.tierPickList;
                        // Each lookup copes with a missing pick list or map by yielding null,
                        // which then falls through to the tier's default.
                        Map<String, String> tierPickInfo = tierPickList == null ? null : tierPickList.getTierPickInfo();
                        String picked = tierPickInfo == null ? null : tierPickInfo.get("T0");
                        if (picked != null) {
                            point = picked;
                        }
                        break;
                    }
                    case "T1": {
                        TierPickListBean tierPickList = privilegesFragment.tierPickList;
                        Map<String, String> tierPickInfo = tierPickList == null ? null : tierPickList.getTierPickInfo();
                        String picked = tierPickInfo == null ? null : tierPickInfo.get("T1");
                        // Any configured value, even an empty string, overrides the default; an
                        // empty value later makes PointFormatCallback drop the first list entry.
                        point = picked != null ? picked : "5000";
                        break;
                    }
                    case "T2": {
                        TierPickListBean tierPickList = privilegesFragment.tierPickList;
                        Map<String, String> tierPickInfo = tierPickList == null ? null : tierPickList.getTierPickInfo();
                        String picked = tierPickInfo == null ? null : tierPickInfo.get("T2");
                        point = picked != null ? picked : "150000";
                        break;
                    }
                    case "T3": {
                        TierPickListBean tierPickList = privilegesFragment.tierPickList;
                        Map<String, String> tierPickInfo = tierPickList == null ? null : tierPickList.getTierPickInfo();
                        String picked = tierPickInfo == null ? null : tierPickInfo.get("T3");
                        point = picked != null ? picked : "500000";
                        break;
                    }
                    case "T4": {
                        TierPickListBean tierPickList = privilegesFragment.tierPickList;
                        Map<String, String> tierPickInfo = tierPickList == null ? null : tierPickList.getTierPickInfo();
                        String picked = tierPickInfo == null ? null : tierPickInfo.get("T4");
                        point = picked != null ? picked : "1000000";
                        break;
                    }
                    default:
                        break;
                }
                String pointFormat;
                // getString fills the formatted amount into the region's currency string resource;
                // any country code other than mc, hk or bj gets an empty string.
                switch (countryCode) {
                    case "mc":
                        pointFormat = String.format(privilegesFragment.getString(R.string.privilege_general_privilege_currency_mo,
                                AppHelpersKt.formatAmount(point)));
                        break;
                    case "hk":
                        pointFormat = String.format(privilegesFragment.getString(R.string.privilege_general_privilege_currency_hk,
                                AppHelpersKt.formatAmount(point)));
                        break;
                    case "bj":
                        pointFormat = String.format(privilegesFragment.getString(R.string.privilege_general_privilege_currency_bj,
                                AppHelpersKt.formatAmount(point)));
                        break;
                    default:
                        pointFormat = "";
                        break;
                }
                // This call runs synchronously, so the adapter is filled and the follow-up load
                // started before the analytics event and the anchor scroll below.
                pointFormatCallback.invoke(point, pointFormat);
                String trackedCountryCode = privilegesFragment.countryCode;
                // Every event carries the same s.goal value; only the page constant depends on
                // region and tab.
                HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "my_privileges|privileges_list"));
                switch (trackedCountryCode) {
                    case "mc": {
                        TabListBinding2 binding = privilegesFragment.binding;
                        // Tab positions 0 to 5 each map to one of six pages in order; any other
                        // position sends no event.
                        switch (binding.tabLayout.getSelectedTabPosition()) {
                            case 0:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_MO_SAPHHIRE_PLUS, map);
                                break;
                            case 1:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_MO_SAPHHIRE, map);
                                break;
                            case 2:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_MO_EMERALD, map);
                                break;
                            case 3:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_MO_PEARL, map);
                                break;
                            case 4:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_MO_OPAL, map);
                                break;
                            case 5:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_MO_CRYSTAL, map);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case "hk": {
                        TabListBinding2 binding = privilegesFragment.binding;
                        // Same tab-to-page mapping as the mc branch, using this region's page
                        // constants.
                        switch (binding.tabLayout.getSelectedTabPosition()) {
                            case 0:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_HK_SAPHHIRE_PLUS, map);
                                break;
                            case 1:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_HK_SAPHHIRE, map);
                                break;
                            case 2:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_HK_EMERALD, map);
                                break;
                            case 3:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_HK_PEARL, map);
                                break;
                            case 4:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_HK_OPAL, map);
                                break;
                            case 5:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_HK_CRYSTAL, map);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case "bj": {
                        TabListBinding2 binding = privilegesFragment.binding;
                        // Same tab-to-page mapping again, using this region's page constants; an
                        // unknown region sends nothing.
                        switch (binding.tabLayout.getSelectedTabPosition()) {
                            case 0:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_BJ_SAPHHIRE_PLUS, map);
                                break;
                            case 1:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_BJ_SAPHHIRE, map);
                                break;
                            case 2:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_BJ_EMERALD, map);
                                break;
                            case 3:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_BJ_PEARL, map);
                                break;
                            case 4:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_BJ_OPAL, map);
                                break;
                            case 5:
                                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_PRIVILEGE_BJ_CRYSTAL, map);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Scroll to the anchor item once, using the timer to wait for the list to settle.
                if (privilegesFragment.appointItem && !privilegesFragment.hasLoaded) {
                    // The timer is kept in the fragment's adapter field and reused on later
                    // results rather than replaced. Once AnchorScrollTimer finds the anchor and
                    // sets hasLoaded, the check above stops any further starts.
                    CountDownTimer timer = privilegesFragment.adapter;
                    if (timer == null) {
                        (privilegesFragment.adapter = new AnchorScrollTimer(privilegesFragment)).start();
                    } else {
                        timer.start();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StyleConciergeFragment styleConciergeFragment = (StyleConciergeFragment) this.target;
                ProductListBean productListBean = (ProductListBean) object;
                // Same first-page refresh as MultiResultHandler case 1: reset to page 1, replace
                // the items, redraw, move to page 2, and end the refresh animation.
                styleConciergeFragment.pageNumber = 1;
                ArrayList<ProdectItem> products = styleConciergeFragment.products;
                products.clear();
                products.addAll(productListBean.getItems());
                StyleConciergeFragment.refreshList(styleConciergeFragment);
                styleConciergeFragment.pageNumber++;
                RefreshListBinding binding = styleConciergeFragment.binding;
                binding.refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            }
            default: {
                EditParkingReservationFragment reservationFragment = (EditParkingReservationFragment) this.target;
                // The result is the chosen lot id as text; it must parse as an int below, or
                // parseInt throws NumberFormatException.
                String selectedId = (String) object;
                // Choosing another lot clears the earlier date, time, counter and time index, so
                // values picked for the previous lot are not kept, and marks the time as touched.
                reservationFragment.selectedDate = "0";
                reservationFragment.selectedTime = "0";
                reservationFragment.counter = 0;
                reservationFragment.selectedTimeIndex = 0;
                reservationFragment.setTimeTouched(true);
                reservationFragment.parkingLotId = selectedId;
                // Details for the new lot are fetched with its numeric id, and the result is
                // handed to DispatchedConsumer with index 3.
                reservationFragment.getReservationViewModel().fetchParkingDetails(reservationFragment, reservationFragment.getHostActivity(),
                        Integer.parseInt(reservationFragment.parkingLotId), new DispatchedConsumer(reservationFragment, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
