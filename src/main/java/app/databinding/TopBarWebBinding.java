package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.melbelix.app.weiget.CommonTopBarView;

/**
 * Base for a layout with a top bar and a web view; subclasses pass both in and neither can be
 * reassigned.
 */
public abstract class TopBarWebBinding extends q2.j_2 {
    public static final int DEFAULT_VALUE;
    public final CommonTopBarView topBar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TopBarWebBinding(q2.f_2 bindingComponent, View root, CommonTopBarView topBar, WebView webView) {
        super(bindingComponent, root, 0);
        this.topBar = topBar;
        this.webView = webView;
    }
}
