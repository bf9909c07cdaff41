package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that holds the top bar and web view passed to its constructor; it defines no
 * update logic itself.
 */
public abstract class WebContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CommonTopBarView topBar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebContentBinding(DataBindingComponent bindingComponent, View root, CommonTopBarView topBar, WebView webView) {
        super(bindingComponent, root, 0);
        this.topBar = topBar;
        this.webView = webView;
    }

}
