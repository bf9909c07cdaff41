/*
 * Binds the profile screen. The constructors gather 51 views into a bindings array, hand most of
 * them to ProfileBindingBase and keep the menu rows here. Then they create one ClickListener per
 * action, each tied to this object and a numeric id. executeBindings attaches those listeners to
 * the rows when the 0x4 bit is dirty, a bit that the constructor and invalidateAll set. onClick
 * switches on the same ids. It reads the navigator stored by setHandler to open fragments, switch
 * to the wallet, show a tip popup or record analytics.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.HostActivity;
import analytics.Analytics2;
import app.account.ui.AccountSettingsFragment;
import app.account.ui.MainFragment;
import app.account.ui.OrderFragment;
import app.account.ui.StampCardFragment;
import app.favourite.FavouriteListFragment;
import app.pointhistory.PointHistoryFragment;
import app.referral.ReferralFragment;
import app.viewmodel.WalletViewModel2;
import app.wallet.filter.BespokeDollarsFragment;
import callback.ClickListener;
import com.google.android.gms.internal.measurement.PopupHelper;
import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;
import com.melbelix.baselib.weiget.gauge.HKLGauge;
import config.AppConfig;
import me.yokeyword.fragmentation.SupportFragment;

import java.util.HashMap;
import androidx.databinding.DataBindingComponent;

public final class ProfileBinding extends ProfileBindingBase implements ClickListener.ClickHandler {

    /**
     * Slots 13 to 50 come from these view ids; slots 0 to 12 hold the views the constructor reads
     * by index and whose tags it clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.melbelix.app.R.id.linearLayout_title, 13);
        viewIdMap.put(com.melbelix.app.R.id.iv_besTitle, 14);
        viewIdMap.put(com.melbelix.app.R.id.gLine, 15);
        viewIdMap.put(com.melbelix.app.R.id.gaugeRenewTier, 16);
        viewIdMap.put(com.melbelix.app.R.id.vLine_gaugeRenewTier, 17);
        viewIdMap.put(com.melbelix.app.R.id.gaugeRenewalDollar, 18);
        viewIdMap.put(com.melbelix.app.R.id.gaugeTierTv, 19);
        viewIdMap.put(com.melbelix.app.R.id.gaugeZeroDollarTv, 20);
        viewIdMap.put(com.melbelix.app.R.id.vRight, 21);
        viewIdMap.put(com.melbelix.app.R.id.gaugeNextTierTv, 22);
        viewIdMap.put(com.melbelix.app.R.id.gaugeNextTierDollarTv, 23);
        viewIdMap.put(com.melbelix.app.R.id.tv_tier, 24);
        viewIdMap.put(com.melbelix.app.R.id.tv_points, 25);
        viewIdMap.put(com.melbelix.app.R.id.tv_upgradeTier, 26);
        viewIdMap.put(com.melbelix.app.R.id.tv_accumulated_spending, 27);
        viewIdMap.put(com.melbelix.app.R.id.iv_milestone, 28);
        viewIdMap.put(com.melbelix.app.R.id.tv_milestone, 29);
        viewIdMap.put(com.melbelix.app.R.id.tv_PointsExpire, 30);
        viewIdMap.put(com.melbelix.app.R.id.tv_PointsExpireTime, 31);
        viewIdMap.put(com.melbelix.app.R.id.tv_TierExpires, 32);
        viewIdMap.put(com.melbelix.app.R.id.tv_TierExpiresTime, 33);
        viewIdMap.put(com.melbelix.app.R.id.cn_else, 34);
        viewIdMap.put(com.melbelix.app.R.id.gLine3, 35);
        viewIdMap.put(com.melbelix.app.R.id.gLine1, 36);
        viewIdMap.put(com.melbelix.app.R.id.gLine2, 37);
        viewIdMap.put(com.melbelix.app.R.id.iv_MyRequests, 38);
        viewIdMap.put(com.melbelix.app.R.id.tv_MyRequests, 39);
        viewIdMap.put(com.melbelix.app.R.id.iv_referral, 40);
        viewIdMap.put(com.melbelix.app.R.id.tv_referral, 41);
        viewIdMap.put(com.melbelix.app.R.id.iv_MyWallet, 42);
        viewIdMap.put(com.melbelix.app.R.id.tv_MyWallet, 43);
        viewIdMap.put(com.melbelix.app.R.id.line, 44);
        viewIdMap.put(com.melbelix.app.R.id.iv_pointDetail, 45);
        viewIdMap.put(com.melbelix.app.R.id.tv_pointDetail, 46);
        viewIdMap.put(com.melbelix.app.R.id.iv_MyStampCard, 47);
        viewIdMap.put(com.melbelix.app.R.id.tv_MyStampCard, 48);
        viewIdMap.put(com.melbelix.app.R.id.iv_MyPrivileges, 49);
        viewIdMap.put(com.melbelix.app.R.id.tv_MyPrivileges, 50);
    }

    /**
     * Bit 0x4 means the click listeners must be attached and bit 0x2 means the navigator changed;
     * any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    public final View rowPrivileges;

    public final View rowWalletTop;

    public final View rowStampCard;

    public final View rowLogout;

    public final View rowDetails;

    public final View rowFavourites;

    public final View rowWallet;

    public final View rowMyRequests;

    public final ClickListener listenerReferral;

    public final ClickListener listenerPoints;

    public final ClickListener listenerStampCard;

    public final ClickListener listenerEdit;

    public final ClickListener listenerTierTip;

    public final ClickListener listenerLogout;

    public final ClickListener listenerOptional;

    public final ClickListener listenerWalletLink;

    public final ClickListener listenerDetails;

    public final ClickListener listenerWallet;

    public final ClickListener listenerFavourites;

    public final ClickListener listenerPrivileges;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 51 slots, one past the highest index, 50, in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, viewIdMap));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Hands the shared views to the base class; rowReferral, tierTipIcon, rowPoints and
        // rowWalletLink, used below, come from that base.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (ImageView) bindings[40], (ImageView) bindings[5], (HKLGauge) bindings[3], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[25], (TextView) bindings[31], (TextView) bindings[41], (TextView) bindings[24], (TextView) bindings[33], (TextView) bindings[26], (TextView) bindings[6], (View) bindings[17]);
        rowReferral.setTag(null);
        tierTipIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The rows kept in this class are read from slots 1, 2 and 7 to 12.
        rowDetails = (View) bindings[1];
        rowDetails.setTag(null);
        rowPrivileges = (View) bindings[10];
        rowPrivileges.setTag(null);
        rowStampCard = (View) bindings[11];
        rowStampCard.setTag(null);
        rowLogout = (View) bindings[12];
        rowLogout.setTag(null);
        rowFavourites = (View) bindings[2];
        rowFavourites.setTag(null);
        rowWallet = (View) bindings[7];
        rowWallet.setTag(null);
        rowMyRequests = (View) bindings[8];
        rowMyRequests.setTag(null);
        rowWalletTop = (View) bindings[9];
        rowWalletTop.setTag(null);
        rowPoints.setTag(null);
        rowWalletLink.setTag(null);
        // Tags the root view so the data binding library can find this binding from it.
        setRootTag(root);
        // Each listener pairs this object with the id that selects its branch in onClick; the ids
        // run from 1 to 12 and none repeats.
        listenerReferral = new ClickListener(this, 4);
        listenerPoints = new ClickListener(this, 3);
        listenerStampCard = new ClickListener(this, 11);
        listenerEdit = new ClickListener(this, 7);
        listenerTierTip = new ClickListener(this, 5);
        listenerLogout = new ClickListener(this, 12);
        listenerOptional = new ClickListener(this, 8);
        listenerWalletLink = new ClickListener(this, 6);
        listenerDetails = new ClickListener(this, 1);
        listenerWallet = new ClickListener(this, 9);
        listenerFavourites = new ClickListener(this, 2);
        listenerPrivileges = new ClickListener(this, 10);
        // Starting at 0x4 makes the first executeBindings attach every click listener.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //noinspection PointlessBooleanExpression
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 only casts the value to WalletViewModel2, so a value of another type throws
        // ClassCastException, and it still returns true. Id 2 goes through setHandler. Every other
        // id returns false.
        if (6 == variableId) {
            WalletViewModel2 viewModel = (WalletViewModel2) variable;
        } else if (2 == variableId) {
            setHandler((BespokeDollarsFragment.PrivilegeNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHandler(BespokeDollarsFragment.PrivilegeNavigator Handler) {
        // onClick reads this field on each tap, so a new navigator applies to the next click
        // without reattaching listeners.
        this.navigator = Handler;
        synchronized (this) {
            // Sets bit 0x2 under the same lock that executeBindings uses. executeBindings acts
            // only on 0x4, so this bit is just cleared on the next pass.
            dirtyFlags |= 0x2L;
        }
        // Id 2 is the same id that setVariable routes to this method.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a flag set while the views are updated
            // below stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x4 bit causes work; after setHandler alone the flags are 0x2 and nothing is
        // reattached. The pairing is by id, not by name. For example, rowWallet gets listenerEdit
        // (id 7) and rowMyRequests gets listenerOptional (id 8).
        if ((dirtyFlags & 0x4L) != 0) {
            rowReferral.setOnClickListener(listenerReferral);
            tierTipIcon.setOnClickListener(listenerTierTip);
            rowDetails.setOnClickListener(listenerDetails);
            rowPrivileges.setOnClickListener(listenerPrivileges);
            rowStampCard.setOnClickListener(listenerStampCard);
            rowLogout.setOnClickListener(listenerLogout);
            rowFavourites.setOnClickListener(listenerFavourites);
            rowWallet.setOnClickListener(listenerEdit);
            rowMyRequests.setOnClickListener(listenerOptional);
            rowWalletTop.setOnClickListener(listenerWallet);
            rowPoints.setOnClickListener(listenerPoints);
            rowWalletLink.setOnClickListener(listenerWalletLink);
        }
    }

    //noinspection PointlessBooleanExpression
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int bindingComponent) {
        // No observable fields are tracked, so a field change is never reported.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // Handler
        BespokeDollarsFragment.PrivilegeNavigator Handler = navigator;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;
        // Handler.getFragment().getConsentShown()
        boolean HandlerOpenPrivileges = false;
        switch (sourceId) {
            case 1: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    SupportFragment host = Handler.getMainFragment();
                    // Id 1, from rowDetails, starts a new AccountSettingsFragment from the main
                    // fragment.
                    host.start(new AccountSettingsFragment());
                }
                break;
            }
            case 2: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    SupportFragment host = Handler.getMainFragment();
                    Bundle bundle = new Bundle();
                    // Id 2, from rowFavourites, passes an empty Bundle as arguments, then records
                    // the tap under the favourites page with the goal profile|my_favourite.
                    FavouriteListFragment fragment = new FavouriteListFragment();
                    fragment.setArguments(bundle);
                    host.start(fragment);
                    //分析埋点
                    HashMap<String, String> data = new HashMap<>();
                    data.put("s.goal", "profile|my_favourite");
                    Analytics2.AnalyticsTracker anaTracker = Analytics2.AnalyticsTracker;
                    anaTracker.track(Analytics2.AnalyticsPage.PROFILE_MY_FAVOURITES, data);
                }
                break;
            }
            case 3: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    SupportFragment host = Handler.getMainFragment();
                    Bundle bundle = new Bundle();
                    // Id 3, from rowPoints, opens a new PointHistoryFragment; id 10, from
                    // rowPrivileges, opens the same fragment the same way.
                    PointHistoryFragment fragment = new PointHistoryFragment();
                    fragment.setArguments(bundle);
                    host.start(fragment);
                }
                break;
            }
            case 4: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    SupportFragment host = Handler.getMainFragment();
                    // Id 4, from rowReferral, gets its fragment from the companion factory rather
                    // than a constructor.
                    ReferralFragment fragment = ReferralFragment.Companion.newInstance();
                    host.start(fragment);
                }
                break;
            }
            case 5: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    BespokeDollarsFragment fragment = Handler.getFragment();
                    // Id 5, from tierTipIcon, uses wallet_bespoke_card_label when AppConfig
                    // reports wallet mode and bespoke_hint_box otherwise.
                    int tipRes = AppConfig.isWalletMode(null) ? com.melbelix.app.R.string.wallet_bespoke_card_label
                            : com.melbelix.app.R.string.bespoke_hint_box;
                    HostActivity activity = fragment.getHostActivity();
                    ProfileBindingBase binding = fragment.getBinding();
                    // The popup is anchored to the icon in the binding of the navigator's
                    // fragment, not to a view of this binding.
                    ImageView anchor = binding.tierTipIcon;
                    String tip = fragment.getHostActivity().getBaseContext().getString(tipRes);
                    // The layout is inflated with no parent; its tv_tips text view is passed with
                    // the tip text to the popup helper.
                    View popupView = LayoutInflater.from(activity).inflate(com.melbelix.app.R.layout.popup_basic, null, false);
                    SmartPopupWindow.Builder builder = PopupHelper.createTipPopup(
                            (TextView) popupView.findViewById(com.melbelix.app.R.id.tv_tips), tip, activity, popupView, -1);
                    SmartPopupWindow popupWindow = builder.popupWindow;
                    // These settings go on the builder's window before build, and the built popup
                    // is then shown as a drop-down from the anchor with offset 0.
                    popupWindow.outsideTouchable = true;
                    popupWindow.animationScale = 0.4F;
                    builder.build().showAsDropDown(anchor, 0);
                }
                break;
            }
            case 6: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    MainFragment mainFragment = Handler.getMainFragment();
                    // Ids 6 and 9, from rowWalletLink and rowWalletTop, both switch the main
                    // fragment to the PWP wallet screen and record the same my_wallet goal.
                    mainFragment.switchWalletFragment(OrderFragment.ScreenType.PWP);
                    //分析埋点
                    HashMap<String, String> data = new HashMap<>();
                    data.put("s.goal", "profile|my_wallet");
                    Analytics2.AnalyticsTracker anaTracker = Analytics2.AnalyticsTracker;
                    anaTracker.track(Analytics2.AnalyticsPage.PROFILE_MY_WALLET, data);
                }
                break;
            }
            case 7: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    // Id 7 comes from rowWallet.
                    Handler.openRequests();
                }
                break;
            }
            case 8: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    // Id 8, from rowMyRequests, opens privileges only when the fragment reports
                    // that its consent was shown; otherwise the tap does nothing.
                    HandlerOpenPrivileges = Handler.getFragment().getConsentShown();
                    if(HandlerOpenPrivileges){
                        Handler.openPrivileges();
                    }
                }
                break;
            }
            case 9: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    MainFragment mainFragment = Handler.getMainFragment();
                    mainFragment.switchWalletFragment(OrderFragment.ScreenType.PWP);
                    //分析埋点
                    HashMap<String, String> data = new HashMap<>();
                    data.put("s.goal", "profile|my_wallet");
                    Analytics2.AnalyticsTracker anaTracker = Analytics2.AnalyticsTracker;
                    anaTracker.track(Analytics2.AnalyticsPage.PROFILE_MY_WALLET, data);
                }
                break;
            }
            case 10: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    SupportFragment host = Handler.getMainFragment();
                    Bundle bundle = new Bundle();
                    PointHistoryFragment fragment = new PointHistoryFragment();
                    fragment.setArguments(bundle);
                    host.start(fragment);
                }
                break;
            }
            case 11: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    SupportFragment host = Handler.getMainFragment();
                    Bundle bundle = new Bundle();
                    // Id 11, from rowStampCard, opens a StampCardFragment with an empty Bundle and
                    // records the stamp card goal.
                    StampCardFragment fragment = new StampCardFragment();
                    fragment.setArguments(bundle);
                    host.start(fragment);
                    //分析埋点
                    HashMap<String, String> data = new HashMap<>();
                    data.put("s.goal", "profile|my_stamp_card");
                    Analytics2.AnalyticsTracker anaTracker = Analytics2.AnalyticsTracker;
                    anaTracker.track(Analytics2.AnalyticsPage.PROFILE_MY_STAMP_CARD, data);
                }
                break;
            }
            case 12: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    // Id 12, from rowLogout, calls openPrivileges directly, with no consent check.
                    Handler.openPrivileges();
                }
                break;
            }
        }
    }
}
