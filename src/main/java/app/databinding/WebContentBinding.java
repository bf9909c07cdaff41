/*
 * Declares an abstract binding that holds a top bar and a WebView, and inflates its layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CommonTopBarView topBar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    /** Inflates fragment_bespoke_dollars_more_info, the layout this binding's subclass is made for. */
    public static WebContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding class generated for this layout, typed here
        // through its generic return type. With attachToRoot true, the inflated view is also added
        // to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melbelix.app.R.layout.fragment_bespoke_dollars_more_info, root, attachToRoot);
    }

    public WebContentBinding(DataBindingComponent bindingComponent, View root, CommonTopBarView topBar, WebView webView) {
        // The 0 means that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.topBar = topBar;
        this.webView = webView;
    }

}
