package app.home2;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.Banner;
import com.melbelix.baselib.bean.HomepageBean;
import com.melbelix.baselib.bean.PopupBannerBean;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.account.ui.ConstantTask;
import app.account.ui.MainFragment;
import app.account.ui.ProfileUpdateHandler2;
import app.account.ui.TabBadgeObserver;
import app.account.ui.TabHighlightObserver;
import app.account.ui.TabVisibilityObserver;
import app.base.BaseFragment;
import app.binding.AdapterHolder;
import app.binding.BaseCallback;
import app.databinding.HomeBinding;
import app.device.AppHelpersKt;
import app.dialog.PopupBannerDialog;
import app.dialog.TierUpGuideDialog;
import app.favourite.FavouriteCallback;
import app.home.BannerPagerAdapter;
import app.home.TabPagerAdapter;
import app.parking.ActionResultHandler;
import app.parking.TncContentAction;
import app.reward.ControlAction;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ProfileCodeViewModel4;
import app.viewmodel.WalletViewModel2;
import extensions.ObjectUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Home tab, slot 0 of MainFragment: greeting, tier, points, quick tiles, banners and one
 * section tab per quick-access item. The homepage (GET api/homepage) comes first; for a logged-in
 * member the account (GET api/members/{id}) then fills the member card through AccountLoadHandler.
 * The tiles' taps are handled in HomeFragmentBinding through BespokeRateErrorCallback.
 */
