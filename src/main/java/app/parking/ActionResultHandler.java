package app.parking;

import android.os.Bundle;

import com.melbelix.baselib.bean.TucBean;

import app.base.BaseFragment;
import app.home2.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.yokeyword.fragmentation.SupportFragment;
import app.account.ResultConsumer;
import app.account.ui.PiplConsentFragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * One Function1 serves two callers, chosen by variant: 0 expects a BookingFormFragment and a String
 * lot id, any other variant a HomeFragment and a TucBean.
 */
public final class ActionResultHandler implements Function1<Object, Unit> {
    public final int variant;

    public final BaseFragment target;

    public ActionResultHandler(BaseFragment baseFragment, int i) {
        this.variant = i;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // variant 0 handles a picked lot, any other variant shows the loaded terms content
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                BookingFormFragment homeTabFragment = (BookingFormFragment) this.target;
                homeTabFragment.selectedParkingId = str;
                // A lot without an id fetches no dates, and submit stays off.
                if (str.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // selectedParkingId must be numeric; otherwise Integer.parseInt throws before the
                // lot's dates are fetched.
                homeTabFragment.getViewModel().fetchParkingDetails(homeTabFragment, homeTabFragment.getHostActivity(), Integer.parseInt(homeTabFragment.selectedParkingId), new ResultConsumer(homeTabFragment, 1));
                return Unit.INSTANCE;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                TucBean tucBean = (TucBean) obj;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(tucBean, "it");
                // The flag is set before mainFragment is checked, so it stays true even if
                // navigation then throws.
                homeFragment.tucLoaded = true;
                String tncTitle = tucBean.getTncTitle();
                String tncContent = tucBean.getTncContent();
                SupportFragment navigator = homeFragment.mainFragment;
                // mainFragment is late-initialized; if it has not been assigned yet, this throws
                // instead of navigating.
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                    throw null;
                }
                Bundle bundle = BundleKt.bundleOf(new Pair("title", tncTitle), new Pair("webContent", tncContent));
                bundle.putBoolean("isRegister", false);
                PiplConsentFragment consentFragment = new PiplConsentFragment();
                consentFragment.setArguments(bundle);
                navigator.start(consentFragment);
                return Unit.INSTANCE;
        }
    }
}
