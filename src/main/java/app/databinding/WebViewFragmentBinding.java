/*
 * Inflates the web view fragment layout, checks that its required child views exist and returns a
 * holder for the root, the web view and the top bar. inflate looks up four views by id in a fixed
 * order. The first missing view ends the search and causes a NullPointerException naming that
 * view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

public final class WebViewFragmentBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final CommonTopBarView topBar;

  public WebViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webView, @NonNull CommonTopBarView webViewCtb) {
    this.rootLayout = rootView;
    this.webView = webView;
    this.topBar = webViewCtb;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller must add getRoot() to the parent itself; parent only
    // supplies layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_webview, parent, false);
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
        id = R.id.nsl_html;
      // nslHtml and tvTncContent must exist in the layout even though the binding keeps no field
      // for them.
      NestedScrollView nslHtml = ViewBindings.findChildViewById(rootView, R.id.nsl_html);
      if (nslHtml == null) {
            break missingId;
          }

      id = R.id.tv_tncContent;
      TextView tvTncContent = ViewBindings.findChildViewById(rootView, R.id.tv_tncContent);
      if (tvTncContent == null) {
          break missingId;
        }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
          break missingId;
        }

      id = R.id.webView_ctb;
      CommonTopBarView webViewCtb = ViewBindings.findChildViewById(rootView, R.id.webView_ctb);
      if (webViewCtb == null) {
          break missingId;
        }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WebViewFragmentBinding((RelativeLayout) rootView, webView, webViewCtb);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
