package app.account.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melbelix.baselib.utils.LoadingDialogHelper;

// Shows the loading dialog while a page loads and hides it once loading completes.
public final class ProgressWebChromeClient extends WebChromeClient {

    public final WebFragment host;

    public ProgressWebChromeClient(WebFragment host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        WebFragment frag = this.host;
        LoadingDialogHelper utils = frag.utils;
        if (progress == 100) {
            utils.dismiss();
        } else {
            LoadingDialogHelper.show(utils, frag.getHostActivity());
        }
    }
}
