/*
 * Routes incoming deep-link URIs to screens under the main fragment, and stores link strings
 * through SharedPrefsHelper under "deep_link_string". handleDeeplink splits the path and checks
 * the fragment stack and the login state. It then either switches a tab directly, or pops back to
 * MainFragment with a Runnable task that opens the target screen after the pop.
 * handleWalletDeeplink reads the link held by SessionHelper and picks a wallet sub-screen;
 * handleSpendingDeeplink reads the stored string and sets a request list type. Some branches clear
 * the link once it has been served and others leave it in place.
 */
package com.melbelix.app.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.utils.LogUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import extensions.ObjectUtils;

import app.databinding.RadioGroupBinding;

import app.account.ui.LoginRegisterFragment;
import app.account.ui.MainFragment;
import app.account.ui.OrderFragment;

import app.base.BaseFragment;
import me.yokeyword.fragmentation.SupportHelper;

import app.alralor.detail.RequestListFragment;

import kotlin.jvm.internal.Intrinsics;

import app.device.SessionHelper;

import kotlin.text.StringsKt;

import app.wallet.filter.BespokeDollarsMoreInfoFragment;
import app.wallet.filter.BespokeTermsFragment;
import app.wallet.filter.ParticipatingMerchantsFragment;

public final class DeeplinkHandler {
    /**
     * First path segments that send a link to the tab branch, unless the whole path is in
     * exactPaths. These links are stored and need a logged-in account.
     */
    public static final List<String> mainTabPaths = CollectionsKt.listOf(new String[]{"wallet", "bespoke", "inbox", "pointregistration", "parking"});
    /**
     * First segments that send a link to the home branch, again only when the whole path is not in
     * exactPaths.
     */
    public static final List<String> homePaths = CollectionsKt.listOf("home");
    /** Whole paths routed below to their own screens, ahead of the first-segment lists above. */
    public static final List<String> exactPaths = CollectionsKt.listOf(new String[]{"/bespoke", "/home/events", "/home/event", "/bespoke/my_request",
            "/home/gift", "/home/parking", "/home/reward", "/home/rewards", "/bespoke/setting/auth_user", "/home/product"});

