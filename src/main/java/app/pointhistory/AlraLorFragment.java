/*
 * Shows the point registration terms page: a top bar with a title and back button above a web
 * view. The constructor sets up a lazily created view model whose store, creation extras and
 * factory all resolve through the fragment itself, via SelfOwner, OwnerSupplier, StoreSupplier,
 * CreationExtrasSupplier and the local FactorySupplier. onCreateView builds the binding by looking
 * up each required child view. initView configures the bar and the web view, then asks the view
 * model for the terms text. onDestroyView drops the binding, so initView must run between
 * onCreateView and onDestroyView.
 */
package app.pointhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.databinding.AlraLorFragmentBinding;
import app.device.AppHelpersKt;
import app.viewmodel.AlraLorViewModel2;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlraLorFragment extends BaseFragment {
    /**
     * Null outside the view lifecycle; every use below goes through a not-null check.
     */
    public AlraLorFragmentBinding binding;

    public static final int ZERO_INDEX = 0;

    /**
     * Resolved on the first getValue call, which in this class happens in initView.
     */
    public final ViewModelLazy viewModel;

    public AlraLorFragment() {
        SelfOwner selfOwner = new SelfOwner(this);
        // The view model store owner is this fragment itself, resolved lazily
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(selfOwner));
        // Supplies the view model factory: the owner's default factory when the owner provides
        // one, otherwise the fragment's own default factory.
        final class FactorySupplier extends Lambda implements Function0 {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // A null factory from the owner also falls back to the fragment's factory below.
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory factory =
                        AlraLorFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(AlraLorViewModel2.class),
                new StoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new FactorySupplier());
    }

    @Override
    public final int getLayoutId() {
        // Matches the layout inflated in onCreateView.
        return R.layout.fragment_point_reg;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.fragment_point_reg, container, false);
        // id tracks the view currently being looked up, so the exception below names the first
        // required child that is missing.
        int id = R.id.cn_alraLor;
        CommonTopBarView anchorLayout = (CommonTopBarView) ViewBindings.findChildViewById(inflated, R.id.cn_alraLor);
        if (anchorLayout != null) {
            id = R.id.tv_tcn;
            TextView texts = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_tcn);
            if (texts != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflated, R.id.webView);
                if (webView != null) {
                    // The layout root is expected to be a RelativeLayout; the binding keeps it
                    // together with the three children.
                    RelativeLayout root = (RelativeLayout) inflated;
                    binding = new AlraLorFragmentBinding(root, anchorLayout, texts, webView);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null. For example, a layout without
        // the web view reports the webView resource name.
        String missingViewId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingViewId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding stops the fragment from holding the destroyed view tree; any later
        // binding access fails the not-null checks.
        binding = null;
    }

    @Override
    public final void initView(View view) {
        AlraLorFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.topBar.setTitleVisible(true);
        AlraLorFragmentBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        CommonTopBarView topBar = binding1.topBar;
        String string = getHostActivity().getBaseContext().getString(R.string.spendingreg_title_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        topBar.setTitleText(string, getHostActivity().getBaseContext().getString(R.string.spendingreg_title_2),
                false);
        AlraLorFragmentBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // ActionRunner kind 0 handles the back button.
        binding2.topBar.setBackClickHandler(new ActionRunner(this, 0));
        AlraLorFragmentBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // Shared web view settings are applied before the clients are attached.
        AppHelpersKt.configureWebView(binding3.webView);
        AlraLorFragmentBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.webView.setWebChromeClient(new EmptyWebChromeClient());
        AlraLorFragmentBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.webView.setWebViewClient(new AlraLorWebViewClient(this));
        AlraLorFragmentBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        // ProgressWebChromeClient is the chrome client in effect once initView returns.
        binding6.webView.setWebChromeClient(new ProgressWebChromeClient());

        ((AlraLorViewModel2) viewModel.getValue()).getTnc(
                this,
                getHostActivity(),
                AppHelpersKt.getAppLanguage(),
                "point_registration_terms_and_conditions",
                new EmptyAction(0),
                new TncHandler(this, 0)
        );
    }
}
