/*
 * Handles loaded terms content for the web fragment. When the fragment has no URL, the terms body
 * is wrapped as HTML and loaded straight into its web view. Otherwise only the page URL is
 * tracked.
 */
package app.account.ui;

import app.databinding.WebViewFragmentBinding;
import app.device.AppHelpersKt;
import com.melbelix.baselib.bean.TucBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TncLoadHandler implements Function1<Object, Unit> {
   public final WebFragment fragment;

   public TncLoadHandler(WebFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      TucBean bean = (TucBean)value;
      int flags = WebFragment.FLAG_NONE;
      Intrinsics.checkNotNullParameter(bean, "it");
      WebFragment fragment = this.fragment;
      // url must be non-null here, and an empty url selects the inline-content path.
      if (fragment.url.length() == 0) {
         String html = AppHelpersKt.buildHtmlBody(bean.getTncContent());
         WebViewFragmentBinding binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         // "about:blank" is used as the base URL and the history URL is null. A null HTML result
         // is replaced by an empty page.
         binding.webView.loadDataWithBaseURL("about:blank", html == null ? "" : html, "text/html", "utf-8", (String)null);
      } else {
         fragment.trackPage(fragment.url);
      }

      return Unit.INSTANCE;
   }
}