    /**
     * Tests one link in a fixed order: the null-fragment case, the stack check, the tab list, the
     * home list, then the exact path matches, with the home tab as the last fallback. Every
     * exception inside is caught, logged, and leaves the link stored, so a failed route never
     * reaches the caller.
     */
    public static void handleDeeplink(Uri uri, MainActivity mainActivity, MainFragment mainFragment) {
        String str;
        // Used only for the start log, where a null path is logged as "not found".
        String path = uri.getPath();
        if (path == null) {
            str = "not found";
        } else {
            str = path;
        }
        LogUtils.logDebug("handleDeeplinkStart", str);
        try {
            if (ObjectUtils.isNotNull(mainFragment)) {
                LogUtils.logDebug("handleDeeplinkFlow", "mainFragment is not null");
                String path2 = uri.getPath();
                List list = null;
                // Example: "/home/events/" trims to "home/events" and splits into
                // ["home","events"]. A path of "/" gives [""], whose first segment matches neither
                // list.
                String strip = path2 != null ? StringsKt.trim(path2, '/') : null;
                if (strip != null) {
                    list = StringsKt.split(strip, new String[]{"/"}, false, 0);
                }
                LogUtils.logDebug("handleDeeplinkFlow", "path======" + strip);
                // The fragment at index 0 of the manager that holds mainFragment, which is the
                // bottom of its stack.
                BaseFragment fragmentAt = mainFragment != null ? SupportHelper.getFragmentAt(mainFragment.getFragmentManager(), 0) : null;
                LogUtils.logDebug("handleDeeplinkFlow", "fragment======" + fragmentAt);
                // A null result also fails instanceof, so an empty stack restarts the activity
                // too.
                if (!(fragmentAt instanceof MainFragment)) {
                    // Restart the main screen and keep the link for when it is ready.
                    mainActivity.finishAndRemoveTask();
                    // The Intent carries no link, so the link survives only as the saved
                    // preference below.
                    mainActivity.startActivity(new Intent(mainActivity, MainActivity.class));
                    String uri1 = uri.toString();
                    SharedPrefsHelper.saveValue(uri1, "deep_link_string");
                    return;
                }
                // The whole-path check runs first. "/bespoke" goes to its exact branch, while
                // "/bespoke/" (trailing slash, not in exactPaths) or "/bespoke/x" has the first
                // segment "bespoke" and lands here.
                if (!exactPaths.contains(uri.getPath()) && CollectionsKt.contains(mainTabPaths, list != null ? (String) list.get(0) : null)) {
                    String uri2 = uri.toString();
                    // Saved before the login check, so the link stays stored if the login screen
                    // opens instead.
                    SharedPrefsHelper.saveValue(uri2, "deep_link_string");
                    // A stored account under "user_info" counts as logged in.
                    if (ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
                        String str2 = list != null ? (String) list.get(0) : null;
                        if (str2 != null) {
                            switch (str2) {
                                // Selects the home tab first, then pops the stack back to
                                // MainFragment, keeping MainFragment itself, and runs the task
                                // after the pop.
                                case "pointregistration":
                                    if (mainFragment != null) {
                                        mainFragment.selectHomeTab();
                                    }
                                    mainActivity.popTo(mainFragment != null ? MainFragment.class : null, false, new OpenAlraLorPaymentRunnable(mainFragment));
                                    return;
                                // Wallet and bespoke links stop here with nothing opened; only the
                                // saved preference remains.
                                case "wallet":
                                    return;
                                case "parking":
                                    if (mainFragment != null) {
                                        mainFragment.selectHomeTab();
                                    }
                                    mainActivity.popTo(mainFragment != null ? MainFragment.class : null, false, new OpenFragmentRunnable(mainFragment));
                                    return;
                                case "bespoke":
                                    return;
                                case "home":
                                    if (mainFragment != null) {
                                        mainFragment.selectHomeTab();
                                    }
                                    return;
                                case "inbox":
                                    if (mainFragment != null) {
                                        RadioGroupBinding radioGroupBinding = mainFragment.binding;
                                        // checkNotNull throws if the binding is null, and the
                                        // outer catch then logs the error and stores the link.
                                        Intrinsics.checkNotNull(radioGroupBinding);
                                        radioGroupBinding.optionGroup.check(R.id.inbox);
                                        mainFragment.switchFragment(mainFragment.inboxIndex, null);
                                    }
                                    return;
                                default:
                                    break;
                            }
                        }
                        LogUtils.logDebug("handleDeeplinkFlow", "wallet flow to home");
                        if (mainFragment != null) {
                            mainFragment.selectHomeTab();
                        }
                    } else if (mainFragment != null) {
                        // With no stored account, the login screen opens on top and the link stays
                        // in preferences.
                        mainFragment.start(LoginRegisterFragment.Factory.create());
                    }
                } else if (!exactPaths.contains(uri.getPath()) && CollectionsKt.contains(homePaths, list != null ? (String) list.get(0) : null)) {
                    // Example: "/home/shop" is not an exact path and its first segment is "home",
                    // so it lands here. "/home/events" is exact and skips ahead to its own branch.
                    String uri3 = uri.toString();
                    SharedPrefsHelper.saveValue(uri3, "deep_link_string");
                    // getBooleanQueryParameter treats "false" and "0" as false and any other
                    // present value as true. A missing "login" parameter counts as false, so
                    // "?login=1" asks for login.
                    if (uri.getBooleanQueryParameter("login", false)) {
                        // Only an explicit login request with no stored account opens the login
                        // screen; every other home link just selects the home tab.
                        if (!ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
                            MainFragment mainFragment3 = mainFragment;
                            if (mainFragment3 != null) {
                                mainFragment3.start(LoginRegisterFragment.Factory.create());
                            }
                        } else if (mainFragment != null) {
                            mainFragment.selectHomeTab();
                        }
                    } else if (mainFragment != null) {
                        mainFragment.selectHomeTab();
                    }
                } else if (Intrinsics.areEqual(uri.getPath(), "/bespoke")) {
                    // Reached only by the exact path "/bespoke". It opens the bespoke tab without
                    // saving the link or checking login.
                    if (mainFragment != null) {
                        mainFragment.openBespokeTab();
                    }
                } else if (Intrinsics.areEqual(uri.getPath(), "/home/events") || Intrinsics.areEqual(uri.getPath(), "/home/event")) {
                    // A missing or empty id ends the call with no tab selected and nothing opened.
                    String queryParameter = uri.getQueryParameter("id");
                    if (queryParameter != null && queryParameter.length() != 0) {
                        MainFragment mainFragment4 = mainFragment;
                        if (mainFragment4 != null) {
                            mainFragment4.selectHomeTab();
                        }
                        // The id is passed into the task, which runs after the stack returns to
                        // MainFragment.
                        mainActivity.popTo(mainFragment != null ? MainFragment.class : null, false, new ResultOrCameraRunnable(0, mainFragment, queryParameter));
                    } else {
                        return;
                    }
                } else if (Intrinsics.areEqual(uri.getPath(), "/bespoke/my_request")) {
                    if (mainFragment != null) {
                        mainFragment.openBespokeTab();
                    }
                    String tab = uri.getQueryParameter("tab");
                    String subtab = uri.getQueryParameter("subtab");
                    // Tab and subtab may be null, and DeeplinkCallback decides from them. Tab
                    // "parking" opens the parking list, "spending_registration" uses the subtab,
                    // and any other value opens nothing.
                    mainActivity.popTo(mainFragment != null ? MainFragment.class : null, false, new DeeplinkCallback(tab, mainFragment, subtab));
                } else if (Intrinsics.areEqual(uri.getPath(), "/my_wallet")) {
                    // "/my_wallet" is not in exactPaths, but its first segment "my_wallet" is in
                    // neither list, so such links reach this branch.
                    if (mainFragment != null) {
                        mainFragment.switchWalletFragment(OrderFragment.ScreenType.PWP);
                    }
                    // A sub-screen is chosen only when currentFragment is an OrderFragment after
                    // the switch; otherwise the call ends here.
                    Object fragment = mainFragment != null ? mainFragment.currentFragment : null;
                    if (fragment instanceof OrderFragment) {
                        try {
                            // Example: "?tab=reward" shows REWARD_AVAILABLE. A missing or unknown
                            // tab shows PWP, and so does any exception thrown while choosing.
                            String queryParameter = uri.getQueryParameter("tab");
                            if (queryParameter != null) {
                                switch (queryParameter) {
                                    case "privileges":
                                        ((OrderFragment) fragment).showScreen(OrderFragment.ScreenType.PRIVILEGE);
                                        return;
                                    case "reward":
                                        ((OrderFragment) fragment).showScreen(OrderFragment.ScreenType.REWARD_AVAILABLE);
                                        return;
                                    case "parking":
                                        ((OrderFragment) fragment).showScreen(OrderFragment.ScreenType.PARKING_DETAIL);
                                        return;
                                    case "pwp":
                                        ((OrderFragment) fragment).showScreen(OrderFragment.ScreenType.PWP);
                                        return;
                                    case "gift":
                                        ((OrderFragment) fragment).showScreen(OrderFragment.ScreenType.GIFT_AVAILABLE);
                                        return;
                                    default:
                                        break;
                                }
                            }
                            ((OrderFragment) fragment).showScreen(OrderFragment.ScreenType.PWP);
                        } catch (Exception unused) {
                            ((OrderFragment) fragment).showScreen(OrderFragment.ScreenType.PWP);
                        }
                    }
                } else if (Intrinsics.areEqual(uri.getPath(), "/home/gift")) {
                    MainFragment mainFragment5 = mainFragment;
                    if (mainFragment5 != null) {
                        mainFragment5.selectHomeTab();
                    }
                    // The whole URI is handed to the task, which runs after the pop.
                    mainActivity.popTo(mainFragment != null ? MainFragment.class : null, false, new UriOrCameraRunnable(0, uri, mainFragment));
                } else if (Intrinsics.areEqual(uri.getPath(), "/home/parking")) {
                    MainFragment mainFragment6 = mainFragment;
                    if (mainFragment6 != null) {
                        mainFragment6.selectHomeTab();
                    }
                    // ParkingDeeplinkTask checks the login state after the pop and opens either
                    // the booking form or the login screen.
                    mainActivity.popTo(mainFragment != null ? MainFragment.class : null, false, new ParkingDeeplinkTask(mainFragment));
                } else if (Intrinsics.areEqual(uri.getPath(), "/home/reward") || Intrinsics.areEqual(uri.getPath(), "/home/rewards")) {
                    MainFragment mainFragment7 = mainFragment;
                    if (mainFragment7 != null) {
                        mainFragment7.selectHomeTab();
                    }
                    // WalletQrDeeplinkTask reads the id after the pop. Without an id it opens
                    // nothing, although the home tab is already selected.
                    mainActivity.popTo(mainFragment != null ? MainFragment.class : null, false, new WalletQrDeeplinkTask(uri, mainFragment));
                } else if (Intrinsics.areEqual(uri.getPath(), "/bespoke/setting/auth_user")) {
                    // Nothing to do for this path.
                } else {
                    if (Intrinsics.areEqual(uri.getPath(), "/home/product")) {
                        MainFragment mainFragment8 = mainFragment;
                        if (mainFragment8 != null) {
                            mainFragment8.selectHomeTab();
                        }
                        // Works like the reward branch: ProductDeeplinkTask opens the product only
                        // when the link has an id.
                        mainActivity.popTo(mainFragment != null ? MainFragment.class : null, false, new ProductDeeplinkTask(uri, mainFragment));
                    } else if (mainFragment != null) {
                        mainFragment.selectHomeTab();
                    }
                }
            } else {
                // Without a main fragment nothing is routed and the link is only stored.
                LogUtils.logDebug("handleDeeplinkFlow", "mainFragment is null");
                String uri4 = uri.toString();
                SharedPrefsHelper.saveValue(uri4, "deep_link_string");
            }
        } catch (Exception e) {
            // A null message is logged as "unKnow crash". The link is then stored so it is not
            // lost.
            String message = e.getMessage();
            if (message == null) {
                str = "unKnow crash";
            } else {
                str = message;
            }
            LogUtils.logDebug("handleDeeplinkCrash", str);
            String uri5 = uri.toString();
            SharedPrefsHelper.saveValue(uri5, "deep_link_string");
        }
    }

