/*
 * Consent screen for the PIPL terms. It shows a title and an HTML body from the fragment arguments
 * in a WebView, plus three checkboxes, an agreement line linking to the full terms, and a confirm
 * button. Results leave the screen as LiveEventBus posts. Confirming posts true on
 * "updateChinaPIPL", declining through the back dialog posts false there, and cancelling that
 * dialog posts true on "updateChinaCancel". When isRegister or exitConfirmed is set, back
 * navigation passes through without the dialog.
 */
package app.account.ui;

import android.graphics.Color;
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
import app.widget.ClickableSpanListener;
import extensions.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.weiget.CommonTopBarView;
import tnc.TncFragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PiplConsentFragment extends BaseFragment {

    /**
     * Read from the "isRegister" argument in initView; when true, back presses skip the disagree
     * dialog.
     */
    public boolean isRegister;

    /**
     * Set just before the fragment triggers its own back press after the user confirms or
     * declines, so that press goes through instead of reopening the dialog.
     */
    public boolean exitConfirmed;

    /**
     * Non-null only between onCreateView and onDestroyView. initView and updateConfirmEnabled
     * dereference it directly, so they may run only while the view exists.
     */
    public PiplBinding binding;

    public static final int REQUEST_CODE = 0;

    // asks for confirmation before leaving without consent
    @Override
    public final boolean onBackPressed() {
        // Once either flag is set, the base class handles the press and the method returns false.
        // Otherwise it shows the dialog and returns true.
        if (isRegister || exitConfirmed) {
            super.onBackPressed();
            return false;
        }

        AppCompatActivity activity = this.getHostActivity();

        String string = this.getString(R.string.personal_information_china_pipl_consent_disagree_caption);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ConfirmDialog2.DialogCallback listener = new ConfirmDialog2.DialogCallback() {
            @Override
            public final void onConfirm() {
                // The consent result is posted before navigating, so observers receive false
                // before this screen leaves.
                LiveEventBus.get("updateChinaPIPL").post(Boolean.FALSE);

                PiplConsentFragment fragment = PiplConsentFragment.this;
                // exitConfirmed must be set before the back press, or onBackPressed would show
                // this dialog again.
                fragment.exitConfirmed = true;
                fragment.getHostActivity().onBackPressed();
            }

            @Override
            public final void cancel() {
                // Staying on the screen only posts the cancel event. No flag changes, so the next
                // back press asks again.
                LiveEventBus.get("updateChinaCancel").post(Boolean.TRUE);
            }
        };

        ConfirmDialog2 ConfirmDialog2 = new ConfirmDialog2(activity, string, listener, null, null, 48);
        ConfirmDialog2.show();

        return true;
    }

    /**
     * Filled from the "title" argument in initView; the empty default remains when there are no
     * arguments.
     */
    public String title = "";

    /**
     * Raw body text from the "webContent" argument, wrapped by buildHtmlBody before loading.
     */
    public String webContent = "";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Required children are looked up in order. missingId holds the ID being checked, so the
        // exception at the end names the first one not found.
        View inflate = layoutInflater.inflate(R.layout.fragment_pipl, viewGroup, false);
        int missingId = R.id.cb1;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, missingId);
        if (checkBox != null) {
            missingId = R.id.cb2;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, missingId);
            if (checkBox2 != null) {
                missingId = R.id.cb3;
                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, missingId);
                if (checkBox3 != null) {
                    missingId = R.id.cl_comfirm_pipl;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                    if (constraintLayout != null) {
                        missingId = R.id.cl_tnc;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                        if (constraintLayout2 != null) {
                            missingId = R.id.gLine1_btn;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, missingId);
                            if (guideline != null) {
                                missingId = R.id.gLine2_btn;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, missingId);
                                if (guideline2 != null) {
                                    missingId = R.id.nsl_pipl;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (nestedScrollView != null) {
                                        missingId = R.id.rl_cb1;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, missingId);
                                        if (relativeLayout != null) {
                                            missingId = R.id.rl_cb2;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, missingId);
                                            if (relativeLayout2 != null) {
                                                missingId = R.id.rl_cb3;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                if (relativeLayout3 != null) {
                                                    missingId = R.id.tancs_ctb;
                                                    CommonTopBarView commonTopBarView = (CommonTopBarView) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (commonTopBarView != null) {
                                                        missingId = R.id.tvCb1;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                        if (textView != null) {
                                                            missingId = R.id.tvCb2;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                            if (textView2 != null) {
                                                                missingId = R.id.tv_confirm;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                                if (textView3 != null) {
                                                                    missingId = R.id.tv_title;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                                    if (textView4 != null) {
                                                                        missingId = R.id.vline;
                                                                        View vline = ViewBindings.findChildViewById(inflate, missingId);
                                                                        if (vline != null) {
                                                                            missingId = R.id.web_content;
                                                                            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, missingId);
                                                                            if (webView != null) {
                                                                                RelativeLayout root = (RelativeLayout) inflate;
                                                                                // Only the three checkboxes, the top bar, tvCb1,
                                                                                // tv_confirm, tv_title and the WebView go into the
                                                                                // binding. The guidelines, scroll view, row layouts,
                                                                                // constraint layouts, tvCb2 and vline are only
                                                                                // checked for presence.
                                                                                this.binding = new PiplBinding(root, checkBox, checkBox2, checkBox3, commonTopBarView, textView, textView3, textView4, webView);
                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
    public final void initView(View view) {
        // The cast requires the host activity to be a MainActivity.
        MainActivity activity = (MainActivity) getHostActivity();

        this.binding.topBar.setBackClickHandler(new FinishActivityAction(activity));

        AppHelpersKt.configureWebView(this.binding.webContent);

        this.binding.webContent.setWebViewClient(new MailTelWebViewClient(this));

        Bundle bundle = this.getArguments();
        // Without arguments, the title and body stay empty, nothing is loaded into the WebView,
        // and isRegister keeps its previous value.
        if (bundle != null) {
            this.title = bundle.getString("title", "");
            this.webContent = bundle.getString("webContent", "");

            // A missing "isRegister" key reads as false, so the disagree dialog is shown on back.
            boolean isRegister = bundle.getBoolean("isRegister");
            this.isRegister = isRegister;
            this.binding.titleText.setText(this.title);

            WebView webContent1 = this.binding.webContent;
            String htmlBody = AppHelpersKt.buildHtmlBody(this.webContent);
            // A null result from buildHtmlBody loads an empty page instead of failing. The data is
            // loaded as UTF-8 HTML.
            webContent1.loadDataWithBaseURL("about:blank", htmlBody == null ? "" : htmlBody, "text/html", "utf-8", null);
        }

        String string = this.getString(R.string.personal_information_china_pipl_consent_agree_collection_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String firstPart = string;
        String string2 = this.getString(R.string.personal_information_china_pipl_consent_agree_collection_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String linkPart = string2;
        String lastPart = this.getString(R.string.personal_information_china_pipl_consent_agree_collection_3);
        Intrinsics.checkNotNullExpressionValue(lastPart, "getString(...)");
        // The three parts are joined with single spaces, and the clickable range is then computed
        // over the joined text.
        String agreementText = firstPart + " " + linkPart + " " + lastPart;

        // the middle part links to the full terms and conditions
        SpannableString agreementSpan = ObjectUtils.makeClickableSpan(agreementText, StringsKt.indexOf(agreementText, linkPart, 0, false), agreementText.length() - lastPart.length(), new ClickableSpanListener() {
            @Override
            public final void onClick() {
                int i = TncFragment.DEFAULT_TYPE;
                TncFragment tncFragment = TncFragment.LegalDocumentFactory.newInstance("china_pipl_terms_and_conditions_full");
                PiplConsentFragment.this.start(tncFragment);
            }
        }, true, Color.BLACK);

        this.binding.agreementText.setText(agreementSpan);
        // LinkMovementMethod makes the clickable span respond to taps; without it the text renders
        // but the link does nothing.
        this.binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        this.binding.checkBox1.setOnCheckedChangeListener(new CheckedChangeListener(this));
        this.binding.checkBox2.setOnCheckedChangeListener(new ToggleRefreshListener(this));
        this.binding.checkBox3.setOnCheckedChangeListener(new RefreshToggleListener(this));

        // Mode 0 of SwitchClickListener posts the consent, sets exitConfirmed and leaves the
        // screen.
        this.binding.confirmButton.setOnClickListener(new SwitchClickListener(this, 0));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pipl;
    }

    // the confirm button is enabled only when all three boxes are checked
    public final void updateConfirmEnabled() {
        TextView tvConfirmAccount = this.binding.confirmButton;
        // The && chain stops at the first unchecked box. For example, boxes 1 and 3 checked but 2
        // not gives false, so the button stays disabled.
        boolean allChecked = this.binding.checkBox1.isChecked() && this.binding.checkBox2.isChecked() && this.binding.checkBox3.isChecked();
        tvConfirmAccount.setEnabled(allChecked);
    }
}
