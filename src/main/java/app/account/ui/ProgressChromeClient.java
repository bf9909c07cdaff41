/*
 * WebView chrome client that shows the fragment's loading dialog while a page loads and dismisses
 * it once progress reports completion.
 */
package app.account.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melbelix.baselib.utils.LoadingDialogHelper;

public final class ProgressChromeClient extends WebChromeClient {
   public final WebViewFragment host;

   public ProgressChromeClient(WebViewFragment fragment) {
      this.host = fragment;
   }

   @Override
   public void onProgressChanged(WebView webView, int view) {
      WebViewFragment fragment = this.host;
      LoadingDialogHelper helper = fragment.utils;
      // The second parameter carries progress from 0 to 100; every value below 100 calls show
      // again.
      if (view == 100) {
    	  helper.dismiss();
      } else {
    	  LoadingDialogHelper.show(helper, fragment.getHostActivity());
      }
   }
}
