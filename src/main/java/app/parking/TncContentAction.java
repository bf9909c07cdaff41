/*
 * Callback that shows terms content from a TucBean in one of two ways, chosen by mode. Mode 0
 * renders the HTML content into a BookingFormFragment's title text. Other modes start a
 * RegionalConsentFragment from the HomeFragment's mainFragment, passing it the terms title and
 * content.
 */
package app.parking;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.melbelix.baselib.bean.TucBean;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.HistoryBinding;
import kotlin.jvm.functions.Function1;
import app.home2.HomeFragment;
import me.yokeyword.fragmentation.SupportFragment;
import app.account.ui.RegionalConsentFragment;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * Mode 0 expects a BookingFormFragment target; any other mode expects a HomeFragment. A mismatched
 * pair throws ClassCastException.
 */
public final class TncContentAction implements Function1<Object, Unit> {
    public final int mode;
    public final BaseFragment target;

    public TncContentAction(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0:
                BookingFormFragment homeTabFragment = (BookingFormFragment) this.target;
                TucBean tucBean = (TucBean) obj;
                Intrinsics.checkNotNullParameter(tucBean, "it");
                HistoryBinding historyBinding = homeTabFragment.binding;
                // The fragment's binding must be set when this runs, or the check throws.
                Intrinsics.checkNotNull(historyBinding);
                TextView textView = historyBinding.titleText;
                // This overload needs API 24 or higher.
                Spanned fromHtml = Html.fromHtml(tucBean.getTncContent(), Html.FROM_HTML_MODE_LEGACY);
                textView.setText(fromHtml);
                return Unit.INSTANCE;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                TucBean tucBean2 = (TucBean) obj;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(tucBean2, "it");
                String tncTitle = tucBean2.getTncTitle();
                String tncContent = tucBean2.getTncContent();
                SupportFragment fragmentNavigator = homeFragment.mainFragment;
                // mainFragment must be initialized by now; otherwise Kotlin's
                // uninitialized-property exception is thrown.
                if (fragmentNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                    throw null;
                }
                // The title and webContent keys carry the raw strings; the content is not parsed
                // as HTML here.
                Bundle bundleOf = BundleKt.bundleOf(new Pair("title", tncTitle), new Pair("webContent", tncContent));
                RegionalConsentFragment regionalConsentFragment = new RegionalConsentFragment();
                regionalConsentFragment.setArguments(bundleOf);
                // The consent page is started from mainFragment rather than from the HomeFragment
                // itself.
                fragmentNavigator.start(regionalConsentFragment);
                return Unit.INSTANCE;
        }
    }
}
