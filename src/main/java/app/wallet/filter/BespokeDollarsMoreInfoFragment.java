/*
 * Shows a page of extra information on payment with points in a WebView under a white top bar. The
 * constructor sets up a lazily created WalletViewModel2. onCreateView inflates the web content
 * binding, and initView then uses it to style the bar and configure the WebView. initView also
 * attaches BespokeMoreInfoWebClient for link handling, requests the content for one fixed key
 * through the view model and logs a page view. The binding is the state these callbacks share, and
 * onDestroyView clears it, so initView must run while the view exists.
 */
package app.wallet.filter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import analytics.Analytics2;
import app.base.BaseFragment;
import app.databinding.WebContentBinding;
import app.device.AppHelpersKt;
import app.viewmodel.WalletViewModel2;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BespokeDollarsMoreInfoFragment extends BaseFragment {

    /** The screen's start index, read by the wallet tab's binding before it starts this screen. */
    public static final int stable = 0;

    /**
     * Set in onCreateView and set to null in onDestroyView. Every access in initView goes through
     * Intrinsics.checkNotNull, which throws a NullPointerException if it runs outside that window.
     */
    public WebContentBinding binding;
    /**
     * Resolves WalletViewModel2 on the first getValue call and caches it, so later reads return
     * the same instance from this fragment's view model store.
     */
    public final Lazy viewModel$delegate;

    public BespokeDollarsMoreInfoFragment() {
        // View model scoped to this fragment, created on first access
        Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return BespokeDollarsMoreInfoFragment.this;
            }
        };
        // Looks the owner up once and reuses it. The NONE mode puts no lock around that first
        // read.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // The three producers supply the view model store, the creation extras and the factory,
        // and each one reads the same cached owner, which is this fragment.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletViewModel2.class), new Function0() {
            @Override
            public Object invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factory = null;
                }
                // Falls back to CreationExtras.Empty when the owner offers no default extras.
                if (factory != null) {
                    return factory.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factory = null;
                }
                // Prefers the owner's default factory. If the owner offers none, the fragment's
                // own default factory is used, and checkNotNull makes a null there fail at once
                // instead of later.
                if (factory != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = BespokeDollarsMoreInfoFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = WebContentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be garbage collected while the fragment
        // instance lives on, for example on the back stack.
        this.binding = null;
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNull(this.binding);
        CommonTopBarView commonTopBarView = this.binding.topBar;
        commonTopBarView.setBackClickHandler(new BackPressAction(this));
        Intrinsics.checkNotNull(this.binding);
        this.binding.topBar.setBackgroundColor("#ffffff");
        Intrinsics.checkNotNull(this.binding);
        this.binding.topBar.setTitleVisible(true);
        Intrinsics.checkNotNull(this.binding);
        CommonTopBarView commonTopBarView2 = this.binding.topBar;
        // The title text is built from two string resources read through the host activity's base
        // context.
        String string = getHostActivity().getBaseContext().getString(R.string.mywallet_bespokedollars_more_info_clicked_title_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        commonTopBarView2.setTitleText(string, getHostActivity().getBaseContext().getString(R.string.mywallet_bespokedollars_more_info_clicked_title_2), false);
        Intrinsics.checkNotNull(this.binding);
        // Runs the page's scripts, and DOM storage is enabled below for the same page. Mixed
        // content is never allowed, so an HTTPS page cannot load HTTP resources.
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        Intrinsics.checkNotNull(this.binding);
        this.binding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        Intrinsics.checkNotNull(this.binding);
        // Transparent background lets the fragment's own background show behind the page.
        this.binding.webView.setBackgroundColor(Color.TRANSPARENT);
        Intrinsics.checkNotNull(this.binding);
        // Overview mode combined with a wide viewport scales the page to fit the screen width.
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        this.binding.webView.getSettings().setLoadWithOverviewMode(true);
        Intrinsics.checkNotNull(this.binding);
        this.binding.webView.getSettings().setUseWideViewPort(true);
        Intrinsics.checkNotNull(this.binding);
        this.binding.webView.getSettings().setBuiltInZoomControls(true);
        Intrinsics.checkNotNull(this.binding);
        this.binding.webView.getSettings().setDisplayZoomControls(false);
        Intrinsics.checkNotNull(this.binding);
        this.binding.webView.getSettings().setDomStorageEnabled(true);
        Intrinsics.checkNotNull(this.binding);
        this.binding.webView.getSettings().setGeolocationEnabled(true);
        Intrinsics.checkNotNull(this.binding);
        // mailto and tel links are handed to outside apps by this client, and other URLs load in
        // the WebView.
        this.binding.webView.setWebViewClient(new BespokeMoreInfoWebClient(this));
        // Asks the view model for the content stored under this key in the current app language.
        // What happens with the result is left to the two callbacks passed last.
        getViewModel().getTnc(this, getHostActivity(), AppHelpersKt.getAppLanguage(), "payment_with_points_additional_info", new ResetDefaultAction(0), new ContentHandler(this, 0));
        // Logs the page view with its goal value.
        HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "my_wallet|bespoke_dollar_more_info"));
        Analytics2.AnalyticsTracker.getClass();
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_WALLET_BESPOKE_MORE_INFO, map);
    }

    /**
     * The first call creates or fetches the view model through the delegate, and later calls reuse
     * it.
     */
    private WalletViewModel2 getViewModel() {
        return (WalletViewModel2) this.viewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bespoke_dollars_more_info;
    }
}
