/*
 * Plain holder, not a ViewDataBinding, that keeps a check box and a web view so callers can reach
 * them directly.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AgreementBinding {

    public final CheckBox checkBox;
    public final WebView webView;

    public AgreementBinding(RelativeLayout rootLayout,
                            CheckBox checkBox,
                            TextView contentTextView,
                            TextView titleView,
                            WebView webView) {
        this.checkBox = checkBox;
        this.webView = webView;
    }

}
