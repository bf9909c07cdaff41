/*
 * Holds the top bar and web view of a web page layout for a data binding subclass; it declares no
 * variables and reserves no observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.melbelix.app.weiget.CommonTopBarView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBarView ctb;

  @NonNull
  public final WebView webView;

  public WebBaseBinding(DataBindingComponent _bindingComponent, View _root,
      CommonTopBarView ctb, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.ctb = ctb;
    this.webView = webView;
  }
}
