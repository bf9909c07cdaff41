package app.account.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.base.BaseFragment;
import app.databinding.PiplBinding;
import app.device.AppHelpersKt;
import app.dialog.ConfirmDialog2;
import app.util.ClickableSpanListener;
import app.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.weiget.CommonTopBarView;
import tnc.TncFragment;

public final class PiplConsentFragment extends BaseFragment {

    public boolean isRegister;

    public boolean exitConfirmed;

    public PiplBinding binding;

    public static final int REQUEST_CODE = 0;

    // asks for confirmation before leaving without consent
    @Override
    public final boolean interceptBack() {
        if (isRegister || exitConfirmed) {
            super.interceptBack();
            return false;
        }

        i.d_2 activity = this.getHostActivity();

        String string = this.getString(R.string.personal_information_china_pipl_consent_disagree_caption);
        ig.k_2.e(string, "getString(...)");
        ConfirmDialog2.DialogCallback listener = new ConfirmDialog2.DialogCallback() {
            @Override
            public final void onConfirm() {
                LiveEventBus.get("updateChinaPIPL").post(Boolean.FALSE);

                PiplConsentFragment fragment = PiplConsentFragment.this;
                fragment.exitConfirmed = true;
                fragment.getHostActivity().onBackPressed();
            }

            @Override
            public final void cancel() {
                LiveEventBus.get("updateChinaCancel").post(Boolean.TRUE);
            }
        };

        ConfirmDialog2 ConfirmDialog2 = new ConfirmDialog2(activity, string, listener, null, null, 48);
        ConfirmDialog2.show();

        return true;
    }

    public String title = "";

