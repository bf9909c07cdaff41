/*
 * Connects the home screen layout to click handling. The constructor maps 55 view slots from the
 * root, clears the tags on the twelve views in slots 0 to 11, and creates eleven ClickListener
 * objects numbered 1 to 11. The first executeBindings pass attaches those listeners to their
 * views; it is triggered by the dirty bit 4 that the constructor sets. onClick receives one of
 * those numbers and reads the current viewModel handler at that moment. Through its homeFragment
 * it logs an analytics event, checks the stored login state and starts the matching screen on
 * mainFragment. dirtyFlags is the state shared between the setters and executeBindings, and each
 * method here touches it inside synchronized(this).
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.R;
import com.melbelix.app.animation.AutoScrollViewPager;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.weiget.AutoScaleTextView;

import analytics.Analytics2;
import callback.ClickListener;
import app.device.AppHelpersKt;
import app.dialog.ConfirmDialog;
import app.dialog.ConfirmDialog2;
import app.dine.DineListFragment;
import app.home2.WhatsOnListFragment;
import home.BespokePopupCallback;
import app.home2.DiningPassFragment;
import home.EmptyCallback;
import app.home2.HomeFragment;
import home.MemberIdFailCallback;
import base.HostActivity;
import include.ViewUnbinder;
import me.yokeyword.fragmentation.SupportFragment;
import app.parking.CarParkingFragment;
import app.parking.ParkingLocationTabFragment;
import app.privilege.PrivilegesFragment;
import app.reward.RewardListFragment;
import kotlin.jvm.internal.Intrinsics;
import hc.ShopListFragment;
import kotlin.Pair;
import app.account.ui.LoginRegisterFragment;
import app.account.ui.MainFragment;
import app.account.ui.ResultDispatchHandler;
import app.account.ui.RewardsCallback;
import app.account.ui.StampCardFragment;
import extensions.ObjectUtils;
import app.favourite.FavouriteCallback;
import kotlin.collections.MapsKt;
import app.viewmodel.HomeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.core.os.BundleKt;

/**
 * Implements ClickHandler so the eleven ClickListener instances made in the constructor can route
 * every click back into onClick on this one object. The fields used below, such as viewModel and
 * the view references, are inherited from HomeBinding.
 */
public final class HomeFragmentBinding extends HomeBinding implements ClickListener.ClickHandler {
    /**
     * Maps a layout view id to its slot in the array filled by mapBindings, covering the views at
     * slots 12 to 54. Because it is static it is built once per process and shared by every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work: bit 4 means the click listeners must be attached, and bit 2 records
     * a new viewModel. It starts at -1, every bit set, so hasPendingBindings reports true even
     * before the constructor resets it to 4.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener is created once in the constructor and never replaced, so a view keeps the
     * same listener for the life of the binding; the id it carries selects the case in onClick.
     */
    public final ClickListener profileCardClickListener;
    public final ClickListener stampCardClickListener;
    public final ClickListener dineClickListener;
    public final ClickListener tierClickListener;
    public final ClickListener bespokeClickListener;
    public final ClickListener diningPassClickListener;
    public final ClickListener pointsClickListener;
    public final ClickListener rewardClickListener;
    public final ClickListener feedClickListener;
    public final ClickListener parkingClickListener;
    public final ClickListener shopClickListener;

