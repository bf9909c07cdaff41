/*
 * Shows a regional data consent page: a title and an HTML body taken from the arguments, two
 * checkbox lines whose trailing text opens legal documents, and a confirm button. The constructor
 * sets up a lazy HomeViewModel scoped to this fragment's own store. onCreateView builds the
 * binding by checking each required child view, initView configures the top bar, web view, spans
 * and listeners, and onDestroyView drops the binding. Backing out while hasConsented is false
 * shows a dialog whose confirm action sends an account update with the regional consent flag set
 * to false.
 */
package app.account.ui;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import base.HostActivity;
import app.base.BaseFragment;
import app.databinding.RegionalConsentBinding;
import app.device.AppHelpersKt;
import app.widget.ClickableSpanListener;
import app.dialog.ConfirmDialog2;
import app.home.FilterCheckListener;
import app.pointhistory.ActionRunner;
import app.pointhistory.ButtonClickListener;
import app.pointhistory.DeferredAction;
import app.viewmodel.HomeViewModel;
import tnc.TncFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class RegionalConsentFragment extends BaseFragment {
    public static final int INIT_MARKER;
    /**
     * Starts false, so back presses open the consent dialog unless this flag has been set to true.
     */
    public boolean hasConsented;
    /**
     * Non-null only between onCreateView and onDestroyView; initView dereferences it without a
     * check, so it must run in that window.
     */
    public RegionalConsentBinding binding;
    /**
     * title and content default to empty strings and are replaced from the arguments in initView;
     * content is the body text passed to buildHtmlBody.
     */
    public String title = "";
    public String content = "";
    /**
     * Lazy HomeViewModel; the instance is created on the first getValue, from the store of the
     * owner that ownerLazy resolves, which is this fragment.
     */
    public final ViewModelLazy refreshViewModel;
    /** The same lazy HomeViewModel as refreshViewModel, as the confirm click reads it. */
    public final ViewModelLazy viewModel;

    static {
        INIT_MARKER = 0;
    }

    public RegionalConsentFragment() {
        ConsentFragmentProvider fragmentProvider = new ConsentFragmentProvider(this);
        // The provider chain ConsentFragmentProvider to StoreOwnerProvider yields this fragment.
        // It is wrapped in one Lazy shared by the store, extras and factory producers, so all
        // three see the same owner. NONE skips locking, which suits access from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Prefers the owner's default factory, falling back to this fragment's
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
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
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // The owner resolved here is this fragment, so this fallback only runs if its
                // default factory getter returns null.
                return RegionalConsentFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        // createViewModelLazy holds the three producers until the first getValue, so building the
        // fragment creates no view model.
        refreshViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new FactoryProducer());
        // Aliases the same ViewModelLazy, so both fields yield a single HomeViewModel instance.
        viewModel = refreshViewModel;
    }

    /**
     * Shows Consent Dialog if User has not already consented
     */
    @Override
    public final boolean onBackPressed() {
        // Without consent, it shows the dialog and returns true without calling the base handler.
        // With consent, the base handler runs and false is returned.
        if (!hasConsented) {
            HostActivity activity = getHostActivity();
            String message = getString(R.string.member_login_flow_regional_consent_pop_up);
            ConfirmDialog2.DialogCallback callback = new ConfirmDialog2.DialogCallback() {
                @Override
                public final void onConfirm() {
                    RegisterAccountRequestBean bean = new RegisterAccountRequestBean();
                    bean.setRegionalDTConsent(false);
                    // The bean is serialized with Gson and parsed back into a JsonObject, so
                    // updateInfo receives a JSON tree of a default bean whose regional consent
                    // flag is false.
                    JsonObject requestBody = JsonParser.parseString(new Gson().toJson(bean)).getAsJsonObject();
                    int marker = RegionalConsentFragment.INIT_MARKER;
                    RegionalConsentFragment fragment = RegionalConsentFragment.this;
                    // Forces the lazy HomeViewModel. updateInfo gets the host fragment's view
                    // lifecycle owner, the host activity, the request body and DeferredAction(this
                    // fragment, 4).
                    HomeViewModel viewModel = (HomeViewModel) fragment.refreshViewModel.getValue();
                    LifecycleOwner viewLifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
                    viewModel.updateInfo(viewLifecycleOwner, fragment.getHostActivity(), requestBody,
                            new DeferredAction(fragment, 4));
                }

                @Override
                public final void cancel() {}
            };
            // false is passed as the dialog's dismissible argument, alongside the return and
            // logout labels for its two buttons.
            Boolean dismissible = Boolean.FALSE;
            String returnText = getString(R.string.member_login_flow_regional_consent_rerturn);
            String logoutText = getString(R.string.member_login_flow_regional_consent_logout);
            new ConfirmDialog2(activity, message, callback, dismissible, returnText, logoutText).show();
            return true;
        }
        super.onBackPressed();
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflates without attaching to group, then checks each required child in layout order.
        // missingId always holds the id under check, so a failure can name it.
        View view = inflater.inflate(R.layout.fragment_regional_consent, group, false);
        // For example, if cb1 exists but cb2 does not, the chain stops with missingId set to
        // R.id.cb2, and the exception names that resource.
        int missingId = R.id.cb1;
        CheckBox cb1 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb1);
        if (cb1 != null) {
            missingId = R.id.cb2;
            CheckBox cb2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb2);
            if (cb2 != null) {
                missingId = R.id.cl_comfirm_pipl;
                // Some views, such as these layouts, guidelines and the scroll view, are only
                // checked for presence and are not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_comfirm_pipl) != null) {
                    missingId = R.id.cl_tnc;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_tnc) != null) {
                        missingId = R.id.gLine1_btn;
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.gLine1_btn) != null) {
                            missingId = R.id.gLine2_btn;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.gLine2_btn) != null) {
                                missingId = R.id.nsl_pipl;
                                if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nsl_pipl) != null) {
                                    missingId = R.id.rl_cb1;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_cb1) != null) {
                                        missingId = R.id.rl_cb2;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_cb2) != null) {
                                            missingId = R.id.tancs_ctb;
                                            CommonTopBarView topBar = (CommonTopBarView) ViewBindings.findChildViewById(view,
                                                    R.id.tancs_ctb);
                                            if (topBar != null) {
                                                missingId = R.id.tvCb1;
                                                TextView tvCb1 = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvCb1);
                                                if (tvCb1 != null) {
                                                    missingId = R.id.tvCb2;
                                                    TextView tvCb2 = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvCb2);
                                                    if (tvCb2 != null) {
                                                        missingId = R.id.tv_confirm;
                                                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tv_confirm);
                                                        if (tvConfirm != null) {
                                                            missingId = R.id.tv_title;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                missingId = R.id.vline;
                                                                if (ViewBindings.findChildViewById(view, R.id.vline)
                                                                        != null) {
                                                                    missingId = R.id.web_content;
                                                                    WebView webContent = (WebView) ViewBindings.findChildViewById(view,
                                                                            R.id.web_content);
                                                                    if (webContent != null) {
                                                                        RelativeLayout layout;
                                                                        // The root is cast to RelativeLayout; only the
                                                                        // children passed here are reachable through
                                                                        // binding.
                                                                        binding = new RegionalConsentBinding(layout = (RelativeLayout) view,
                                                                                cb1, cb2, topBar, tvCb1, tvCb2, tvConfirm,
                                                                                tvTitle, webContent);
                                                                        return layout;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null, and any code that reads it throws NullPointerException.
        binding = null;
    }

    /**
     * Sets up the top bar, the web content and the consent checkboxes.
     */
    @Override
    public final void initView(View view) {
        // Casts the host to MainActivity, so a different host activity throws ClassCastException
        // here.
        ContextWrapper activity = (MainActivity) getHostActivity();

        // Set the top bar
        binding.topBar.setBackClickHandler(new ActionRunner(activity, 3));
        // The web settings are applied before any content is loaded below, so the first render
        // uses them.
        binding.webContent.getSettings().setJavaScriptEnabled(true);
        binding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webContent.setBackgroundColor(Color.TRANSPARENT);
        binding.webContent.getSettings().setLoadWithOverviewMode(true);
        binding.webContent.getSettings().setUseWideViewPort(true);
        binding.webContent.getSettings().setBuiltInZoomControls(true);
        binding.webContent.getSettings().setDisplayZoomControls(false);
        binding.webContent.getSettings().setDomStorageEnabled(true);
        binding.webContent.getSettings().setSupportZoom(false);
        binding.webContent.getSettings().setSupportZoom(false);
        binding.webContent.getSettings().setGeolocationEnabled(true);

        // The client is set before loadDataWithBaseURL, so it already handles the first load.
        binding.webContent.setWebViewClient(new SslWebViewClient(this));

        BaseBundle arguments = getArguments();
        // Without arguments, the title and body stay empty and the web view loads nothing.
        if (arguments != null) {
            // Missing keys fall back to empty strings.
            title = arguments.getString("title", "");
            content = arguments.getString("webContent", "");
            binding.tvTitle.setText(title);
            WebView webView = binding.webContent;
            String html = AppHelpersKt.buildHtmlBody(content);
            // Loads the markup with about:blank as the base URL; a null result from buildHtmlBody
            // becomes an empty page.
            webView.loadDataWithBaseURL("about:blank", html == null ? "" : html, "text/html", "utf-8", null);
        }

        // CheckBox1
        String text1 = getString(R.string.registration_tnc_readpolicy_macau1_first);
        String text2 = getString(R.string.registration_tnc_readpolicy_macau1_second);
        String displayText = text1 + " " + text2;
        // 创建一个 Spannable 对象，用于设置文本的样式
        SpannableString spannableString = extensions.ObjectUtils.makeClickableSpan(displayText,
                StringsKt.indexOf(displayText, text2, 0, false), displayText.length(), new ClickableSpanListener() {
                    @Override
                    public final void onClick() {
                        //点击事件
                        int marker = TncFragment.DEFAULT_TYPE;
                        // Opens the legal document keyed regional_data_consent_full in place of
                        // this fragment.
                        TncFragment termsAndConditionsFragment = TncFragment.LegalDocumentFactory.newInstance("regional_data_consent_full");
                        RegionalConsentFragment.this.replaceFragment(termsAndConditionsFragment, false);
                    }
                }, true, Color.BLACK);
        binding.tvCb1.setText(spannableString);
        // LinkMovementMethod is what routes touches on the span to its onClick; without it the
        // text would not respond.
        binding.tvCb1.setMovementMethod(LinkMovementMethod.getInstance());

        // This pair is read through the activity's base context rather than through the fragment,
        // unlike the first pair.
        String text3 = activity.getBaseContext().getString(R.string.registration_read_marketing_title);
        String text4 = activity.getBaseContext().getString(R.string.registration_read_marketing_link_title);
        String displayText3 = text3 + " " + text4;
        // 创建一个 Spannable 对象，用于设置文本的样式
        SpannableString spannableString3 = extensions.ObjectUtils.makeClickableSpan(displayText3,
                StringsKt.indexOf(displayText3, text4, 0, false), displayText3.length(), new ClickableSpanListener() {
                    @Override
                    public final void onClick() {
                        //点击事件
                        int marker = TncFragment.DEFAULT_TYPE;
                        // Opens the document keyed group_direct_marketing_purposes in the same way
                        // as the first link.
                        TncFragment termsAndConditionsFragment = TncFragment.LegalDocumentFactory.newInstance("group_direct_marketing_purposes");
                        RegionalConsentFragment.this.replaceFragment(termsAndConditionsFragment, false);
                    }
                }, true, Color.BLACK);
        binding.tvCb2.setText(spannableString3);
        binding.tvCb2.setMovementMethod(LinkMovementMethod.getInstance());

        binding.cb1.setOnCheckedChangeListener(new FilterCheckListener(this, 1));

        binding.tvConfirm.setOnClickListener(new ButtonClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        // The same layout that onCreateView inflates directly.
        return R.layout.fragment_regional_consent;
    }
}
