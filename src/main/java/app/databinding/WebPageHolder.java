/*
 * Plain holder outside data binding. It keeps a web page's top bar, title text and WebView in
 * final fields so callers can reach them directly.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;

public class WebPageHolder {
    public final CommonTopBarView topBar;
    public final TextView titleView;
    public final WebView webView;

    public WebPageHolder(RelativeLayout relativeLayout, CommonTopBarView commonTopBarView, TextView textView, WebView webView) {
        this.topBar = commonTopBarView;
        this.titleView = textView;
        this.webView = webView;
    }

}
