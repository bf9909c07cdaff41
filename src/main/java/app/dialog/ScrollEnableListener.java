/*
 * Listens to scrolling of AddAuthorisedConsentDialog's WebView and re-decides on every scroll
 * whether the consent checkbox may be ticked, reading the views through the dialog's binding.
 */
package app.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import app.databinding.AgreementBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollEnableListener implements View.OnScrollChangeListener {
    public final AddAuthorisedConsentDialog owner;

    public ScrollEnableListener(AddAuthorisedConsentDialog addAuthorisedConsentDialog) {
        this.owner = addAuthorisedConsentDialog;
    }

    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AgreementBinding binding = this.owner.binding;
        if (binding != null) {
            AgreementBinding agreementBinding = binding;
            WebView webView = agreementBinding.webView;
            float contentHeight = (float) webView.getContentHeight();
            CheckBox checkBox = agreementBinding.checkBox;
            // Content height is in page units, so it is multiplied by the zoom scale to get screen
            // pixels comparable with the view height and scroll offset.
            float scale = contentHeight * webView.getScale();
            // The checkbox is only enabled once the page has been scrolled to its end.
            if (scale - ((float) 100) <= ((float) (webView.getHeight() + webView.getScrollY()))) {
                checkBox.setEnabled(true);
            } else {
                checkBox.setEnabled(false);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
