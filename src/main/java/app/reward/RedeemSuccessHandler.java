/*
 * Handles a successful redemption. It takes a list that it checks for null but does not otherwise
 * read. It reloads the detail on the fragment held by flow, broadcasts TRUE on "redeemSuccess" and
 * shows a confirm dialog whose action is a RefreshAndExitAction for that same fragment. It then
 * reports the reward confirm state to analytics, using title and id from the rewardDetail of
 * screen.
 */
package app.reward;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.reward.RewardDetailBean;

import java.util.HashMap;
import java.util.List;

import app.device.AppHelpersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics2;

import kotlin.Unit;

public final class RedeemSuccessHandler implements Function1<Object, Unit> {
    /**
     * flow supplies the fragment that is reloaded and handed to the dialog action; screen supplies
     * the reward data sent to analytics.
     */
    public final RewardDetailFragment.RewardDetailClick flow;
    public final RewardDetailFragment screen;

    @Override
    public final Unit invoke(Object obj) {
        List list = (List) obj;
        // A null argument throws here, before any reload, event or dialog happens.
        Intrinsics.checkNotNullParameter(list, "it");
        RewardDetailFragment rewardDetailFragment = this.flow.fragment;
        rewardDetailFragment.loadRewardDetail();
        LiveEventBus.get("redeemSuccess").post(Boolean.TRUE);
        String string = rewardDetailFragment.requireHostActivity().getBaseContext().getString(R.string.reward_details_redeem_success_toast);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppHelpersKt.showConfirmDialog(string, true, new RefreshAndExitAction(rewardDetailFragment));
        HashMap hashMap = new HashMap();
        hashMap.put("s.goal", "reward|confirm");
        RewardDetailFragment rewardDetailFragment2 = this.screen;
        RewardDetailBean rewardDetailBean = rewardDetailFragment2.rewardDetail;
        // This one empty string is the fallback for a null title and for a null bean or id, so a
        // missing rewardDetail reports both name and id as empty.
        String str = "";
        String title = rewardDetailBean != null ? rewardDetailBean.getTitle() : null;
        if (title == null) {
            title = str;
        }
        hashMap.put("s.reward_name", title);
        RewardDetailBean rewardDetailBean2 = rewardDetailFragment2.rewardDetail;
        if (rewardDetailBean2 != null) {
            String id = rewardDetailBean2.getId();
            if (id != null) {
                str = id;
            }
        }
        hashMap.put("s.reward_id", str);
        Analytics2.AnalyticsTracker analyticsTracker = Analytics2.AnalyticsTracker;
        Analytics2.AnalyticsPage analyticsPage = Analytics2.AnalyticsPage.REWARD_MEMBER_REDEEM;
        analyticsTracker.getClass();
        Analytics2.AnalyticsTracker.trackState(analyticsPage, hashMap);
        return Unit.INSTANCE;
    }

    public RedeemSuccessHandler(RewardDetailFragment.RewardDetailClick rewardDetailClick, RewardDetailFragment rewardDetailFragment) {
        this.flow = rewardDetailClick;
        this.screen = rewardDetailFragment;
    }
}
