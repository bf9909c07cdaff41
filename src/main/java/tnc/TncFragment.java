/*
 * Shows terms and conditions in a WebView, either from a URL passed in the arguments or from
 * content fetched through a view model. initView reads the arguments, configures the top bar and
 * WebView, then takes one of two paths: a non-empty URL goes to loadUrl, which posts a
 * LoadUrlTask; an empty one asks the view model for the terms, and ResponseHandler kind 0 renders
 * the reply. The binding field is the shared state: set in onCreateView, read by every step and
 * helper, and cleared in onDestroyView. The nested providers wire up a view model scoped to this
 * fragment itself.
 */
package tnc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.databinding.TopBarWebBinding2;

import app.device.AppHelpersKt;

import app.viewmodel.ProfileCodeViewModelStub;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.utils.WebViewUriUtils;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import analytics.Analytics2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.base.BaseFragment;

import java.util.HashMap;

public final class TncFragment extends BaseFragment {
	public static final int DEFAULT_TYPE = 0;
	/**
	 * Valid only between onCreateView and onDestroyView; every reader calls checkNotNull, so use
	 * after the view is destroyed throws.
	 */
	public TopBarWebBinding2 binding;
	public String displayType;
	/**
	 * Empty selects the fetched-content path in initView and in ResponseHandler.
	 */
	public String webUrl;
	public final Lazy viewModel;

