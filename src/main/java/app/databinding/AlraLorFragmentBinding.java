package app.databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melbelix.app.weiget.CommonTopBarView;

/**
 * The fragment_point_reg views (point registration terms) as AlraLorFragment builds them: the
 * WebPageHolder that TncHandler fills, plus the root for ViewBinding.
 */
public final class AlraLorFragmentBinding extends WebPageHolder implements ViewBinding {
    public final RelativeLayout rootView;

    public AlraLorFragmentBinding(RelativeLayout rootView, CommonTopBarView topBar, TextView titleView, WebView webView) {
        super(rootView, topBar, titleView, webView);
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
