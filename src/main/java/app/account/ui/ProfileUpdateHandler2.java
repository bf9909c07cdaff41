/*
 * Applies one callback result to a fragment chosen by kind. Kind 0 puts a string into
 * AddAuthorisedUserFragment's footer text. Kind 1 takes a list of server locations for
 * BookingFormFragment, keeps the car parks of the entry at index 1, shows the first one's name and
 * stores its id, then asks the view model for that car park's details when the id is set. Any
 * other kind fills HomeFragment's member card from an AccountBean: it may raise a chain of consent
 * dialogs, sets the name, points and tier label with a divider colour, and checks for a tier
 * promotion last.
 */
package app.account.ui;

import android.graphics.Color;
import android.widget.TextView;

import app.base.BaseFragment;
import app.account.ResultConsumer;
import extensions.ObjectUtils;
import app.databinding.FormBindingBase;
import app.databinding.HistoryBinding;
import app.databinding.HomeBinding;
import app.device.AppHelpersKt;
import app.home2.HomeFragment;
import app.parking.BookingFormFragment;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;
import com.melbelix.baselib.bean.parking.ServerLocationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;

/**
 * Kind 0: shows the text in AddAuthorisedUserFragment.
 * Kind 1: takes the car parks of the second server location in BookingFormFragment.
 * Other kinds: fills the member card of HomeFragment from the account.
 */
public final class ProfileUpdateHandler2 implements Function1<Object, Unit> {
    /**
     * Holds 0, 1 or anything else. invoke casts host to AddAuthorisedUserFragment,
     * BookingFormFragment or HomeFragment to match, and a mismatch fails with ClassCastException.
     */
    public final int kind;
    /**
     * Held as BaseFragment so one handler class can serve all three hosts.
     */
    public final BaseFragment host;

    public ProfileUpdateHandler2(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.host = baseFragment;
    }

