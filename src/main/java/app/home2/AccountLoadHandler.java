/*
 * Applies a freshly loaded AccountBean to a HomeFragment, acting as a Kotlin Function1 callback
 * that reads and writes the fragment's fields and views directly. It first writes the first name
 * and may show a profile or consent prompt. It then rebuilds the tier label, divider colour,
 * banners, section tabs and pager from the reward profile, and falls back to an untiered layout if
 * any of that throws. Last, unless the profile already lists one particular active market, it
 * copies the profile into a RegisterAccountRequestBean, turns it into a Gson JsonObject and sends
 * it through the fragment's HomeViewModel.updateInfo.
 */
package app.home2;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.R;
import com.melbelix.app.utils.MarketingCloudManager;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ActiveMarketsEntity;
import com.melbelix.baselib.bean.Banner;
import com.melbelix.baselib.bean.HomepageBean;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;
import com.melbelix.baselib.bean.WechatIdentityBean;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import app.account.ui.MainFragment;
import app.databinding.HomeBinding;
import app.device.AppHelpersKt;
import app.home.TabPagerAdapter;
import app.pointhistory.SettingsAndSdkCallback;
import app.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps no state beyond the flag and the fragment, so each invoke call reads the fragment's
 * current fields afresh, including quickAccessItems, homepage and banners.
 */
public final class AccountLoadHandler implements Function1<Object, Unit> {
    /**
     * Compared against Boolean.FALSE with equals, so it must be non-null when invoke runs. FALSE
     * makes invoke call onAccountLoaded(result, TRUE) before anything else, and TRUE skips that
     * call.
     */
    public final Boolean firstLoad;
    /**
     * Every UI and state change goes through this fragment. Its binding must be non-null whenever
     * a checkNotNull below reads it, or invoke throws NullPointerException.
     */
    public final HomeFragment fragment;

