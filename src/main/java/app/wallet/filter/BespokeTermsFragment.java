/*
 * Shows a terms page in a WebView inside this fragment. The constructor sets up a WalletViewModel2
 * that is only created when first read. onCreateView inflates the data-bound layout and keeps its
 * binding, and initView then sets up the top bar and WebView before asking the view model for the
 * terms. The view model lookup goes through one shared Lazy whose value is this fragment as the
 * ViewModelStoreOwner; the store, creation-extras and factory getters all read it. The binding
 * exists only between onCreateView and onDestroyView, so initView must run in that window or its
 * not-null checks throw.
 */
package app.wallet.filter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import app.viewmodel.WalletViewModel2;

import app.databinding.TopBarWebBinding;

import app.device.AppHelpersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.base.BaseFragment;

public final class BespokeTermsFragment extends BaseFragment {
    /**
     * Passed with this fragment to ViewUpdateHandler when initView requests the terms.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Creates WalletViewModel2 on the first getValue, which happens in initView; later reads get
     * the same instance from the fragment's ViewModelStore.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView; each use below reads it again and checks
     * that it is not null.
     */
    public TopBarWebBinding binding;

    public BespokeTermsFragment() {
        // NONE skips locking, so the lazy gives no guarantee if several threads read it first at
        // once. OwnerProvider and then StoreOwnerProvider make its value this fragment, cast to
        // ViewModelStoreOwner.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new OwnerProvider(this)));

        // Uses the owner's default factory when it has one, else the fragment's own
        final class ViewModelFactoryGetter extends Lambda implements Function0 {
            public ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // This is the fallback when the owner gives no factory; since the owner is this
                // fragment, it yields the same factory the first branch would.
                ViewModelProvider.Factory defaultViewModelProviderFactory = BespokeTermsFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }

        // Takes store, extras and factory from the shared owner lazy, so the view model lives in
        // this fragment's store rather than the activity's.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(WalletViewModel2.class),
                new ViewModelStoreGetter(lazy),
                new CreationExtrasProvider(lazy),
                new ViewModelFactoryGetter());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int defaultFlag = TopBarWebBinding.DEFAULT_VALUE;
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; it is the same layout id that getLayoutId returns.
        TopBarWebBinding inflate = (TopBarWebBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bespoke_dollars_tnc, container, false, null);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be freed while the fragment object lives on,
        // for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void initView(View view) {
        TopBarWebBinding topBarWebBinding = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding);
        // Hands the top bar's back click to the host activity's onBackPressed; returning Unit
        // satisfies the Kotlin function type the handler takes.
        topBarWebBinding.topBar.setBackClickHandler(() -> {
            getHostActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        TopBarWebBinding topBarWebBinding2 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding2);
        topBarWebBinding2.topBar.setBackgroundColor("#ffffff");
        TopBarWebBinding topBarWebBinding3 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding3);
        topBarWebBinding3.topBar.setTitleVisible(true);
        TopBarWebBinding topBarWebBinding4 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding4);
        CommonTopBarView commonTopBarView = topBarWebBinding4.topBar;
        // Both title parts come from the activity's base context, so requireActivity throws
        // IllegalStateException if the fragment is not attached here.
        String string = requireActivity().getBaseContext().getString(R.string.mywallet_bespokedollars_tnc_clicked_title_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        commonTopBarView.setTitleText(string, requireActivity().getBaseContext().getString(R.string.mywallet_bespokedollars_tnc_clicked_title_2), false);
        TopBarWebBinding topBarWebBinding5 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding5);
        // Lets the loaded page run its scripts.
        topBarWebBinding5.webView.getSettings().setJavaScriptEnabled(true);
        TopBarWebBinding topBarWebBinding6 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding6);
        // The WebView refuses any HTTP subresource on an HTTPS page instead of loading it.
        topBarWebBinding6.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        TopBarWebBinding topBarWebBinding7 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding7);
        // A transparent background lets the layout behind the WebView show through until the page
        // paints.
        topBarWebBinding7.webView.setBackgroundColor(Color.TRANSPARENT);
        TopBarWebBinding topBarWebBinding8 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding8);
        // With the wide viewport set below, the page is laid out at its own viewport width and
        // then zoomed out to fit the screen.
        topBarWebBinding8.webView.getSettings().setLoadWithOverviewMode(true);
        TopBarWebBinding topBarWebBinding9 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding9);
        topBarWebBinding9.webView.getSettings().setUseWideViewPort(true);
        TopBarWebBinding topBarWebBinding10 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding10);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        topBarWebBinding10.webView.getSettings().setBuiltInZoomControls(true);
        TopBarWebBinding topBarWebBinding11 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding11);
        topBarWebBinding11.webView.getSettings().setDisplayZoomControls(false);
        TopBarWebBinding topBarWebBinding12 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding12);
        // Gives the page localStorage and sessionStorage.
        topBarWebBinding12.webView.getSettings().setDomStorageEnabled(true);
        TopBarWebBinding topBarWebBinding13 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding13);
        topBarWebBinding13.webView.getSettings().setGeolocationEnabled(true);
        TopBarWebBinding topBarWebBinding14 = this.binding;
        Intrinsics.checkNotNull(topBarWebBinding14);
        // Sets the client, then requests the terms under a fixed key in the current app language,
        // passing this fragment, the activity and two callbacks. This is the first read of
        // viewModel, so the view model is created here.
        topBarWebBinding14.webView.setWebViewClient(new TncWebViewClient(this));
        ((WalletViewModel2) this.viewModel.getValue()).getTnc(this, requireActivity(), AppHelpersKt.getAppLanguage(), "payment_with_points_terms_and_conditions", new NoOpAction2(), new ViewUpdateHandler(this, INITIAL_INDEX));
    }

    @Override
    public final int getLayoutId() {
        // The same layout id that onCreateView inflates.
        return R.layout.fragment_bespoke_dollars_tnc;
    }
}
