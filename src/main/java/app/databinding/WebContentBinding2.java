/*
 * Holds the views of a page that shows web content above a checkbox and three text views, plus a
 * withdraw callback from the account fragment. The concrete subclass implements setWebContent and
 * connects the callback to these views. Zero observable slots are reserved in the base
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import app.account.WithdrawAccountFragment;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final CommonTopBarView topBar;
    public final WebView webView;
    /**
     * This field holds the value that setWebContent receives.
     */
    public WithdrawAccountFragment.WithdrawCallback mWebModel;

    public WebContentBinding2(DataBindingComponent _bindingComponent, View _root,
        CheckBox checkBox, CommonTopBarView topBar, TextView textFirst, TextView textSecond,
        TextView textThird, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.topBar = topBar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.webView = webView;
    }

    public abstract void setWebContent(WithdrawAccountFragment.WithdrawCallback WebContent);
}