	public TncFragment() {
		super();
		this.webUrl = "";
		this.displayType = "";
		FragmentProvider provider = new FragmentProvider(this);
		// Resolves this fragment as the ViewModelStoreOwner; NONE means no locking, so first
		// access must come from a single thread.
		Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(provider));
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileCodeViewModelStub.class), new ViewModelStoreProvider(ownerProducer),
				new CreationExtrasProvider(ownerProducer), () -> {
					// The owner's default factory is used when it provides one, else this
					// fragment's; both lead to this fragment's factory because the owner is the
					// fragment itself.
					final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.getValue();
					final HasDefaultViewModelProviderFactory withCreationCallback = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
					if(withCreationCallback != null) {
						final ViewModelProvider.Factory factory = withCreationCallback.getDefaultViewModelProviderFactory();
						if(factory != null) return factory;
					}
					final ViewModelProvider.Factory factory = TncFragment.this.getDefaultViewModelProviderFactory();
					Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
					return factory;
				});
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_tnc;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToParent is false because the fragment system adds the returned root to the
		// container itself.
		this.binding = (TopBarWebBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_tnc, container, false, null);
		TopBarWebBinding2 binding = this.binding;
		Intrinsics.checkNotNull(binding);
		View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding releases the view hierarchy, since the fragment instance can
		// outlive its view.
		binding = null;
	}

	@Override
	public final void initView(View view) {
		// The top bar back button runs TncAction kind 0, which sends a back press to the host
		// activity.
		TncAction tncAction = new TncAction(this, 0);
		TopBarWebBinding2 binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.topBar.setBackClickHandler(tncAction);
		Bundle arguments = getArguments();
		if(arguments != null) {
			// Missing keys default to empty; with no arguments the empty values set in the
			// constructor remain.
			String url = arguments.getString("web_url", "");
			this.webUrl = url;
			url = arguments.getString("web_display_type", "");
			this.displayType = url;
		}
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.topBar.setTitleVisible(true);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		CommonTopBarView topBar = binding.topBar;
		// Both title lines come from string resources through the host activity's base context.
		String title = getHostActivity().getBaseContext().getString(R.string.accountsettings_tnc_title_1);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		String subtitle = getHostActivity().getBaseContext().getString(R.string.accountsettings_tnc_title_2);
		topBar.setTitleText(title, subtitle, false);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		// JavaScript and DOM storage are enabled, and mixed content is never allowed, so http
		// resources are not loaded into https pages.
		binding.webView.getSettings().setJavaScriptEnabled(true);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.getSettings().setLoadWithOverviewMode(true);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.getSettings().setBuiltInZoomControls(true);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.getSettings().setDisplayZoomControls(false);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.getSettings().setDomStorageEnabled(true);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.getSettings().setGeolocationEnabled(true);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		WebView webView = binding.webView;
		// These later calls override earlier ones: built-in zoom controls switched on above end up
		// off, and zoom support is disabled.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setBuiltInZoomControls(false);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.getSettings().setGeolocationEnabled(true);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.setWebViewClient(new TncWebViewClient(this));
		// With no URL, the terms are requested for the app language and display type;
		// ResponseHandler kind 0 then shows the title and HTML, and TncEmptyAction is the other
		// callback passed.
		if(this.webUrl == null || this.webUrl.isEmpty()) {
			((ProfileCodeViewModelStub) this.viewModel.getValue()).getTnc(this, getHostActivity(), AppHelpersKt.getAppLanguage(), this.displayType, new TncEmptyAction(0),
					new ResponseHandler(this, 0));
		} else {
			loadUrl(this.webUrl);
		}
		// Records a page view for the terms screen with an s.goal parameter.
		HashMap params = new HashMap();
		params.put("s.goal", "setting|tnc");
		Analytics2.AnalyticsPage page = Analytics2.AnalyticsPage.ACCOUNT_SETTING_TNC;
		Analytics2.AnalyticsTracker.track(page, params);
	}

	public final void loadUrl(String value) {
		// The URL first passes through WebViewUriUtils.addWebViewPlatform and is then turned back
		// into a string.
		value = WebViewUriUtils.addWebViewPlatform(value).toString();
		Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
		TopBarWebBinding2 binding = this.binding;
		Intrinsics.checkNotNull(binding);
		// Posting defers the load to the WebView's message queue on the UI thread; LoadUrlTask
		// reads binding again when it runs.
		binding.webView.post(new LoadUrlTask(this, value));
	}

	/**
	 * Returns the fragment itself; the cast in StoreOwnerProvider throws unless it is a
	 * ViewModelStoreOwner.
	 */
	public final class FragmentProvider extends Lambda implements Function0 {

		public final TncFragment fragment;

		public FragmentProvider(TncFragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final TncFragment invoke() {
			return this.fragment;
		}
	}

	public final class StoreOwnerProvider extends Lambda implements Function0 {
		public final FragmentProvider provider;

		public StoreOwnerProvider(FragmentProvider provider) {
			super(0);
			this.provider = provider;
		}

		@Override
		public final ViewModelStoreOwner invoke() {
			return (ViewModelStoreOwner) this.provider.invoke();
		}
	}

	/**
	 * Supplies the owner's own ViewModelStore, so the view model lives as long as that store does.
	 */
	public final class ViewModelStoreProvider extends Lambda implements Function0 {
		public final Lazy ownerProducer;

		public ViewModelStoreProvider(Lazy ownerProducer) {
			super(0);
			this.ownerProducer = ownerProducer;
		}

		@Override
		public final ViewModelStore invoke() {
			return ((ViewModelStoreOwner) this.ownerProducer.getValue()).getViewModelStore();
		}
	}

	/**
	 * Uses the owner's default creation extras when it offers them, else the empty set.
	 */
	public final class CreationExtrasProvider extends Lambda implements Function0 {
		public final Lazy ownerProducer;

		public CreationExtrasProvider(Lazy ownerProducer) {
			super(0);
			this.ownerProducer = ownerProducer;
		}

		@Override
		public final CreationExtras invoke() {
			ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.getValue();
			HasDefaultViewModelProviderFactory defaultCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
			if(defaultCreationExtras != null) {
				return defaultCreationExtras.getDefaultViewModelCreationExtras();
			}

			return CreationExtras.Empty.INSTANCE;
		}
	}

	/**
	 * Builds the fragment with an empty web_url, so initView takes the fetched-content path, and
	 * with the given type as web_display_type.
	 */
	public static final class LegalDocumentFactory {

		public static TncFragment newInstance(String type) {
			TncFragment fragment = new TncFragment();
			Bundle bundle = new Bundle();
			bundle.putString("web_url", "");
			bundle.putString("web_display_type", type);
			fragment.setArguments(bundle);
			return fragment;
		}
	}
}