public final class HomeFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    /** Local broadcast sent once the homepage has loaded; its data is the deep link to open. */
    public static final String LOAD_COMPLETED_EVENT = "com.melbelix.app.home.LOAD_COMPLETED";

    public HomeBinding binding;
    public MainFragment mainFragment;
    /** The member's tier once the account has loaded ("T0" to "T4plus"). */
    public String memberId = "";
    /** The member id of the loaded profile. */
    private String memberId4 = "";
    public List<Banner> banners;
    public ArrayList<Fragment> pendingFragments;
    public final ArrayList<String> quickAccessItems = new ArrayList<>();
    public HomepageBean homepage;
    public boolean hasPendingPrompt;
    public boolean isInitialRefresh = true;
    public boolean checkingStatus;
    public boolean tucLoaded;
    public List<Boolean> bannerShownFlags = new ArrayList<>();
    public TierUpGuideDialog tierUpGuideDialog;
    /**
     * The tier the tier-up guide was last shown for: one tier change shows it once, however many
     * account loads report it. Kept per page: the guide leads on through this page's MainFragment.
     */
    private String guideTier = "";

    private final Lazy<HomeViewModel> homepageViewModel = LazyKt.lazy(
            () -> new ViewModelProvider(this).get(HomeViewModel.class));
    public final Lazy<ProfileCodeViewModel4> profileCodeViewModel = LazyKt.lazy(
            () -> new ViewModelProvider(this).get(ProfileCodeViewModel4.class));
    public final Lazy<WalletViewModel2> walletViewModelLazy = LazyKt.lazy(
            () -> new ViewModelProvider(this).get(WalletViewModel2.class));

    private final Handler bannerHandler = new Handler(Looper.getMainLooper());
    private final Runnable bannerScroll = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                binding.autoPager.setCurrentItem(binding.autoPager.getCurrentItem() + 1, true);
                bannerHandler.postDelayed(this, 5000L);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public AdapterHolder createAdapter() {
        return new AdapterHolder(getHomepageViewModel(), new BespokeRateErrorCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = (HomeBinding) getDataBinding();
        return view;
    }

    @Override
    public void initView(View view) {
        mainFragment = (MainFragment) getParentFragment();
        banners = new ArrayList<>();
        pendingFragments = new ArrayList<>();
        quickAccessItems.clear();
        quickAccessItems.add(getString(R.string.homepage_quick_access_whatson));
        quickAccessItems.add(getString(R.string.homepage_quick_access_rewards));
        quickAccessItems.add(getString(R.string.homepage_quick_access_style));
        quickAccessItems.add(getString(R.string.homepage_quick_access_taste));
        quickAccessItems.add(getString(R.string.homepage_quickaccess_events));
        quickAccessItems.add(getString(R.string.homepage_quickaccess_promotions));
        quickAccessItems.add(getString(R.string.shops_section_style_concierge));
        binding.autoPager.addOnAdapterChangeListener(new PageChangeListener(this));
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
        // A profile change reloads the page, a PIPL answer is sent to the server and a tier
        // change reloads the member card.
        LiveEventBus.get("updateInfoSuccess", Boolean.class).observe(this, new TabBadgeObserver(this, 1));
        LiveEventBus.get("updateChinaPIPL", Boolean.class).observe(this, new TabHighlightObserver(this, 1));
        LiveEventBus.get("isChangeTier", Boolean.class).observe(this, new TabVisibilityObserver(this, 1));
        updateGreetingAndName();
        loadHomepageData(Boolean.TRUE);
    }

    public HomeViewModel getHomepageViewModel() {
        return homepageViewModel.getValue();
    }

    /** What the bespoke dollars tile loads the member through before it asks for the rate. */
    public ProfileCodeViewModel4 bespokeViewModel() {
        return profileCodeViewModel.getValue();
    }

    public String getMemberId4() {
        return memberId4;
    }

    public void setMemberId4(String memberId) {
        memberId4 = memberId == null ? "" : memberId;
    }

    /** Loads the homepage; BannerCallback goes on with its banners and sections. */
    public void loadHomepageData(Boolean needLoading) {
        getHomepageViewModel().loadHomepage(this, getHostActivity(), needLoading, new BannerCallback(this));
    }

    /** Reloads the logged-in member's account after a tier change; the tier-up guide may follow. */
    public void loadUserState() {
        loadAccount(Boolean.FALSE);
    }

    /** GET api/members/{id}: a frozen or withdrawn status goes to FavouriteCallback, the account to AccountLoadHandler. */
    public void loadAccount(Boolean firstLoad) {
        // The first load's prompts (PIPL terms, regional consent) are decided once the account
        // is shown; ControlAction then ends the initial refresh.
        ControlAction initialRefreshDone = new ControlAction(this, 2);
        if (!ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
            showGuestCard();
            initialRefreshDone.invoke();
            return;
        }
        checkingStatus = true;
        AccountLoadHandler accountLoadHandler = new AccountLoadHandler(firstLoad, this);
        profileCodeViewModel.getValue().fetchProfile(this, getHostActivity(), false,
                new FavouriteCallback(this, 1), account -> {
                    accountLoadHandler.invoke(account);
                    return initialRefreshDone.invoke();
                });
    }

    /**
     * Home shows again (its tab, or the tabs when a screen over them is left): the member's account
     * again, whose name, tier and points ProfileUpdateHandler2 shows. The first load's prompts stay
     * with the first load, which ends the initial refresh.
     */
    public void refreshAccount() {
        if (isInitialRefresh || !ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
            return;
        }
        profileCodeViewModel.getValue().fetchProfile(this, getHostActivity(), false,
                new FavouriteCallback(this, 1), new ProfileUpdateHandler2(this, 2));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshAccount();
        }
    }

    /** A guest sees no tier and no points, with the sections of the homepage. */
    public void showGuestCard() {
        binding.amountText2.setText("-");
        binding.amountText1.setText("-");
        binding.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
        updateButtonsForTier("");
        setupSections();
    }

    /** One HomeSectionFragment per quick-access item, each with the homepage and the tier. */
    public void setupSections() {
        pendingFragments.clear();
        binding.tabLayout.removeAllTabs();
        for (String title : quickAccessItems) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("home_page", homepage);
            bundle.putString("section_title", title);
            bundle.putString("section_tier", memberId);
            HomeSectionFragment sectionFragment = new HomeSectionFragment();
            sectionFragment.setArguments(bundle);
            sectionFragment.presenter = new HomeSectionListener(this);
            pendingFragments.add(sectionFragment);
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(title);
            binding.tabLayout.addTab(tab);
        }
        binding.pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), quickAccessItems, pendingFragments));
    }

    public void onAccountLoaded(AccountBean account, Boolean showGuide) {
        setMemberId4(account.getProfile().getMemberId());
        checkTierUpPromotion(account, showGuide);
    }

    public void updateGreetingAndName() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int greeting = hour < 12 ? R.string.home_greeting_morning
                : hour < 18 ? R.string.home_greeting_afternoon : R.string.home_greeting_evening;
        binding.amountText3.setText(getString(greeting));
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        if (ObjectUtils.isLoggedIn(account)) {
            binding.amountText4.setText(account.getProfile().getFirstName());
        } else {
            binding.amountText4.setText(getString(R.string.home_greeting_guest));
        }
    }

    /** Colours the section tabs' indicator with the tier's colour. */
    public void updateButtonsForTier(String tier) {
        String color;
        switch (tier) {
            case "T0": color = "#2C6E62"; break;
            case "T1": color = "#6E2C3E"; break;
            case "T2": color = "#105774"; break;
            case "T3": color = "#686057"; break;
            case "T4": color = "#D3A961"; break;
            case "T4plus": color = "#000000"; break;
            default: color = "#BEB8AE"; break;
        }
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(color));
    }

    public void setupBanners(List<Banner> list) {
        if (list.isEmpty()) {
            return;
        }
        binding.autoPager.setAdapter(new BannerPagerAdapter(list, getHostActivity(), memberId, new BannerCallback(this)));
        // Starts a thousand rounds in so the endless carousel can be swiped both ways (ViewPager steps
        // through every page it jumps over, so a jump to the middle of Integer.MAX_VALUE stalls the screen).
        binding.autoPager.setCurrentItem(list.size() * 1000, false);
    }

    /** Turns the banner carousel one page every five seconds while the view lives. */
    public void startBannerAutoScroll() {
        bannerHandler.removeCallbacks(bannerScroll);
        bannerHandler.postDelayed(bannerScroll, 5000L);
    }

    /** The incomplete-profile prompt; the homepage shows none. */
    public boolean showIncompleteProfileDialog(AccountBean account) {
        return false;
    }

    /** A China-region member without PIPL consent is shown the PIPL terms (PiplConsentFragment). */
    public boolean showChinaPiplTerms(String phoneCountry, String country, Boolean chinaPIPLConsent) {
        if (tucLoaded || !AppHelpersKt.isChinaRegion(phoneCountry, country) || Boolean.TRUE.equals(chinaPIPLConsent)) {
            return false;
        }
        getHomepageViewModel().getTnc(getHostFragment().getViewLifecycleOwner(), getHostActivity(),
                AppHelpersKt.getAppLanguage(), "china_pipl_terms_and_conditions", new ConstantTask(2), new ActionResultHandler(this, 1));
        return true;
    }

    /** Outside the app's own channels, a member without regional consent is shown its terms. */
    public void showRegionalDataConsent(String registrationChannel, boolean regionalDTConsent) {
        if (!registrationChannel.equals("HKL_APP") && !registrationChannel.equals("HKL_CON") && !regionalDTConsent) {
            getHomepageViewModel().getTnc(getHostFragment().getViewLifecycleOwner(), getHostActivity(),
                    AppHelpersKt.getAppLanguage(), "regional_data_consent", new ConstantTask(2), new TncContentAction(this, 1));
        }
    }

    /** Sends the member's PIPL answer (PUT api/members/{id}) and then reloads the page. */
    public void registerChinaPiplConsent(Boolean needLoading, boolean agree) {
        RegisterAccountRequestBean request = new RegisterAccountRequestBean();
        request.setChinaPIPLConsent(agree);
        JsonObject body = JsonParser.parseString(new Gson().toJson(request)).getAsJsonObject();
        getHomepageViewModel().updateInfo(getHostFragment().getViewLifecycleOwner(), getHostActivity(), body, new EmptyAction());
        if (Boolean.TRUE.equals(needLoading)) {
            loadHomepageData(Boolean.TRUE);
        }
    }

    /**
     * After a tier change, the tier-up guide unless the member asked not to see it again; the
     * account-load callbacks that repeat for the same tier show it no more.
     */
    public void checkTierUpPromotion(AccountBean account, Boolean showGuide) {
        String tier = account.getProfile().getRewardProfile().getTier();
        if (!Boolean.TRUE.equals(showGuide) || tierUpGuideDialog != null && tierUpGuideDialog.isShowing()
                || "true".equals(SharedPrefsHelper.prefs.getString("show_tier_up_status", ""))
                || guideTier.equals(tier)) {
            return;
        }
        guideTier = tier == null ? "" : tier;
        tierUpGuideDialog = new TierUpGuideDialog(getHostActivity(), 0, new TierUpListener(this));
        tierUpGuideDialog.show();
    }

    /** The first popup banner of the homepage, once per start. */
    public void showPopupBanner() {
        List<PopupBannerBean> popupBanners = homepage.getPopupBanner();
        if (popupBanners == null || popupBanners.isEmpty() || !isInitialRefresh) {
            return;
        }
        new PopupBannerDialog(getHostActivity(), popupBanners.get(0), new PopupBannerPresenter(this)).show();
    }

    /** Tells MainActivity the page is ready, with the deep link the app was opened with. */
    public void sendLoadCompleted() {
        Bundle args = getArguments();
        Uri appLink = args != null ? (Uri) args.getParcelable("appLink") : null;
        Intent intent = new Intent(LOAD_COMPLETED_EVENT);
        if (appLink != null) {
            intent.setData(appLink);
            args.remove("appLink");
        }
        LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(intent);
    }

    public void handleNormalStatus() {
        checkingStatus = false;
    }

    public void handleRewardsLink(Uri uri) {
        AppHelpersKt.handleRewardDeepLink(uri, this);
    }

    @Override
    public void onDestroyView() {
        bannerHandler.removeCallbacks(bannerScroll);
        super.onDestroyView();
        binding = null;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /** The layout's click handler: HomeFragmentBinding routes the tiles' taps through it. */
    public static final class BespokeRateErrorCallback extends BaseCallback {
        public final HomeFragment homeFragment;

        public BespokeRateErrorCallback(HomeFragment homeFragment) {
            this.homeFragment = homeFragment;
        }
    }

    /** What the tier-up guide reaches the home screen through. */
    public static final class TierUpListener {
        public final HomeFragment homeFragment;

        public TierUpListener(HomeFragment homeFragment) {
            this.homeFragment = homeFragment;
        }
    }
}
