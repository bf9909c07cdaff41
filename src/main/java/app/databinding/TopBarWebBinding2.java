/*
 * Abstract data-binding base holding a page's top bar, title TextView and WebView as final fields,
 * for subclasses such as TncBinding3 to fill from their mapped views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarWebBinding2 extends ViewDataBinding {
    public static final int INITIAL_STATE;
    public final CommonTopBarView topBar;
    public final TextView titleView;
    public final WebView webView;

    static {
        INITIAL_STATE = 0;
    }

    public TopBarWebBinding2(DataBindingComponent dataBindingComponent, View view, CommonTopBarView view2, TextView textView, WebView webView) {
        // Zero local fields: bindings built on this base track no observable data.
        super(dataBindingComponent, view, 0);
        this.topBar = view2;
        this.titleView = textView;
        this.webView = webView;
    }
}