    static {
        // Slots 12 to 54 are views looked up only by id. Slots 0 to 11 are not listed here and are
        // the views whose tags the constructor clears; together they make up the 55 slots
        // requested in bindViews.
        sViewsWithIds.put(R.id.landmark_title, 12);
        sViewsWithIds.put(R.id.ctl, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.cn_head, 15);
        sViewsWithIds.put(R.id.Gline1, 16);
        sViewsWithIds.put(R.id.Gline2, 17);
        sViewsWithIds.put(R.id.Gline4, 18);
        sViewsWithIds.put(R.id.Gline5, 19);
        sViewsWithIds.put(R.id.Gline05, 20);
        sViewsWithIds.put(R.id.Gline95, 21);
        sViewsWithIds.put(R.id.Gline24, 22);
        sViewsWithIds.put(R.id.tv_greetSb, 23);
        sViewsWithIds.put(R.id.tv_userName, 24);
        sViewsWithIds.put(R.id.vLineLeft, 25);
        sViewsWithIds.put(R.id.tv_bespoketier, 26);
        sViewsWithIds.put(R.id.vTier, 27);
        sViewsWithIds.put(R.id.vLineRight, 28);
        sViewsWithIds.put(R.id.tv_bespokepoints, 29);
        sViewsWithIds.put(R.id.vLine1, 30);
        sViewsWithIds.put(R.id.home_second_tab_hsv, 31);
        sViewsWithIds.put(R.id.home_second_tab, 32);
        sViewsWithIds.put(R.id.iv_shop, 33);
        sViewsWithIds.put(R.id.tv_shop, 34);
        sViewsWithIds.put(R.id.iv_dine, 35);
        sViewsWithIds.put(R.id.tv_dine, 36);
        sViewsWithIds.put(R.id.iv_dining_pass, 37);
        sViewsWithIds.put(R.id.tv_dining_pass, 38);
        sViewsWithIds.put(R.id.iv_rewards, 39);
        sViewsWithIds.put(R.id.tv_rewards, 40);
        sViewsWithIds.put(R.id.iv_parking, 41);
        sViewsWithIds.put(R.id.tv_parking, 42);
        sViewsWithIds.put(R.id.iv_stamp_card, 43);
        sViewsWithIds.put(R.id.tv_stamp_card, 44);
        sViewsWithIds.put(R.id.iv_bespoke, 45);
        sViewsWithIds.put(R.id.tv_bespoke, 46);
        sViewsWithIds.put(R.id.vTabMask, 47);
        sViewsWithIds.put(R.id.fl_banner, 48);
        sViewsWithIds.put(R.id.cnVpBanner, 49);
        sViewsWithIds.put(R.id.vp_banner, 50);
        sViewsWithIds.put(R.id.ebl, 51);
        sViewsWithIds.put(R.id.v_stl_walletSection, 52);
        sViewsWithIds.put(R.id.view_pager, 53);
        sViewsWithIds.put(R.id.vBottom, 54);
    }