    /**
     * Chooses a wallet sub-screen by matching the exact path of the link held by SessionHelper.
     * Screens inside the order fragment are shown through showScreen, while the terms, how-to-use
     * and merchants pages are pushed on mainFragment. The tnc, howtouse, merchants and parking
     * paths clear the link before acting; privilege, reward and gift return without clearing it.
     */
    public static void handleWalletDeeplink(OrderFragment orderFragment, MainFragment mainFragment) {
        String str;
        String path;
        Uri deepLinkUri = SessionHelper.getDeepLinkUri();
        if (ObjectUtils.isNotNull(deepLinkUri)) {
            if (deepLinkUri != null) {
                str = deepLinkUri.getPath();
            } else {
                str = null;
            }
            if (str != null) {
                // Matches the exact path only: "/wallet/reward/" with a trailing slash misses
                // every case and goes to the fallback below.
                switch (str) {
                    case "/wallet/privilege":
                        orderFragment.showScreen(OrderFragment.ScreenType.PRIVILEGE);
                        return;
                    case "/wallet/tnc": {
                        SessionHelper.clearDeepLink();
                        // Each pushed page gets an empty Bundle as its arguments.
                        Bundle bundle = new Bundle();
                        BespokeTermsFragment bespokeTermsFragment = new BespokeTermsFragment();
                        bespokeTermsFragment.setArguments(bundle);
                        mainFragment.start(bespokeTermsFragment);
                        return;
                    }
                    case "/wallet/reward": {
                        String queryParameter2 = deepLinkUri.getQueryParameter("subtab");
                        if (queryParameter2 != null) {
                            // Each hash case re-checks with equals, so only the exact strings
                            // match. Example: subtab "used" shows REWARD_REDEEMED, and any other
                            // subtab, or none, shows REWARD_AVAILABLE.
                            switch (queryParameter2.hashCode()) {
                                case -1309235419:
                                    if (queryParameter2.equals("expired")) {
                                        orderFragment.showScreen(OrderFragment.ScreenType.REWARD_EXPIRED);
                                        return;
                                    }
                                    break;
                                case -733902135:
                                    if (queryParameter2.equals("available")) {
                                        orderFragment.showScreen(OrderFragment.ScreenType.REWARD_AVAILABLE);
                                        return;
                                    }
                                    break;
                                case 3599293:
                                    if (queryParameter2.equals("used")) {
                                        orderFragment.showScreen(OrderFragment.ScreenType.REWARD_REDEEMED);
                                        return;
                                    }
                                    break;
                            }
                        }
                        orderFragment.showScreen(OrderFragment.ScreenType.REWARD_AVAILABLE);
                        return;
                    }
                    case "/wallet/gift": {
                        String queryParameter3 = deepLinkUri.getQueryParameter("subtab");
                        if (queryParameter3 != null) {
                            // Uses the same subtab values as rewards, mapped to the gift screens,
                            // with GIFT_AVAILABLE as the default.
                            switch (queryParameter3.hashCode()) {
                                case -1309235419:
                                    if (queryParameter3.equals("expired")) {
                                        orderFragment.showScreen(OrderFragment.ScreenType.GIFT_EXPIRED);
                                        return;
                                    }
                                    break;
                                case -733902135:
                                    if (queryParameter3.equals("available")) {
                                        orderFragment.showScreen(OrderFragment.ScreenType.GIFT_AVAILABLE);
                                        return;
                                    }
                                    break;
                                case 3599293:
                                    if (queryParameter3.equals("used")) {
                                        orderFragment.showScreen(OrderFragment.ScreenType.GIFT_REDEEMED);
                                        return;
                                    }
                                    break;
                            }
                        }
                        orderFragment.showScreen(OrderFragment.ScreenType.GIFT_AVAILABLE);
                        return;
                    }
                    case "/wallet/howtouse": {
                        SessionHelper.clearDeepLink();
                        Bundle bundle = new Bundle();
                        BespokeDollarsMoreInfoFragment moreInfoFragment = new BespokeDollarsMoreInfoFragment();
                        moreInfoFragment.setArguments(bundle);
                        mainFragment.start(moreInfoFragment);
                        return;
                    }
                    case "/wallet/merchants": {
                        SessionHelper.clearDeepLink();
                        Bundle bundle = new Bundle();
                        ParticipatingMerchantsFragment merchantsFragment = new ParticipatingMerchantsFragment();
                        merchantsFragment.setArguments(bundle);
                        mainFragment.start(merchantsFragment);
                        return;
                    }
                    case "/wallet/parking": {
                        // "ticket", or a missing or unknown subtab, shows PARKING_DETAIL, while
                        // "voucher" shows PARKING_VOUCHER. The link is cleared in every case.
                        String queryParameter = deepLinkUri.getQueryParameter("subtab");
                        if (queryParameter != null) {
                            switch (queryParameter.hashCode()) {
                                case -873960692:
                                    if (queryParameter.equals("ticket")) {
                                        SessionHelper.clearDeepLink();
                                        orderFragment.showScreen(OrderFragment.ScreenType.PARKING_DETAIL);
                                        return;
                                    }
                                    break;
                                case 640192174:
                                    if (queryParameter.equals("voucher")) {
                                        SessionHelper.clearDeepLink();
                                        orderFragment.showScreen(OrderFragment.ScreenType.PARKING_VOUCHER);
                                        return;
                                    }
                                    break;
                            }
                        }
                        SessionHelper.clearDeepLink();
                        orderFragment.showScreen(OrderFragment.ScreenType.PARKING_DETAIL);
                        return;
                    }
                    default:
                        break;
                }
            }
            // Fallback: an unmatched path starting with "/wallet" is cleared so it is not handled
            // again, for example "/wallet/unknown". Any other path, such as "/home", is left
            // untouched.
            if (deepLinkUri != null) {
                path = deepLinkUri.getPath();
                if (path != null && StringsKt.startsWith(path, "/wallet", false)) {
                    SessionHelper.clearDeepLink();
                }
            }
        }
    }

