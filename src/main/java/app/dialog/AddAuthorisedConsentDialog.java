/*
 * Shows a consent agreement in a web page inside a dialog anchored to the bottom of the screen,
 * with a read-all checkbox that stays disabled until ScrollEnableListener sees the page scrolled
 * near its end. The constructor builds the whole view at once and fails fast if the layout lacks a
 * required child. It hands the WebView to ScrollEnableListener and SslWebViewClient, and both of
 * them read this dialog's fields. Confirm with the box ticked closes the add-user screen, copies
 * the entered name and phone into the affiliate member screen through the static listener holder,
 * and then dismisses; cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;

import app.databinding.AffiliateMemberBinding;
import app.databinding.AgreementBinding;

import app.account.ui.AffiliateMemberFragment;
import app.account.ui.AddAuthorisedUserFragment;
import app.account.ui.ConsentConfirmHandler;
import app.account.ui.OwnerHolder;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddAuthorisedConsentDialog extends Dialog implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final AgreementBinding binding;
    public final ConsentConfirmHandler viewModel;

    public AddAuthorisedConsentDialog(AppCompatActivity hostActivity, ConsentConfirmHandler handler) {
        super(hostActivity, R.style.Dialog);
        this.activity = hostActivity;
        this.viewModel = handler;
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Inflated without a parent, so the root's own layout params are not applied; the window
        // attributes set below size it instead.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_add_authorised_consent, null, false);
        // viewId is updated before each lookup, so when a child is missing, the exception after
        // the nested ifs names exactly the first missing id.
        int viewId = R.id.cb_readAll;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, viewId);
        if (checkBox != null) {
            viewId = R.id.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                viewId = R.id.tv_confirm;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (textView2 != null) {
                    viewId = R.id.tv_consent;
                    // tv_consent and tv_consentSub are only checked for presence and are not kept
                    // in the binding.
                    if (((TextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                        viewId = R.id.tv_consentSub;
                        if (((TextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                            viewId = R.id.webView;
                            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, viewId);
                            if (webView != null) {
                                this.binding = new AgreementBinding((RelativeLayout) inflate, checkBox, textView, textView2, webView);
                                setContentView(inflate);
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                                // Full width, height of the content, anchored to the bottom edge;
                                // the zero decor padding above lets the content reach the screen
                                // edges.
                                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                window.setGravity(Gravity.BOTTOM);
                                window.setAttributes(attributes);
                                textView.setOnClickListener(this);
                                textView2.setOnClickListener(this);
                                // Starts disabled so the box cannot be ticked before the page is
                                // scrolled; ScrollEnableListener re-decides this on every scroll.
                                checkBox.setEnabled(false);
                                webView.getSettings().setJavaScriptEnabled(true);
                                // A secure page may not pull in insecure subresources.
                                webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                                // Overview mode plus wide viewport lay the page out at its own
                                // width and zoom out to fit; pinch zoom works without the
                                // on-screen buttons.
                                webView.getSettings().setLoadWithOverviewMode(true);
                                webView.getSettings().setUseWideViewPort(true);
                                webView.getSettings().setBuiltInZoomControls(true);
                                webView.getSettings().setDisplayZoomControls(false);
                                webView.getSettings().setDomStorageEnabled(true);
                                webView.getSettings().setGeolocationEnabled(true);
                                webView.setOnScrollChangeListener(new ScrollEnableListener(this));
                                webView.setWebViewClient(new SslWebViewClient(this));
                                webView.loadUrl("https://developer.android.google.cn/");
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns viewId into its full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dispatches on view id; any other view given this listener does nothing.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            AgreementBinding agreementBinding = this.binding;
            if (agreementBinding != null) {
                // An unticked box leaves the dialog open with nothing changed, so the scroll gate
                // is the only route to confirming.
                if (agreementBinding.checkBox.isChecked()) {
                    AddAuthorisedUserFragment addAuthorisedUserFragment = this.viewModel.fragment;
                    // The add-user screen is popped before any of the field checks below run, so
                    // if one of them throws, the screen is already gone.
                    addAuthorisedUserFragment.getHostActivity().onBackPressed();
                    // Each of the following values must have been set on the fragment or its
                    // class; a null one throws UninitializedPropertyAccessException.
                    OwnerHolder ownerHolder = AddAuthorisedUserFragment.addAuthorisedLisener;
                    if (ownerHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addAuthorisedLisener");
                        throw null;
                    }
                    String firstName = addAuthorisedUserFragment.firstName;
                    if (firstName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firstName");
                        throw null;
                    }
                    String lastName = addAuthorisedUserFragment.lastName;
                    if (lastName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lastName");
                        throw null;
                    }
                    String countryCode = addAuthorisedUserFragment.countryCode;
                    if (countryCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                        throw null;
                    }
                    String phoneNumber = addAuthorisedUserFragment.phone;
                    if (phoneNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phone");
                        throw null;
                    }
                    // Country code and number are joined with no separator, e.g. "65" and
                    // "91234567" give "6591234567".
                    String phone = countryCode.concat(phoneNumber);
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    // The affiliate member fragment must still hold its binding; checkNotNull
                    // throws otherwise.
                    AffiliateMemberFragment affiliateMemberFragment = ownerHolder.owner;
                    AffiliateMemberBinding memberBinding = affiliateMemberFragment.binding;
                    Intrinsics.checkNotNull(memberBinding);
                    memberBinding.authorisedUserLayout.setVisibility(View.VISIBLE);
                    AffiliateMemberBinding memberBinding2 = affiliateMemberFragment.binding;
                    Intrinsics.checkNotNull(memberBinding2);
                    // Last name comes first, separated by one space: last "Last" and first "First"
                    // show as "Last First".
                    memberBinding2.authorisedUserName.setText(lastName + " " + firstName);
                    AffiliateMemberBinding memberBinding3 = affiliateMemberFragment.binding;
                    Intrinsics.checkNotNull(memberBinding3);
                    memberBinding3.authorisedUserPhone.setText(phone);
                    dismiss();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
