/*
 * A single callback type whose kind selects one of five screen updates. Kind 0 loads terms HTML
 * into BespokeTermsFragment. Kind 1 stores an age range on PersonalInfoFragment. Kind 2 fills the
 * stamp grid and reward panel of StampCardFragment. Kind 3 sets the parking reservation title and
 * plate. Any other kind stores an event list and logs a page view. Each branch casts both the
 * target and the argument, so a mismatch with the kind throws ClassCastException.
 */
package app.wallet.filter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import app.account.ui.PersonalInfoFragment;
import app.account.ui.StampCardFragment;
import analytics.Analytics2;
import app.base.BaseFragment;
import app.databinding.TopBarBinding4;
import app.databinding.TopBarWebBinding;
import app.device.AppHelpersKt;
import app.event.EventListFragment;
import app.parking.EditParkingReservationFragment;
import extensions.ObjectUtils;

import com.melbelix.app.R;
import com.melbelix.app.weiget.StampCardCollection;
import com.melbelix.baselib.bean.StampCardBean;
import com.melbelix.baselib.bean.TucBean;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ViewUpdateHandler implements Function1<Object, Unit> {
    public final BaseFragment target;
    /**
     * Fixed at construction. Values outside 0 to 3 all fall into the event list branch.
     */
    public final int kind;

    public ViewUpdateHandler(BaseFragment target,  int kind1) {
        this.kind = kind1;
        this.target = target;
    }

    @Override
    public Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final var f = (BespokeTermsFragment)this.target;
                var data = (TucBean)obj ;
                Intrinsics.checkNotNullParameter(data, "it");
                // Empty content leaves the WebView unchanged. Otherwise the built HTML, or an
                // empty string if building returns null, is loaded with about:blank as its base,
                // so relative links resolve against about:blank.
                if (ObjectUtils.isNotEmpty(data.getTncContent())) {
                    var data2 = AppHelpersKt.buildHtmlBody(data.getTncContent());
                    if (data2==null) {
                        data2 = "";
                    }
                    TopBarWebBinding topBarWebBinding3 = f.binding;
                    Intrinsics.checkNotNull(topBarWebBinding3);
                    topBarWebBinding3.webView.loadDataWithBaseURL("about:blank", data2, "text/html", "utf-8", null);
                }
                return Unit.INSTANCE;
            case 1:
                var f5 = (PersonalInfoFragment)this.target;
                // A null value fails the parameter check before ageRange is set.
                Intrinsics.checkNotNullParameter((String) obj, "value");
                f5.ageRange = (String) obj;
                return Unit.INSTANCE;
            case 2:
                var f2 = (StampCardFragment) this.target;
                var it5 = (StampCardBean)obj;
                Double kc;
                Double sc;
                // Both counts arrive as strings, are parsed as doubles and are then truncated. For
                // example, "3.7" gives 3, while a null bean, a null field or unparsable text such
                // as "abc" gives 0. Very large values clamp to Integer.MAX_VALUE under Java's
                // narrowing rules.
                if(it5 !=null){
                    var  StampCount=it5.getStampCount();
                    sc= StampCount != null ? StringsKt.toDoubleOrNull(StampCount) : null;
                }else {
                    sc=null;
                }
                var stampCountInt = sc != null ? (int) sc.doubleValue() : 0;
                if(it5 !=null){
                    var c=it5.getStampCompletionCount();
                    kc= c != null ? StringsKt.toDoubleOrNull(c) : null;
                }else {
                    kc=null;
                }
                var rewardCountInt = kc != null ? (int) kc.doubleValue() : 0;


                var tvUploadReceipts = f2.binding.stampCardCollection.findViewById(R.id.tv_upload_receipts);
                // The upload receipts label is made visible on every update, whatever the counts.
                tvUploadReceipts.setVisibility(View.VISIBLE);

                var grid = (GridLayout) f2.binding.stampCardCollection.findViewById(R.id.gl_stamp_card) ;
                StampCardCollection stampCardCollection = f2.binding.stampCardCollection;
                Intrinsics.checkNotNullExpressionValue(stampCardCollection, "stampCardCollection");
                Intrinsics.checkNotNull(grid);
                // The grid is filled from the stamp count alone, and the completion count plays no
                // part here.
                StampCardCollection.populateGrid(grid, stampCardCollection.getContext(), stampCountInt);

                View bindingstampCardReward = f2.binding.stampCardReward;
                Intrinsics.checkNotNullExpressionValue(bindingstampCardReward, "stampCardReward");
                // The reward panel appears only when at least one reward is complete. It is hidden
                // for 0 and shown for 2.
                bindingstampCardReward.setVisibility(rewardCountInt > 0 ? View.VISIBLE : View.GONE);

                var tvViewRewards = (TextView) f2.binding.stampCardReward.findViewById(R.id.tv_view_rewards);
                Intrinsics.checkNotNullExpressionValue(tvViewRewards, "tvViewRewards");
                // The rewards label is hidden, but its text is still formatted below. For a count
                // of 2, that 2 is placed into the basehall_content_unlocked string.
                tvViewRewards.setVisibility(View.GONE);
                var resourceProvider = f2.getHostActivity().getBaseContext();
                var qty = resourceProvider.getString(R.string.basehall_content_unlocked);
                var tvViewRewards2 = (TextView) f2.binding.stampCardReward.findViewById(R.id.tv_view_rewards);
                tvViewRewards2.setText(String.format(qty, Arrays.copyOf(new Object[]{rewardCountInt}, 1)));
                return Unit.INSTANCE;
            case 3:
                var f3 = (EditParkingReservationFragment)this.target;
                // The same string goes to the title and to plateText, which keeps the two in step.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                TopBarBinding4 topBarBinding4 = f3.binding;
                Intrinsics.checkNotNull(topBarBinding4);
                topBarBinding4.titleView.setText((String) obj);
                f3.plateText = (String) obj;
                return Unit.INSTANCE;
            default:
                var f4 = (EventListFragment)this.target;
                // A null list fails the check before it is stored. The page view is logged each
                // time a list arrives.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                f4.eventList = (List) obj;
                HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "event|list"));
                Analytics2.AnalyticsTracker.getClass();
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.EVENT_LIST, map);
                return Unit.INSTANCE;
        }

    }
}
