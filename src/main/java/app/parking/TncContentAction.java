package app.parking;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.melbelix.baselib.bean.TucBean;

import base.BaseFragment;
import checks.Intrinsics;
import app.databinding.HistoryBinding;
import functions.UnaryCallback;
import app.home2.HomeFragment;
import navigation.FragmentNavigator;
import app.account.ui.RegionalConsentFragment;
import results.Unit;

/**
 * Mode 0 expects a HomeTabFragment target; any other mode expects a HomeFragment. A mismatched
 * pair throws ClassCastException.
 */
public final class TncContentAction implements UnaryCallback {
    public final int mode;
    public final BaseFragment target;

    public TncContentAction(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.target = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                HomeTabFragment homeTabFragment = (HomeTabFragment) this.target;
                TucBean tucBean = (TucBean) obj;
                int index = HomeTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tucBean, "it");
                HistoryBinding historyBinding = homeTabFragment.binding;
                Intrinsics.checkNotNull(historyBinding);
                TextView textView = historyBinding.titleText;
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY; this overload needs API 24 or higher.
                Spanned fromHtml = Html.fromHtml(tucBean.getTncContent(), 0);
                textView.setText(fromHtml);
                return Unit.INSTANCE;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                TucBean tucBean2 = (TucBean) obj;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(tucBean2, "it");
                String tncTitle = tucBean2.getTncTitle();
                String tncContent = tucBean2.getTncContent();
                FragmentNavigator fragmentNavigator = homeFragment.mainFragment;
                // mainFragment is lateinit; if unset, this throws before any navigation.
                if (fragmentNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                    throw null;
                }
                // Title and HTML content go to RegionalConsentFragment as its arguments.
                Bundle bundleOf = com.facebook.appevents.s_2.a("title", tncTitle, "webContent", tncContent);
                RegionalConsentFragment regionalConsentFragment = new RegionalConsentFragment();
                regionalConsentFragment.setArguments(bundleOf);
                fragmentNavigator.openFragment(regionalConsentFragment);
                return Unit.INSTANCE;
        }
    }
}