    public String webContent = "";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ig.k_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_pipl, viewGroup, false);
        int missingId = R.id.cb1;
        CheckBox checkBox = (CheckBox) cg.c_2.a(inflate, missingId);
        if (checkBox != null) {
            missingId = R.id.cb2;
            CheckBox checkBox2 = (CheckBox) cg.c_2.a(inflate, missingId);
            if (checkBox2 != null) {
                missingId = R.id.cb3;
                CheckBox checkBox3 = (CheckBox) cg.c_2.a(inflate, missingId);
                if (checkBox3 != null) {
                    missingId = R.id.cl_comfirm_pipl;
                    ConstraintLayout constraintLayout = (ConstraintLayout) cg.c_2.a(inflate, missingId);
                    if (constraintLayout != null) {
                        missingId = R.id.cl_tnc;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) cg.c_2.a(inflate, missingId);
                        if (constraintLayout2 != null) {
                            missingId = R.id.gLine1_btn;
                            Guideline guideline = (Guideline) cg.c_2.a(inflate, missingId);
                            if (guideline != null) {
                                missingId = R.id.gLine2_btn;
                                Guideline guideline2 = (Guideline) cg.c_2.a(inflate, missingId);
                                if (guideline2 != null) {
                                    missingId = R.id.nsl_pipl;
                                    NestedScrollView nestedScrollView = (NestedScrollView) cg.c_2.a(inflate, missingId);
                                    if (nestedScrollView != null) {
                                        missingId = R.id.rl_cb1;
                                        RelativeLayout relativeLayout = (RelativeLayout) cg.c_2.a(inflate, missingId);
                                        if (relativeLayout != null) {
                                            missingId = R.id.rl_cb2;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) cg.c_2.a(inflate, missingId);
                                            if (relativeLayout2 != null) {
                                                missingId = R.id.rl_cb3;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) cg.c_2.a(inflate, missingId);
                                                if (relativeLayout3 != null) {
                                                    missingId = R.id.tancs_ctb;
                                                    CommonTopBarView commonTopBarView = (CommonTopBarView) cg.c_2.a(inflate, missingId);
                                                    if (commonTopBarView != null) {
                                                        missingId = R.id.tvCb1;
                                                        TextView textView = (TextView) cg.c_2.a(inflate, missingId);
                                                        if (textView != null) {
                                                            missingId = R.id.tvCb2;
                                                            TextView textView2 = (TextView) cg.c_2.a(inflate, missingId);
                                                            if (textView2 != null) {
                                                                missingId = R.id.tv_confirm;
                                                                TextView textView3 = (TextView) cg.c_2.a(inflate, missingId);
                                                                if (textView3 != null) {
                                                                    missingId = R.id.tv_title;
                                                                    TextView textView4 = (TextView) cg.c_2.a(inflate, missingId);
                                                                    if (textView4 != null) {
                                                                        missingId = R.id.vline;
                                                                        View vline = cg.c_2.a(inflate, missingId);
                                                                        if (vline != null) {
                                                                            missingId = R.id.web_content;
                                                                            WebView webView = (WebView) cg.c_2.a(inflate, missingId);
                                                                            if (webView != null) {
                                                                                RelativeLayout root = (RelativeLayout) inflate;
                                                                                this.binding = new PiplBinding(root, checkBox, checkBox2, checkBox3, commonTopBarView, textView, textView3, textView4, webView);
                                                                                ig.k_2.e(root, "getRoot(...)");
                                                                                return root;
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
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void setupViews(View view) {
        MainActivity activity = (MainActivity) getHostActivity();

        this.binding.topBar.setBackClickHandler(new FinishActivityAction(activity));

        AppHelpersKt.configureWebView(this.binding.webContent);

        this.binding.webContent.setWebViewClient(new MailTelWebViewClient(this));

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.title = bundle.getString("title", "");
            this.webContent = bundle.getString("webContent", "");

            boolean isRegister = bundle.getBoolean("isRegister");
            this.isRegister = isRegister;
            this.binding.titleText.setText(this.title);

            WebView webContent1 = this.binding.webContent;
            String htmlBody = AppHelpersKt.buildHtmlBody(this.webContent);
            webContent1.loadDataWithBaseURL("about:blank", htmlBody == null ? "" : htmlBody, "text/html", "utf-8", null);
        }

        String string = this.getString(R.string.personal_information_china_pipl_consent_agree_collection_1);
        ig.k_2.e(string, "getString(...)");
        String firstPart = string;
        String string2 = this.getString(R.string.personal_information_china_pipl_consent_agree_collection_2);
        ig.k_2.e(string2, "getString(...)");
        String linkPart = string2;
        String string3 = this.getString(R.string.personal_information_china_pipl_consent_agree_collection_3);
        ig.k_2.e(string3, "getString(...)");
        String agreementText = firstPart + " " + linkPart + " " + string3;

        // the middle part links to the full terms and conditions
        SpannableString agreementSpan = ObjectUtils.buildClickableSpan(agreementText, rg.q_2.s(agreementText, linkPart, 0, 6), agreementText.length() - string3.length(), new ClickableSpanListener() {
            @Override
            public final void onClick() {
                int i = TncFragment.DEFAULT_TYPE;
                TncFragment tncFragment = TncFragment.LegalDocumentFactory.newInstance("china_pipl_terms_and_conditions_full");
                PiplConsentFragment.this.startFragment(tncFragment);
            }
        }, true, -16777216);

        this.binding.agreementText.setText(agreementSpan);
        this.binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        this.binding.checkBox1.setOnCheckedChangeListener(new CheckedChangeListener(this));
        this.binding.checkBox2.setOnCheckedChangeListener(new ToggleRefreshListener(this));
        this.binding.checkBox3.setOnCheckedChangeListener(new RefreshToggleListener(this));

        this.binding.confirmButton.setOnClickListener(new SwitchClickListener(this, 0));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_pipl;
    }

    // the confirm button is enabled only when all three boxes are checked
    public final void updateConfirmEnabled() {
        TextView tvConfirmAccount = this.binding.confirmButton;
        boolean z = this.binding.checkBox1.isChecked() && this.binding.checkBox2.isChecked() && this.binding.checkBox3.isChecked();
        tvConfirmAccount.setEnabled(z);
    }
}