    /**
     * bindViews must run before the private constructor because the super call needs the filled
     * array for its arguments, and Java allows no statements before this(...).
     */
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(root));
    }

    /**
     * Takes the slot array so each view can be cast from its fixed slot; a view of the wrong type
     * in any slot makes the cast throw ClassCastException during construction.
     */
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to HomeBinding's constructor, so the slot order here
        // must follow that constructor's parameter order. Slot 0, the root RelativeLayout, is not
        // passed and is only used below to clear its tag.
        super(bindingComponent, root, (AppBarLayout) bindings[14], (ConstraintLayout) bindings[15],
                (TabLayout) bindings[51], (ImageView) bindings[45], (ImageView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[39], (LinearLayout) bindings[11],
                (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[9],
                (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[10],
                (TextView) bindings[46], (AutoScaleTextView) bindings[4], (AutoScaleTextView) bindings[3],
                (AutoScaleTextView) bindings[23], (TextView) bindings[40], (AutoScaleTextView) bindings[24],
                (View) bindings[27], (ViewPager) bindings[53], (AutoScrollViewPager) bindings[50]);
        // Clears the tags of the twelve views in slots 0 to 11, the root RelativeLayout included,
        // once mapping has finished; setRootTag then records this binding on the root.
        ivBackground.setTag(null);
        ivIcon.setTag(null);
        llBespoke.setTag(null);
        llDine.setTag(null);
        llDiningPass.setTag(null);
        llParking.setTag(null);
        llRewards.setTag(null);
        llShop.setTag(null);
        llStampCard.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        tvPoints.setTag(null);
        tvTier.setTag(null);
        setRootTag(root);
        // Listener ids 1 to 11 each pair with one onClick case; for example,
        // stampCardClickListener carries 10, the stamp card branch. Changing a number here without
        // changing the matching case sends that view's click to another screen.
        profileCardClickListener = new ClickListener(this, 2);
        stampCardClickListener = new ClickListener(this, 10);
        dineClickListener = new ClickListener(this, 6);
        tierClickListener = new ClickListener(this, 3);
        bespokeClickListener = new ClickListener(this, 11);
        diningPassClickListener = new ClickListener(this, 7);
        pointsClickListener = new ClickListener(this, 4);
        rewardClickListener = new ClickListener(this, 8);
        feedClickListener = new ClickListener(this, 1);
        parkingClickListener = new ClickListener(this, 9);
        shopClickListener = new ClickListener(this, 5);
        // Replaces the initial -1 with bit 4 alone so the first executeBindings attaches the
        // listeners. It is set under the lock because executeBindings reads and clears the same
        // field under it.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Schedules executeBindings instead of running it now, so listeners are attached on the
        // next binding pass and not inside the constructor.
        requestRebind();
    }

    // Maps the layout's views and binds the included title layout.
    private static Object[] bindViews(View root) {
        // Requests 55 slots, indices 0 to 54, with no include layouts given. An id in
        // sViewsWithIds that is missing from the inflated tree leaves its slot null, and the
        // constructor's casts let null through.
        Object[] bindings = mapBindings(null, root, 55, null, sViewsWithIds);
        // Slot 12 is landmark_title; it is handed to ViewUnbinder.bind only when present, so a
        // null slot skips this step instead of failing.
        Object landmarkTitle = bindings[12];
        if (landmarkTitle != null) {
            ViewUnbinder.bind((View) landmarkTitle);
        }
        return bindings;
    }

    /**
     * Reads viewModel at click time rather than when listeners were attached, so a handler set
     * later is still used. Every case does nothing when viewModel is null, and returns once it has
     * acted.
     */
    @Override
    public final void onClick(int viewId) {
        // Only case 11 uses this. It stays empty unless the stored account, its profile and its
        // member id are all non-null, and an empty value leads to the member id error dialog.
        String resolvedMemberId = "";
        switch (viewId) {
            // Feed image click: opens WhatsOnListFragment with no login check and no analytics
            // event.
            case 1:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        SupportFragment mainFragment = handler.homeFragment.mainFragment;
                        // mainFragment is a late-initialised property, so reading it before it is
                        // set throws UninitializedPropertyAccessException here rather than
                        // ignoring the click; the throw null after it is never reached because
                        // that call always throws.
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        mainFragment.start(new WhatsOnListFragment());
                        return;
                    }
                    break;
                }
            // Profile card click: logs the event, then a logged-in user has the profile fetched
            // through profileCodeViewModel, while a logged-out user is sent to login and
            // registration.
            case 2:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        HomeFragment homeFragment = handler.homeFragment;
                        Analytics2.AnalyticsTracker.track("profile_card_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "profile_card")));
                        // Login state is read fresh from the AccountBean stored under user_info on
                        // every click, so a logout elsewhere takes effect on the next tap without
                        // any rebinding.
                        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.get(AccountBean.class, "user_info"))) {
                            // Passes false and two callbacks built from the home fragment with
                            // code 2; what the fetch does on success or failure is decided by
                            // those callbacks, not here.
                            homeFragment.profileCodeViewModel.getValue().fetchProfile(
                                    homeFragment, homeFragment.hostActivity(), false,
                                    new FavouriteCallback(homeFragment, 2), new ResultDispatchHandler(homeFragment, 2));
                            return;
                        }
                        SupportFragment mainFragment = homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        LoginRegisterFragment.Factory.getClass();
                        // Unlike the other login redirects, this one uses startForResult with
                        // request code 1003, so the login screen's result comes back to
                        // mainFragment under that code.
                        mainFragment.startForResult(LoginRegisterFragment.Factory.create(), 1003);
                        return;
                    }
                    break;
                }
            // Tier click: logs under the same profile_card metric as case 2, then opens
            // PrivilegesFragment when logged in and the login screen otherwise.
            case 3:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        HomeFragment homeFragment = handler.homeFragment;
                        Analytics2.AnalyticsTracker.track("tier_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "profile_card")));
                        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.get(AccountBean.class, "user_info"))) {
                            SupportFragment mainFragment = homeFragment.mainFragment;
                            if (mainFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }
                            int marker = PrivilegesFragment.DEFAULT_INDEX;
                            mainFragment.start(PrivilegesFragment.Companion.newInstance());
                            return;
                        }
                        SupportFragment mainFragment = homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        LoginRegisterFragment.Factory.getClass();
                        mainFragment.start(LoginRegisterFragment.Factory.create());
                        return;
                    }
                    break;
                }
            // Points click: when logged in, navigation is handed to mainFragment.openPrivileges
            // instead of starting a fragment here; logged-out users go to login.
            case 4:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        HomeFragment homeFragment = handler.homeFragment;
                        Analytics2.AnalyticsTracker.track("point_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "privilege")));
                        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.get(AccountBean.class, "user_info"))) {
                            MainFragment mainFragment = homeFragment.mainFragment;
                            if (mainFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }
                            mainFragment.openPrivileges();
                            return;
                        }
                        SupportFragment mainFragment = homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        LoginRegisterFragment.Factory.getClass();
                        mainFragment.start(LoginRegisterFragment.Factory.create());
                        return;
                    }
                    break;
                }
            // Shop click: logs and opens ShopListFragment for every user, logged in or not.
            case 5:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        Analytics2.AnalyticsTracker.track("shop_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "shop")));
                        SupportFragment mainFragment = handler.homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        mainFragment.start(new ShopListFragment());
                        return;
                    }
                    break;
                }
            // Dine click: same pattern as case 5, opening DineListFragment with no login check.
            case 6:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        Analytics2.AnalyticsTracker.track("dine_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "dine")));
                        SupportFragment mainFragment = handler.homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        mainFragment.start(new DineListFragment());
                        return;
                    }
                    break;
                }
            // Dining pass click: a logged-in user gets a DiningPassFragment with an empty argument
            // Bundle; others are sent to login.
            case 7:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        HomeFragment homeFragment = handler.homeFragment;
                        Analytics2.AnalyticsTracker.track("dining_pass_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "dining_pass")));
                        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.get(AccountBean.class, "user_info"))) {
                            SupportFragment mainFragment = homeFragment.mainFragment;
                            if (mainFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }
                            int marker = DiningPassFragment.DEFAULT_VALUE;
                            Bundle bundle = new Bundle();
                            DiningPassFragment fragment = new DiningPassFragment();
                            fragment.setArguments(bundle);
                            mainFragment.start(fragment);
                            return;
                        }
                        SupportFragment mainFragment = homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        LoginRegisterFragment.Factory.getClass();
                        mainFragment.start(LoginRegisterFragment.Factory.create());
                        return;
                    }
                    break;
                }
            // Rewards click: no login check; the list opens with a Bundle holding one filterValue
            // entry set to an empty string.
            case 8:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        Analytics2.AnalyticsTracker.track("reward_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "reward")));
                        SupportFragment mainFragment = handler.homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        Analytics2.AnalyticsPage pageInfo = RewardListFragment.analyticsPage;
                        Bundle bundle = BundleKt.bundleOf(new Pair("filterValue", ""));
                        RewardListFragment fragment = new RewardListFragment();
                        fragment.setArguments(bundle);
                        mainFragment.start(fragment);
                        return;
                    }
                    break;
                }
            // Parking click: logged-in users get CarParkingFragment. Logged-out users are not sent
            // to login but to ParkingLocationTabFragment; both get empty argument Bundles.
            case 9:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        HomeFragment homeFragment = handler.homeFragment;
                        Analytics2.AnalyticsTracker.track("parking_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "parking")));
                        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.get(AccountBean.class, "user_info"))) {
                            SupportFragment mainFragment = homeFragment.mainFragment;
                            if (mainFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }
                            int marker = CarParkingFragment.INITIAL_TAB;
                            Bundle bundle = new Bundle();
                            CarParkingFragment fragment = new CarParkingFragment();
                            fragment.setArguments(bundle);
                            mainFragment.start(fragment);
                            return;
                        }
                        SupportFragment mainFragment = homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        int marker = ParkingLocationTabFragment.DEFAULT_TYPE;
                        Bundle bundle = new Bundle();
                        ParkingLocationTabFragment fragment = new ParkingLocationTabFragment();
                        fragment.setArguments(bundle);
                        mainFragment.start(fragment);
                        SharedPrefsHelper.put("", "deep_link_string");
                        return;
                    }
                    break;
                }
            case 10:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        HomeFragment homeFragment = handler.homeFragment;
                        Analytics2.AnalyticsTracker.track("stamp_card_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "stamp_card")));
                        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.get(AccountBean.class, "user_info"))) {
                            SupportFragment mainFragment = homeFragment.mainFragment;
                            if (mainFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }
                            int marker = StampCardFragment.INIT_MARKER;
                            Bundle bundle = new Bundle();
                            StampCardFragment fragment = new StampCardFragment();
                            fragment.setArguments(bundle);
                            mainFragment.start(fragment);
                            return;
                        }
                        SupportFragment mainFragment = homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        LoginRegisterFragment.Factory.getClass();
                        mainFragment.start(LoginRegisterFragment.Factory.create());
                        return;
                    }
                    break;
                }
            // Bespoke dollars click, checked in order: the low-tier test, then login, then the
            // stored member id. Only a logged-in user with a non-empty member id reaches the
            // bespoke dollar load.
            case 11:
                {
                    HomeFragment.BespokeRateErrorCallback handler = viewModel;
                    if (handler != null) {
                        HomeFragment homeFragment = handler.homeFragment;
                        Analytics2.AnalyticsTracker.track("bespoke_dollar_click",
                                MapsKt.mapOf(new Pair<>("s.metric", "bespoke_dollar")));
                        // When this returns true, a two-button dialog is shown and the click stops
                        // here, so neither login nor member id is checked.
                        if (AppHelpersKt.isLowTier(null)) {
                            HostActivity activity = homeFragment.hostActivity();
                            String message = homeFragment.hostActivity().getBaseContext()
                                    .getString(R.string.home_bespokedollars_popupbox_label);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            BespokePopupCallback callback = new BespokePopupCallback(homeFragment);
                            String dismissLabel = homeFragment.hostActivity().getBaseContext()
                                    .getString(R.string.common_popupbox_btn_dismiss);
                            String privilegesLabel = homeFragment.hostActivity().getBaseContext()
                                    .getString(R.string.common_popupbox_btn_myprivileges);
                            // The dialog's message and both button labels come from string
                            // resources through the host activity's base context, and its callback
                            // is built from the home fragment.
                            new ConfirmDialog2(activity, message, callback, dismissLabel, privilegesLabel, 8).show();
                            return;
                        }
                        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.get(AccountBean.class, "user_info"))) {
                            AccountBean bean = SharedPrefsHelper.get(AccountBean.class,
                                    "user_info");
                            // Reads the stored account a second time and walks account, profile
                            // and member id, any of which may be null; a null at any step leaves
                            // resolvedMemberId empty.
                            if (bean != null) {
                                ProfileBean profile = bean.getProfile();
                                if (profile != null) {
                                    String memberId = profile.getMemberId();
                                    if (memberId != null) {
                                        resolvedMemberId = memberId;
                                    }
                                }
                            }
                            // Example: a stored profile whose memberId is null gives length 0, so
                            // an error dialog is shown with cancelable passed as FALSE, instead of
                            // loading bespoke dollars.
                            if (resolvedMemberId.length() == 0) {
                                HostActivity activity = homeFragment.hostActivity();
                                String message = homeFragment.hostActivity().getBaseContext()
                                        .getString(R.string.error_pwp_local_member_id_fail);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                String okLabel = homeFragment.hostActivity().getBaseContext()
                                        .getString(R.string.mywallet_bespokedollars_code_OK);
                                Intrinsics.checkNotNullExpressionValue(okLabel, "getString(...)");
                                MemberIdFailCallback callback = new MemberIdFailCallback(homeFragment);
                                Boolean cancelable = Boolean.FALSE;
                                new ConfirmDialog2(activity, message, okLabel, callback, cancelable).show();
                                return;
                            }
                            HomeFragment.Companion companion = HomeFragment.Companion;
                            // Passes TRUE, an EmptyCallback, and a RewardsCallback holding both
                            // the home fragment and this handler with code 1; what follows the
                            // load is left to those callbacks.
                            homeFragment.bespokeViewModel().loadBespokeDollars(homeFragment,
                                    homeFragment.hostActivity(), Boolean.TRUE, new EmptyCallback(),
                                    new RewardsCallback(homeFragment, handler, 1));
                            return;
                        }
                        // Logged out and not low tier: the user goes to the login screen.
                        SupportFragment mainFragment = homeFragment.mainFragment;
                        if (mainFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        LoginRegisterFragment.Factory.getClass();
                        mainFragment.start(LoginRegisterFragment.Factory.create());
                        return;
                    }
                    break;
                }
            // Ids outside 1 to 11 are ignored.
            default:
                break;
        }
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, then works on the copy outside it, so a flag
     * set by another thread during the view updates is kept for the next pass instead of lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 4 does work here. With flags 4 from the constructor, all eleven listeners are
        // attached. With flags 2 from setViewModel alone, 2 & 4 = 0 and no view changes, since
        // onClick reads viewModel only when a click happens.
        if ((dirtyFlags & 4L) != 0L) {
            ivBackground.setOnClickListener(feedClickListener);
            ivIcon.setOnClickListener(profileCardClickListener);
            llBespoke.setOnClickListener(bespokeClickListener);
            llDine.setOnClickListener(dineClickListener);
            llDiningPass.setOnClickListener(diningPassClickListener);
            llParking.setOnClickListener(parkingClickListener);
            llRewards.setOnClickListener(rewardClickListener);
            llShop.setOnClickListener(shopClickListener);
            llStampCard.setOnClickListener(stampCardClickListener);
            tvPoints.setOnClickListener(pointsClickListener);
            tvTier.setOnClickListener(tierClickListener);
        }
    }

    /**
     * Overwrites dirtyFlags with 4 instead of OR-ing it in, which drops a pending bit 2 that
     * executeBindings never acts on, and makes the next pass attach every listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Any non-zero value counts as pending, including the initial -1 and a lone bit 2 that
     * executeBindings will clear without touching a view.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always false, so no observable field change ever marks this binding dirty or asks for a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for the two variable ids this binding recognises and false for any other, which
     * tells the caller whether the id was handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 must hold a HomeViewModel or null; any other type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            HomeViewModel homeViewModel = (HomeViewModel) variable;
            return true;
        }
        // Id 2 goes through setViewModel, so it also sets bit 2, notifies observers and requests a
        // rebind.
        if (2 == variableId) {
            setViewModel((HomeFragment.BespokeRateErrorCallback) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the handler that onClick reads on each click, then marks bit 2, fires property change
     * 2 and requests a rebind. The new handler applies to the next click whether or not the rebind
     * has run yet.
     */
    @Override
    public final void setViewModel(HomeFragment.BespokeRateErrorCallback handler) {
        viewModel = handler;
        synchronized (this) {
            // ORs bit 2 in so that a pending bit 4 from the constructor or invalidateAll is not
            // lost.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
