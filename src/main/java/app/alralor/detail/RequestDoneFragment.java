/*
 * Screen shown once an appeal is submitted, going by the confirmed-submission analytics goal it
 * records. onCreateView inflates the data-bound layout and keeps the binding. initView sets the
 * top bar title, wires back to a back press and the done button to a return to the main activity,
 * then logs the event. onDestroyView drops the binding, so initView must run between onCreateView
 * and onDestroyView.
 */
package app.alralor.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.Analytics2;
import app.databinding.TopBarBinding2;

import app.base.BaseFragment;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import java.util.HashMap;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RequestDoneFragment extends BaseFragment {
    public static final int FLAG;
    public TopBarBinding2 binding;

    static {
        FLAG = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = TopBarBinding2.bindingVersion;
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        TopBarBinding2 topBarBinding2 = (TopBarBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_request_done, parent, false, null);
        this.binding = topBarBinding2;
        Intrinsics.checkNotNull(topBarBinding2);
        View view = topBarBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old view hierarchy; any later access through the
        // non-null checks throws.
        this.binding = null;
    }

    @Override
    public final void initView(View view) {
        TopBarBinding2 topBarBinding2 = this.binding;
        Intrinsics.checkNotNull(topBarBinding2);
        topBarBinding2.topBar.setTitleVisible(true);
        TopBarBinding2 topBarBinding22 = this.binding;
        Intrinsics.checkNotNull(topBarBinding22);
        CommonTopBarView topBar = topBarBinding22.topBar;
        // The title uses two resource strings resolved from the host activity's base context.
        String string = getHostActivity().getBaseContext().getString(R.string.spendingreg_spendingrecord_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        topBar.setTitleText(string, getHostActivity().getBaseContext().getString(R.string.spendingreg_spendingrecord_2), false);
        TopBarBinding2 topBarBinding23 = this.binding;
        Intrinsics.checkNotNull(topBarBinding23);
        topBarBinding23.topBar.setBackClickHandler(new BackPressAction(this));
        TopBarBinding2 topBarBinding24 = this.binding;
        Intrinsics.checkNotNull(topBarBinding24);
        topBarBinding24.doneButton.setOnClickListener(new FinishToMainClickListener(this));
        // Each run of initView tracks the confirmed-submission event once, with its goal key.
        HashMap hashMap = new HashMap();
        hashMap.put("s.goal", "point_registration|appeal_submit_confirmed");
        Analytics2.AnalyticsTracker analyticsTracker = Analytics2.AnalyticsTracker;
        Analytics2.AnalyticsPage analyticsPage = Analytics2.AnalyticsPage.POINT_REGISTRATION_APPEAL_SUBMIT_CONFIRMED;
        analyticsTracker.getClass();
        Analytics2.AnalyticsTracker.track(analyticsPage, hashMap);
    }

    @Override
    public final int getLayoutId() {
        // This is the same layout that onCreateView inflates.
        return R.layout.fragment_request_done;
    }
}