    public AccountLoadHandler(Boolean bool, HomeFragment homeFragment) {
        this.firstLoad = bool;
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(Object accountBean) {
        // A value of another type throws ClassCastException here. A null passes the cast but is
        // rejected by the parameter check on the next line.
        AccountBean result = (AccountBean) accountBean;
        HomeFragment.Companion companion = HomeFragment.Companion;
        Intrinsics.checkNotNullParameter(result, "it");
        // Only an explicit FALSE reaches onAccountLoaded, and the call happens before the greeting
        // and layout work below.
        if (this.firstLoad.equals(Boolean.FALSE)) {
            this.fragment.onAccountLoaded(result, Boolean.TRUE);
        }
        // Set on every call, before any prompt decision is made.
        this.fragment.hasPendingPrompt = true;
        final HomeFragment homeFragment = this.fragment;
        result.getProfile().getFirstName();
        homeFragment.updateGreetingAndName();
        HomeBinding homeBinding = homeFragment.binding;
        Intrinsics.checkNotNull(homeBinding);
        // amountText4 takes the first name, while amountText2 and amountText1 further down take
        // the tier label and the points total.
        homeBinding.amountText4.setText(result.getProfile().getFirstName());
        // The three tests short-circuit from left to right. The regional consent prompt appears
        // only when showIncompleteProfileDialog returns false, isInitialRefresh is true and
        // showChinaPiplTerms returns false. For example, if isInitialRefresh is false,
        // showChinaPiplTerms is never called and no consent prompt appears.
        if (!homeFragment.showIncompleteProfileDialog(result) && homeFragment.isInitialRefresh && !homeFragment.showChinaPiplTerms(result.getProfile().getPhoneCountry(), result.getProfile().getCountry(), result.getProfile().getChinaPIPLConsent())) {
            String registrationChannel = result.getProfile().getRegistrationChannel();
            // A missing channel is passed on as "" so that showRegionalDataConsent always receives
            // a non-null String.
            if (registrationChannel == null) {
                registrationChannel = "";
            }
            Boolean regionalDTConsent = result.getProfile().getRegionalDTConsent();
            // A missing consent value is passed as false.
            homeFragment.showRegionalDataConsent(registrationChannel, regionalDTConsent != null ? regionalDTConsent.booleanValue() : false);
        }
        // The whole tier and points setup shares one fallback. Any exception here, such as a null
        // tier or points string or an unset mainFragment, stops the work partway, and the catch
        // block redraws the untiered layout.
        try {
            // A non-empty tier selects the tiered layout, and an empty tier goes to the else
            // branch. A null tier throws at length() and lands in the catch block.
            if (result.getProfile().getRewardProfile().getTier().length() != 0) {
                String memberId = result.getProfile().getMemberId();
                // The profile's member id is stored on the fragment, then read back through
                // getMemberId4, so MainFragment gets whatever that getter returns.
                homeFragment.setMemberId4(memberId);
                MainFragment mainFragment = homeFragment.mainFragment;
                if (mainFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                    throw null;
                }
                String mainMemberId = homeFragment.getMemberId4();
                Intrinsics.checkNotNullParameter(mainMemberId, "<set-?>");
                mainFragment.setMemberId(mainMemberId);
                // The memberId field receives the tier string, not the member id. The switch, the
                // section bundles and setTierBackground below all read the tier from this field.
                homeFragment.memberId = result.getProfile().getRewardProfile().getTier();
                homeFragment.updateButtonsForTier(homeFragment.memberId);
                List<Banner> list = homeFragment.banners;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("banner");
                    throw null;
                }
                // Only this tiered path starts banner auto scroll. The empty-tier and fallback
                // paths only set the banners up.
                homeFragment.setupBanners(list);
                homeFragment.startBannerAutoScroll();
                ArrayList<Fragment> arrayList = homeFragment.pendingFragments;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                    throw null;
                }
                // Cleared so the section fragments are rebuilt from the current titles and tier
                // rather than appended to an earlier set.
                arrayList.clear();
                ArrayList<Fragment> arrayList2 = homeFragment.pendingFragments;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                    throw null;
                }
                if (arrayList2.isEmpty()) {
                    // Builds one HomeSectionFragment per quick-access title, in list order, so
                    // pendingFragments and quickAccessItems line up index for index for
                    // TabPagerAdapter. For example, titles [A, B] give two fragments whose
                    // section_title arguments are A and B. An empty title list gives an empty
                    // pager.
                    Iterator<String> it = homeFragment.quickAccessItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        String next = it.next();
                        HomepageBean homepageBean = homeFragment.homepage;
                        // homepage is read only when at least one title exists. With no titles, an
                        // unset homepage causes no error here.
                        if (homepageBean == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("homepage");
                            throw null;
                        }
                        String tier = homeFragment.memberId;
                        Intrinsics.checkNotNullParameter(next, "title");
                        Intrinsics.checkNotNullParameter(tier, "tier");
                        // Each fragment gets its own Bundle holding the homepage bean, the title
                        // and the current tier under the keys home_page, section_title and
                        // section_tier.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("home_page", homepageBean);
                        bundle.putString("section_title", next);
                        bundle.putString("section_tier", tier);
                        HomeSectionFragment sectionFragment = new HomeSectionFragment();
                        sectionFragment.setArguments(bundle);
                        // The presenter field is assigned directly after setArguments, with a new
                        // HomeSectionListener bound to this HomeFragment.
                        sectionFragment.presenter = new HomeSectionListener(homeFragment);
                        ArrayList<Fragment> arrayList3 = homeFragment.pendingFragments;
                        if (arrayList3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                            throw null;
                        }
                        arrayList3.add(sectionFragment);
                    }
                }
                // Adds one tab per title, in the same order as the fragments, so tab i and page i
                // refer to the same title.
                Iterator<String> it2 = homeFragment.quickAccessItems.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    String next2 = it2.next();
                    HomeBinding homeBinding2 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding2);
                    TabLayout tabLayout = homeBinding2.tabLayout;
                    HomeBinding homeBinding3 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding3);
                    TabLayout.Tab tab = homeBinding3.tabLayout.newTab();
                    tab.setText(next2);
                    tabLayout.addTab(tab);
                }
                HomeBinding homeBinding4 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding4);
                ViewPager viewPager = homeBinding4.pager;
                FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                ArrayList<String> arrayList4 = homeFragment.quickAccessItems;
                ArrayList<Fragment> arrayList5 = homeFragment.pendingFragments;
                if (arrayList5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                    throw null;
                }
                // A new TabPagerAdapter replaces the pager's adapter on each call. It is built on
                // the child fragment manager, so the section fragments are nested inside the
                // HomeFragment.
                viewPager.setAdapter(new TabPagerAdapter(childFragmentManager, arrayList4, arrayList5));
                String str = homeFragment.memberId;
                // The switch narrows by hashCode, and each case then confirms the exact text with
                // equals. A tier outside T0 to T4 and T4plus matches no case and leaves the label
                // and divider unchanged. For example, "T2" sets amountText2 to the bespoketier_t2
                // string and recolours the divider, while "T5" changes neither.
                switch (str.hashCode()) {
                    case -1838651398:
                        if (str.equals("T4plus")) {
                            HomeBinding homeBinding15 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding15);
                            homeBinding15.amountText2.setText(homeFragment.getString(R.string.bespoketier_t4plus));
                            HomeBinding homeBinding16 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding16);
                            homeBinding16.divider.setBackgroundColor(Color.parseColor("#000000"));
                        }
                        break;
                    case 2652:
                        if (str.equals("T0")) {
                            HomeBinding homeBinding5 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding5);
                            homeBinding5.amountText2.setText(homeFragment.getString(R.string.bespoketier_t0));
                            HomeBinding homeBinding6 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding6);
                            homeBinding6.divider.setBackgroundColor(Color.parseColor("#2C6E62"));
                            break;
                        } else {
                            break;
                        }
                    case 2653:
                        if (str.equals("T1")) {
                            HomeBinding homeBinding7 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding7);
                            homeBinding7.amountText2.setText(homeFragment.getString(R.string.bespoketier_t1));
                            HomeBinding homeBinding8 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding8);
                            homeBinding8.divider.setBackgroundColor(Color.parseColor("#6E2C3E"));
                            break;
                        } else {
                            break;
                        }
                    case 2654:
                        if (str.equals("T2")) {
                            HomeBinding homeBinding9 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding9);
                            homeBinding9.amountText2.setText(homeFragment.getString(R.string.bespoketier_t2));
                            HomeBinding homeBinding10 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding10);
                            homeBinding10.divider.setBackgroundColor(Color.parseColor("#105774"));
                            break;
                        } else {
                            break;
                        }
                    case 2655:
                        if (str.equals("T3")) {
                            HomeBinding homeBinding11 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding11);
                            homeBinding11.amountText2.setText(homeFragment.getString(R.string.bespoketier_t3));
                            HomeBinding homeBinding12 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding12);
                            homeBinding12.divider.setBackgroundColor(Color.parseColor("#686057"));
                            break;
                        } else {
                            break;
                        }
                    case 2656:
                        if (str.equals("T4")) {
                            HomeBinding homeBinding13 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding13);
                            homeBinding13.amountText2.setText(homeFragment.getString(R.string.bespoketier_t4));
                            HomeBinding homeBinding14 = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding14);
                            homeBinding14.divider.setBackgroundColor(Color.parseColor("#D3A961"));
                            break;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                // setTierBackground runs for any non-empty tier, including one the switch did not
                // match.
                MainFragment mainFragment2 = homeFragment.mainFragment;
                if (mainFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                    throw null;
                }
                mainFragment2.setTierBackground(homeFragment.memberId);
            } else {
                // For an empty tier, the label shows "-", the divider gets the neutral colour and
                // updateButtonsForTier receives "".
                HomeBinding homeBinding17 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding17);
                homeBinding17.amountText2.setText("-");
                HomeBinding homeBinding20 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding20);
                homeBinding20.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                homeFragment.updateButtonsForTier("");
                List<Banner> list2 = homeFragment.banners;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("banner");
                    throw null;
                }
                homeFragment.setupBanners(list2);
                // Sections rebuilt here take their tier from memberId, which this branch never
                // assigns, so they carry whatever tier the field already holds from an earlier
                // call.
                ArrayList<Fragment> arrayList6 = homeFragment.pendingFragments;
                if (arrayList6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                    throw null;
                }
                arrayList6.clear();
                Iterator<String> it3 = homeFragment.quickAccessItems.iterator();
                Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
                while (it3.hasNext()) {
                    String next3 = it3.next();
                    HomepageBean homepageBean2 = homeFragment.homepage;
                    if (homepageBean2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("homepage");
                        throw null;
                    }
                    String tier = homeFragment.memberId;
                    Intrinsics.checkNotNullParameter(next3, "title");
                    Intrinsics.checkNotNullParameter(tier, "tier");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("home_page", homepageBean2);
                    bundle.putString("section_title", next3);
                    bundle.putString("section_tier", tier);
                    HomeSectionFragment sectionFragment = new HomeSectionFragment();
                    sectionFragment.setArguments(bundle);
                    sectionFragment.presenter = new HomeSectionListener(homeFragment);
                    ArrayList<Fragment> arrayList7 = homeFragment.pendingFragments;
                    if (arrayList7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                        throw null;
                    }
                    arrayList7.add(sectionFragment);
                }
                // The tabs and pager adapter are built exactly as in the tiered path, one tab per
                // title and a new TabPagerAdapter.
                Iterator<String> it4 = homeFragment.quickAccessItems.iterator();
                Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
                while (it4.hasNext()) {
                    String next4 = it4.next();
                    HomeBinding homeBinding21 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding21);
                    TabLayout tabLayout2 = homeBinding21.tabLayout;
                    HomeBinding homeBinding22 = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding22);
                    TabLayout.Tab tab2 = homeBinding22.tabLayout.newTab();
                    tab2.setText(next4);
                    tabLayout2.addTab(tab2);
                }
                HomeBinding homeBinding23 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding23);
                ViewPager viewPager2 = homeBinding23.pager;
                FragmentManager childFragmentManager2 = homeFragment.getChildFragmentManager();
                ArrayList<String> arrayList8 = homeFragment.quickAccessItems;
                ArrayList<Fragment> arrayList9 = homeFragment.pendingFragments;
                if (arrayList9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                    throw null;
                }
                viewPager2.setAdapter(new TabPagerAdapter(childFragmentManager2, arrayList8, arrayList9));
            }
            // An empty points string shows "-", and any other value is formatted by
            // AppHelpersKt.formatAmount. A null points string throws here, and the catch block
            // tests for null before formatting.
            if (result.getProfile().getRewardProfile().getPoints().length() == 0) {
                HomeBinding homeBinding18 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding18);
                homeBinding18.amountText1.setText("-");
            } else {
                result.getProfile().getRewardProfile().getPoints();
                HomeBinding homeBinding19 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding19);
                homeBinding19.amountText1.setText(AppHelpersKt.formatAmount(result.getProfile().getRewardProfile().getPoints()));
            }
            // The Marketing Cloud SDK is requested only when personContactId is non-null, and the
            // callback receives that id. A null id is logged at verbose level instead. An empty
            // string still triggers the request, since only null is tested.
            MarketingCloudManager marketingCloudManager = MarketingCloudManager.INSTANCE;
            String personContactId = result.getProfile().getPersonContactId();
            marketingCloudManager.getClass();
            boolean sdkRequested;
            if (personContactId != null) {
                SFMCSdk.Companion.requestSdk(new SettingsAndSdkCallback(personContactId));
                sdkRequested = true;
            } else {
                Log.v(MarketingCloudManager.TAG, "personContactId is empty");
                sdkRequested = false;
            }
            if (sdkRequested) {
                PushMessageManager pushMessageManager = MarketingCloudManager.pushMessageManager;
                Intrinsics.areEqual(pushMessageManager != null ? (Boolean) pushMessageManager.isPushEnabled() : null, Boolean.TRUE);
            }
        } catch (Exception unused) {
            // Fall back to the layout without a tier
            HomeBinding homeBinding24 = homeFragment.binding;
            // Redraws the same untiered layout as the empty-tier branch. Nothing catches an
            // exception raised inside this block, for example from an unset banners list, so it
            // leaves invoke before the market check and update.
            Intrinsics.checkNotNull(homeBinding24);
            homeBinding24.amountText2.setText("-");
            // The tests run in order: missing reward profile, then missing points, then empty
            // points. Any of them gives "-", so the formatter only ever sees a non-empty string.
            if (result.getProfile().getRewardProfile() == null || result.getProfile().getRewardProfile().getPoints() == null || result.getProfile().getRewardProfile().getPoints().length() == 0) {
                HomeBinding homeBinding25 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding25);
                homeBinding25.amountText1.setText("-");
            } else {
                result.getProfile().getRewardProfile().getPoints();
                HomeBinding homeBinding26 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding26);
                homeBinding26.amountText1.setText(AppHelpersKt.formatAmount(result.getProfile().getRewardProfile().getPoints()));
            }
            HomeBinding homeBinding27 = homeFragment.binding;
            Intrinsics.checkNotNull(homeBinding27);
            homeBinding27.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
            homeFragment.updateButtonsForTier("");
            List<Banner> list3 = homeFragment.banners;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("banner");
                throw null;
            }
            homeFragment.setupBanners(list3);
            // The section tier comes from memberId, which the try block may already have set
            // before it failed. For example, with tier "T1" and null points, memberId becomes "T1"
            // before the points check throws, so the fallback sections carry "T1" while the label
            // shows "-".
            ArrayList<Fragment> arrayList10 = homeFragment.pendingFragments;
            if (arrayList10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                throw null;
            }
            arrayList10.clear();
            Iterator<String> it5 = homeFragment.quickAccessItems.iterator();
            Intrinsics.checkNotNullExpressionValue(it5, "iterator(...)");
            while (it5.hasNext()) {
                String next5 = it5.next();
                HomepageBean homepageBean3 = homeFragment.homepage;
                if (homepageBean3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homepage");
                    throw null;
                }
                String tier = homeFragment.memberId;
                Intrinsics.checkNotNullParameter(next5, "title");
                Intrinsics.checkNotNullParameter(tier, "tier");
                Bundle bundle = new Bundle();
                bundle.putSerializable("home_page", homepageBean3);
                bundle.putString("section_title", next5);
                bundle.putString("section_tier", tier);
                HomeSectionFragment sectionFragment = new HomeSectionFragment();
                sectionFragment.setArguments(bundle);
                sectionFragment.presenter = new HomeSectionListener(homeFragment);
                ArrayList<Fragment> arrayList11 = homeFragment.pendingFragments;
                if (arrayList11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                    throw null;
                }
                arrayList11.add(sectionFragment);
            }
            Iterator<String> it6 = homeFragment.quickAccessItems.iterator();
            Intrinsics.checkNotNullExpressionValue(it6, "iterator(...)");
            while (it6.hasNext()) {
                String next6 = it6.next();
                HomeBinding homeBinding28 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding28);
                TabLayout tabLayout3 = homeBinding28.tabLayout;
                HomeBinding homeBinding29 = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding29);
                TabLayout.Tab tab3 = homeBinding29.tabLayout.newTab();
                tab3.setText(next6);
                tabLayout3.addTab(tab3);
            }
            HomeBinding homeBinding30 = homeFragment.binding;
            Intrinsics.checkNotNull(homeBinding30);
            // The pager again gets a new TabPagerAdapter over the same titles and the rebuilt
            // fragments.
            ViewPager viewPager3 = homeBinding30.pager;
            FragmentManager childFragmentManager3 = homeFragment.getChildFragmentManager();
            ArrayList<String> arrayList12 = homeFragment.quickAccessItems;
            ArrayList<Fragment> arrayList13 = homeFragment.pendingFragments;
            if (arrayList13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                throw null;
            }
            viewPager3.setAdapter(new TabPagerAdapter(childFragmentManager3, arrayList12, arrayList13));
        }
        // Stop here when the account is already active in the HKL_APP market
        if (extensions.ObjectUtils.isNotEmpty(result.getProfile().getActiveMarkets())) {
            // With no matching entry, or when isNotEmpty returns false, control falls through to
            // build and send the update request.
            List<ActiveMarketsEntity> activeMarkets = result.getProfile().getActiveMarkets();
            Intrinsics.checkNotNull(activeMarkets);
            for (ActiveMarketsEntity activeMarket : activeMarkets) {
                if (Intrinsics.areEqual(activeMarket.getName(), "HKL_APP")) {
                    return Unit.INSTANCE;
                }
            }
        }
        // Built from the loaded profile. The password and placeOfResidence fields are always sent
        // as "", and tncConsent and newChannel are always true.
        RegisterAccountRequestBean registerAccountRequestBean = new RegisterAccountRequestBean();
        registerAccountRequestBean.setPhoneNumber(result.getProfile().getPhoneNumber());
        registerAccountRequestBean.setPhoneCountry(result.getProfile().getPhoneCountry());
        registerAccountRequestBean.setPassword("");
        registerAccountRequestBean.setTitle(result.getProfile().getTitle());
        registerAccountRequestBean.setFirstName(result.getProfile().getFirstName());
        registerAccountRequestBean.setLastName(result.getProfile().getLastName());
        registerAccountRequestBean.setFirstNameZh(result.getProfile().getFirstNameZh());
        registerAccountRequestBean.setLastNameZh(result.getProfile().getLastNameZh());
        // A birth month or day is set only when it is non-null and non-empty, and Integer.parseInt
        // converts it, so "07" becomes 7. A non-numeric value throws NumberFormatException outside
        // the try block, and invoke ends without sending the update.
        if (result.getProfile().getBirthMonth() != null && !result.getProfile().getBirthMonth().equals("")) {
            registerAccountRequestBean.setBirthMonth(Integer.parseInt(result.getProfile().getBirthMonth()));
        }
        if (result.getProfile().getBirthDay() != null && !result.getProfile().getBirthDay().equals("")) {
            registerAccountRequestBean.setBirthDay(Integer.parseInt(result.getProfile().getBirthDay()));
        }
        registerAccountRequestBean.setTncConsent(true);
        registerAccountRequestBean.setEmail(result.getProfile().getEmail());
        registerAccountRequestBean.setWorkEmail(result.getProfile().getWorkEmail());
        registerAccountRequestBean.setNewChannel(true);
        registerAccountRequestBean.setAgeRange(result.getProfile().getAgeRange());
        registerAccountRequestBean.setPlaceOfResidence("");
        registerAccountRequestBean.setGender(result.getProfile().getGender());
        registerAccountRequestBean.setFacebookId(result.getProfile().getFacebookId());
        // An exact match on "HongKong" or "Macau" sends a blank province and keeps the city and
        // area. Any other country, including null, keeps the province and city and blanks the
        // area. For example, "Macau" with province "X" sends province "".
        if (Intrinsics.areEqual(result.getProfile().getCountry(), "HongKong") || Intrinsics.areEqual(result.getProfile().getCountry(), "Macau")) {
            registerAccountRequestBean.setCountry(result.getProfile().getCountry());
            registerAccountRequestBean.setProvince("");
            registerAccountRequestBean.setCity(result.getProfile().getCity());
            registerAccountRequestBean.setArea(result.getProfile().getArea());
        } else {
            registerAccountRequestBean.setCountry(result.getProfile().getCountry());
            registerAccountRequestBean.setProvince(result.getProfile().getProvince());
            registerAccountRequestBean.setCity(result.getProfile().getCity());
            registerAccountRequestBean.setArea("");
        }
        List<WechatIdentityBean> wechatIdentity = result.getProfile().getWechatIdentity();
        // Only the first WeChat identity is used, and the emptiness check guarantees that get(0)
        // has an element. A null first entry, openId or unionId becomes "".
        if (wechatIdentity != null && !wechatIdentity.isEmpty()) {
            RegisterAccountRequestBean.WechatIdentityBean wechatIdentityBean = new RegisterAccountRequestBean.WechatIdentityBean();
            // The app name is the same fixed value used as the form origin name below.
            wechatIdentityBean.setAppName("HKL_APP");
            List<WechatIdentityBean> wechatIdentity2 = result.getProfile().getWechatIdentity();
            WechatIdentityBean openIdIdentity;
            String openIdValue;
            if (wechatIdentity2 == null || (openIdIdentity = wechatIdentity2.get(0)) == null || (openIdValue = openIdIdentity.getOpenId()) == null) {
                openIdValue = "";
            }
            wechatIdentityBean.setOpenId(openIdValue);
            List<WechatIdentityBean> wechatIdentity3 = result.getProfile().getWechatIdentity();
            WechatIdentityBean unionIdIdentity;
            String unionId;
            if (wechatIdentity3 == null || (unionIdIdentity = wechatIdentity3.get(0)) == null || (unionId = unionIdIdentity.getUnionId()) == null) {
                unionId = "";
            }
            wechatIdentityBean.setUnionId(unionId);
            List<WechatIdentityBean> wechatIdentity4 = result.getProfile().getWechatIdentity();
            String openId = null;
            if (wechatIdentity4 != null) {
                WechatIdentityBean firstIdentity = wechatIdentity4.get(0);
                if (firstIdentity != null) {
                    openId = firstIdentity.getOpenId();
                }
            }
            // The identity is attached only when the first entry's openId is non-empty. For
            // example, an entry with a unionId but a null openId sends no WeChat identity at all.
            if (openId != null && openId.length() != 0) {
                registerAccountRequestBean.setWechatIdentity(wechatIdentityBean);
            }
        }
        RegisterAccountRequestBean.FormOriginBean formOriginBean = new RegisterAccountRequestBean.FormOriginBean();
        formOriginBean.setMarket("HKL");
        formOriginBean.setName("HKL_APP");
        registerAccountRequestBean.setFormOrigin(formOriginBean);
        // The saved language defaults to "". A value of "zh" maps to "zh-Hans", "tw" to "zh-Hant"
        // and "en" to "en". Any other value, including the default, leaves lang unset. Each case
        // checks the hash code before confirming with equals.
        String string = SharedPrefsHelper.prefs.getString("language", "");
        if (string != null) {
            int iHashCode = string.hashCode();
            if (iHashCode != 3241) {
                if (iHashCode != 3715) {
                    if (iHashCode == 3886 && string.equals("zh")) {
                        registerAccountRequestBean.setLang("zh-Hans");
                    }
                } else if (string.equals("tw")) {
                    registerAccountRequestBean.setLang("zh-Hant");
                }
            } else if (string.equals("en")) {
                registerAccountRequestBean.setLang("en");
            }
        }
        registerAccountRequestBean.setMaritalStatus(result.getProfile().getMaritalStatus());
        registerAccountRequestBean.setOccupation(result.getProfile().getOccupation());
        registerAccountRequestBean.setCreditCardRegisteredName(result.getProfile().getCreditCardRegisteredName());
        // The bean is serialized with Gson and parsed back into a JsonObject, so updateInfo
        // receives a JSON tree keyed by Gson's field names. Null fields are left out, which is
        // Gson's default.
        JsonObject requestBody = JsonParser.parseString(new Gson().toJson(registerAccountRequestBean)).getAsJsonObject();
        HomeViewModel homepageViewModel = homeFragment.getHomepageViewModel();
        // getViewLifecycleOwner throws IllegalStateException if the host fragment has no view at
        // this point, so the update needs a live view.
        LifecycleOwner viewLifecycleOwner = homeFragment.getHostFragment().getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The update uses the view lifecycle owner of ownerFragment(). EmptyAction is passed as the completion
        // callback and does nothing.
        homepageViewModel.updateInfo(viewLifecycleOwner, homeFragment.getHostActivity(), requestBody, new EmptyAction());
        return Unit.INSTANCE;
    }
}