    /**
     * Reads kind and host once, then switches on kind; every branch returns Unit.
     */
    @Override
    public final Unit invoke(Object p0) {
        int i = this.kind;
        Object obj = this.host;
        switch (i) {
            // The string must be non-null and the binding still set, or the Kotlin checks below
            // throw.
            case 0: {
                AddAuthorisedUserFragment this$0 = (AddAuthorisedUserFragment) obj;
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                FormBindingBase formBindingBase = this$0.binding;
                Intrinsics.checkNotNull(formBindingBase);
                // Writes the footer text; LocaleSelectHandler kind 0 fills the action text of the
                // same form binding.
                formBindingBase.footerText.setText(it);
                return Unit.INSTANCE;
            }
            // p0 is an untyped List whose entry at index 1 must be a ServerLocationItem, or the
            // cast below fails.
            case 1: {
                BookingFormFragment this$02 = (BookingFormFragment) obj;
                List list = (List) p0;
                int i2 = BookingFormFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(list, "it");
                // Reading index 1 needs at least two entries; a shorter list throws
                // IndexOutOfBoundsException before the null check runs. Index 0 is not used here.
                if (ObjectUtils.isNotNull(list.get(1))) {
                    List<CarParkVancanciesListItem> locationList = ((ServerLocationItem) list.get(1)).getLocationList();
                    // A null or empty location list leaves carParks, the label and
                    // selectedParkingId untouched.
                    if (locationList != null && !locationList.isEmpty()) {
                        // Stores the list as the fragment's car parks, and its first entry becomes
                        // the default choice.
                        this$02.carParks = TypeIntrinsics.asMutableList(locationList);
                        HistoryBinding historyBinding = this$02.binding;
                        Intrinsics.checkNotNull(historyBinding);
                        TextView textView = historyBinding.emptyText;
                        // The first car park is preselected. A null entry sets the label text to
                        // null, which shows as empty.
                        CarParkVancanciesListItem carParkVancanciesListItem = this$02.carParks.get(0);
                        textView.setText(carParkVancanciesListItem != null ? carParkVancanciesListItem.getCarParkName() : null);
                        CarParkVancanciesListItem carParkVancanciesListItem2 = this$02.carParks.get(0);
                        // A null entry or a null id gives an empty id, which makes the handler
                        // return early below.
                        String parkingLocationId = carParkVancanciesListItem2 != null ? carParkVancanciesListItem2.getParkingLocationId() : null;
                        if (parkingLocationId == null) {
                            parkingLocationId = "";
                        }
                        // selectedParkingId is never null after this. For example, an id of "12"
                        // goes on to fetch details for 12, while "" stops here.
                        this$02.selectedParkingId = parkingLocationId;
                        // Without an id no dates are fetched, and submit stays off.
                        if (this$02.selectedParkingId.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        // selectedParkingId must hold a decimal integer. parseInt throws
                        // NumberFormatException on anything else.
                        this$02.getViewModel().fetchParkingDetails(this$02, this$02.getHostActivity(), Integer.parseInt(this$02.selectedParkingId), new ResultConsumer(this$02, 1));
                    }
                }
                // Kind 1 ends here unless the empty-id return above was taken; the car park
                // details arrive later through ResultConsumer kind 1.
                return Unit.INSTANCE;
            }
            // p0 is the AccountBean. Its profile and reward profile are read without null checks,
            // so both must be present.
            default: {
                HomeFragment this$03 = (HomeFragment) obj;
                AccountBean it2 = (AccountBean) p0;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Set before any dialog decision, so it is true whether or not a prompt is
                // actually shown.
                this$03.hasPendingPrompt = true;
                // The dialogs are chained by their boolean results. The incomplete-profile dialog
                // is tried first. The regional consent prompt runs only when that dialog returns
                // false, this is the initial refresh, and the PIPL terms step also returns false.
                if (!this$03.showIncompleteProfileDialog(it2) && this$03.isInitialRefresh && !this$03.showChinaPiplTerms(it2.getProfile().getPhoneCountry(), it2.getProfile().getCountry(), it2.getProfile().getChinaPIPLConsent())) {
                    // A missing registration channel is passed as "", and a missing regional
                    // consent flag as false.
                    String registrationChannel = it2.getProfile().getRegistrationChannel();
                    if (registrationChannel == null) {
                        registrationChannel = "";
                    }
                    Boolean regionalDTConsent = it2.getProfile().getRegionalDTConsent();
                    this$03.showRegionalDataConsent(registrationChannel, regionalDTConsent != null ? regionalDTConsent.booleanValue() : false);
                }
                // The card updates below run after the dialog checks, whatever those checks
                // returned.
                HomeBinding homeBinding = this$03.binding;
                Intrinsics.checkNotNull(homeBinding);
                // The first name goes on the card directly; a null name leaves the text empty.
                homeBinding.amountText4.setText(it2.getProfile().getFirstName());
                // With null points, the points text keeps whatever it showed before.
                if (ObjectUtils.isNotNull(it2.getProfile().getRewardProfile().getPoints())) {
                    it2.getProfile().getRewardProfile().getPoints();
                    HomeBinding homeBinding2 = this$03.binding;
                    Intrinsics.checkNotNull(homeBinding2);
                    homeBinding2.amountText1.setText(AppHelpersKt.formatAmount(it2.getProfile().getRewardProfile().getPoints()));
                }
                // The buttons are updated for the tier first, with a null tier passed as an empty
                // string. The tier is then read again for the label.
                String tier = it2.getProfile().getRewardProfile().getTier();
                if (tier == null) {
                    tier = "";
                }
                this$03.updateButtonsForTier(tier);
                String str = "";
                String tier1 = it2.getProfile().getRewardProfile().getTier();
                if (tier1 != null) {
                    str = tier1;
                }
                // Unknown tiers show "-" on a neutral background
                switch (str.hashCode()) {
                    // The case constants are String.hashCode values of the tier codes, and each
                    // case re-checks with equals. A code whose hash collides but whose text
                    // differs gets the same fallback as default.
                    case -1838651398:
                        if (str.equals("T4plus")) {
                            HomeBinding homeBinding3 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding3);
                            // Each known tier gets a localised name from string resources and its
                            // own divider colour; for example, "T0" shows bespoketier_t0 with
                            // #2C6E62.
                            homeBinding3.amountText2.setText(this$03.getString(com.melbelix.app.R.string.bespoketier_t4plus));
                            HomeBinding homeBinding4 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding4);
                            homeBinding4.divider.setBackgroundColor(Color.parseColor("#000000"));
                            break;
                        } else {
                            HomeBinding homeBinding5 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding5);
                            homeBinding5.amountText2.setText("-");
                            HomeBinding homeBinding6 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding6);
                            homeBinding6.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        }
                        break;
                    // The two-character codes T0 to T4 hash to consecutive values because only the
                    // last character differs: "T0" is 84*31+48 = 2652, and "T4" is 2656.
                    case 2652:
                        if (str.equals("T0")) {
                            HomeBinding homeBinding7 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding7);
                            homeBinding7.amountText2.setText(this$03.getString(com.melbelix.app.R.string.bespoketier_t0));
                            HomeBinding homeBinding8 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding8);
                            homeBinding8.divider.setBackgroundColor(Color.parseColor("#2C6E62"));
                            break;
                        } else {
                            HomeBinding homeBinding5 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding5);
                            homeBinding5.amountText2.setText("-");
                            HomeBinding homeBinding6 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding6);
                            homeBinding6.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        }
                        break;
                    case 2653:
                        if (str.equals("T1")) {
                            HomeBinding homeBinding9 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding9);
                            homeBinding9.amountText2.setText(this$03.getString(com.melbelix.app.R.string.bespoketier_t1));
                            HomeBinding homeBinding10 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding10);
                            homeBinding10.divider.setBackgroundColor(Color.parseColor("#6E2C3E"));
                            break;
                        } else {
                            HomeBinding homeBinding5 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding5);
                            homeBinding5.amountText2.setText("-");
                            HomeBinding homeBinding6 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding6);
                            homeBinding6.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        }
                        break;
                    case 2654:
                        if (str.equals("T2")) {
                            HomeBinding homeBinding11 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding11);
                            homeBinding11.amountText2.setText(this$03.getString(com.melbelix.app.R.string.bespoketier_t2));
                            HomeBinding homeBinding12 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding12);
                            homeBinding12.divider.setBackgroundColor(Color.parseColor("#105774"));
                            break;
                        } else {
                            HomeBinding homeBinding5 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding5);
                            homeBinding5.amountText2.setText("-");
                            HomeBinding homeBinding6 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding6);
                            homeBinding6.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        }
                        break;
                    case 2655:
                        if (str.equals("T3")) {
                            HomeBinding homeBinding13 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding13);
                            homeBinding13.amountText2.setText(this$03.getString(com.melbelix.app.R.string.bespoketier_t3));
                            HomeBinding homeBinding14 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding14);
                            homeBinding14.divider.setBackgroundColor(Color.parseColor("#686057"));
                            break;
                        } else {
                            HomeBinding homeBinding5 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding5);
                            homeBinding5.amountText2.setText("-");
                            HomeBinding homeBinding6 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding6);
                            homeBinding6.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        }
                        break;
                    case 2656:
                        if (str.equals("T4")) {
                            HomeBinding homeBinding15 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding15);
                            homeBinding15.amountText2.setText(this$03.getString(com.melbelix.app.R.string.bespoketier_t4));
                            HomeBinding homeBinding16 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding16);
                            homeBinding16.divider.setBackgroundColor(Color.parseColor("#D3A961"));
                            break;
                        } else {
                            HomeBinding homeBinding5 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding5);
                            homeBinding5.amountText2.setText("-");
                            HomeBinding homeBinding6 = this$03.binding;
                            Intrinsics.checkNotNull(homeBinding6);
                            homeBinding6.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        }
                        break;
                    // Also covers a null tier, since it was turned into "" above.
                    default:
                        HomeBinding homeBinding5 = this$03.binding;
                        Intrinsics.checkNotNull(homeBinding5);
                        homeBinding5.amountText2.setText("-");
                        HomeBinding homeBinding6 = this$03.binding;
                        Intrinsics.checkNotNull(homeBinding6);
                        homeBinding6.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        break;
                }
                // The promotion check runs last, after the name, points and tier are shown, with
                // FALSE as its second argument.
                this$03.checkTierUpPromotion(it2, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

}
