/*
 * Abstract binding that only holds references to a detail screen's views: top bar, banner, frame
 * container, nested scroll view, three text views and a WebView. It declares no variables, and the
 * 0 passed to ViewDataBinding means no observable fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.BannerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebDetailBinding extends ViewDataBinding {
  public final CommonTopBarView topBar;

  public final BannerView bannerView;

  public final FrameLayout container;

  public final HKLNestedScrollView scrollView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  public final WebView webView;

  public WebDetailBinding(DataBindingComponent bindingComponent, View rootView,
      CommonTopBarView topBar, BannerView bannerView,
      FrameLayout container, HKLNestedScrollView scrollView,
      TextView titleView, TextView subtitleView, TextView footerView,
      WebView webView) {
    super(bindingComponent, rootView, 0);
    this.topBar = topBar;
    this.bannerView = bannerView;
    this.container = container;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.webView = webView;
  }
}