    /**
     * Sets the request list type from the raw link string that handleDeeplink stores in
     * preferences. The event and parking paths are matched exactly, and other links use the "sub"
     * query parameter. Only "pending" clears the stored string afterwards; every other outcome
     * leaves it in place.
     */
    public static void handleSpendingDeeplink(RequestListFragment requestListFragment) {
        String string = SharedPrefsHelper.prefs.getString("deep_link_string", "");
        String queryParameter = null;
        Uri deepLinkUri;
        // An empty or missing string means there is no link, and the method does nothing.
        if (string != null && string.length() != 0) {
            deepLinkUri = Uri.parse(string);
        } else {
            deepLinkUri = null;
        }
        if (ObjectUtils.isNotNull(deepLinkUri)) {
            String path = deepLinkUri != null ? deepLinkUri.getPath() : null;
            if (path != null) {
                // Hash cases re-check with equals, so only these two exact paths pick EVENT or
                // PARKING. Both return before the "sub" parameter is read.
                switch (path.hashCode()) {
                    case -1918870811:
                        if (path.equals("/bespoke/request/event")) {
                            requestListFragment.setRequestType(RequestListFragment.RequestType.EVENT);
                            return;
                        }
                        break;
                    case -910576317:
                        if (path.equals("/bespoke/request/parking")) {
                            requestListFragment.setRequestType(RequestListFragment.RequestType.PARKING);
                            return;
                        }
                        break;
                }
            }
            if (deepLinkUri != null) {
                queryParameter = deepLinkUri.getQueryParameter("sub");
            }
            if (queryParameter != null) {
                switch (queryParameter) {
                    case "pending":
                        requestListFragment.setRequestType(RequestListFragment.RequestType.SPENDING_REG);
                        // Saving an empty string clears the link, which the length check above
                        // then reads as no link.
                        SharedPrefsHelper.saveValue("", "deep_link_string");
                        return;
                    case "rejected":
                        requestListFragment.setRequestType(RequestListFragment.RequestType.SPENDING_RED_REJECTED);
                        return;
                    case "approved":
                        requestListFragment.setRequestType(RequestListFragment.RequestType.SPENDING_REG_APPROVED);
                        return;
                    case "appealled":
                        requestListFragment.setRequestType(RequestListFragment.RequestType.SPENDING_RED_APPEALING);
                        return;
                    default:
                        break;
                }
            }
            // A missing or unknown "sub" value falls back to SPENDING_REG without clearing the
            // link. By contrast, "?sub=pending" gives the same type but clears it.
            requestListFragment.setRequestType(RequestListFragment.RequestType.SPENDING_REG);
        }
    }
}
