/*
 * Abstract base that holds a top bar and a WebView from a layout with no observable local fields;
 * DEFAULT_VALUE is a constant 0 set in a static block.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarWebBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CommonTopBarView topBar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TopBarWebBinding(DataBindingComponent bindingComponent, View root, CommonTopBarView topBar, WebView webView) {
        super(bindingComponent, root, 0);
        this.topBar = topBar;
        this.webView = webView;
    }
}
