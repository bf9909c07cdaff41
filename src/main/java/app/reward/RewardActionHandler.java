/*
 * Three callbacks share one Function0, chosen by kind. Kind 0 marks the reward on a
 * RewardDetailFragment as favourite on screen and reports it to analytics. Kind 1 posts "create"
 * on the "reservationNew" bus channel and leaves a BookingFormFragment. Any other kind just leaves
 * a FaqDetailFragment. Each branch casts target to the fragment type its kind expects.
 */
package app.reward;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.reward.RewardDetailBean;

import java.util.HashMap;

import app.parking.BookingFormFragment;

import app.faq.FaqDetailFragment;

import kotlin.jvm.functions.Function0;

import app.base.BaseFragment;

import analytics.Analytics2;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RewardActionHandler implements Function0<Unit> {
    /**
     * Must match the type of target; a mismatched pair throws ClassCastException at the cast in
     * invoke.
     */
    public final int kind;
    public final BaseFragment target;

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                RewardDetailFragment rewardDetailFragment = (RewardDetailFragment) this.target;
                // Sets the yellow icon, isCollection and hasChanged directly, without consulting
                // the bean's isFavorite value.
                rewardDetailFragment.getBinding().ivIconOne.setImageResource(R.drawable.icon_coll_yellow_all);
                rewardDetailFragment.isCollection = true;
                rewardDetailFragment.hasChanged = true;
                HashMap params = MapsKt.hashMapOf(new Pair("s.goal", "reward|favorite"));
                RewardDetailBean rewardDetailBean = rewardDetailFragment.rewardDetail;
                // One empty string serves as the fallback for both title and id, so a null bean
                // reports both as empty.
                String str = "";
                String title = rewardDetailBean != null ? rewardDetailBean.getTitle() : null;
                if (title == null) {
                    title = str;
                }
                params.put("s.reward_name", title);
                RewardDetailBean rewardDetailBean2 = rewardDetailFragment.rewardDetail;
                if (rewardDetailBean2 != null) {
                    String id = rewardDetailBean2.getId();
                    if (id != null) {
                        str = id;
                    }
                }
                params.put("s.reward_id", str);
                Analytics2.AnalyticsTracker analyticsTracker = Analytics2.AnalyticsTracker;
                Analytics2.AnalyticsButtonEvent analyticsButtonEvent = Analytics2.AnalyticsButtonEvent.REWARD_MEMBER_FAVOURITE;
                analyticsTracker.getClass();
                Analytics2.AnalyticsTracker.trackAction(analyticsButtonEvent, params);
                return Unit.INSTANCE;
            case 1:
                BookingFormFragment bookingFormFragment = (BookingFormFragment) this.target;
                LiveEventBus.get("reservationNew").post("create");
                bookingFormFragment.requireHostActivity().onBackPressed();
                return Unit.INSTANCE;
            default:
                // Reached by every kind except 0 and 1.
                FaqDetailFragment faqDetailFragment = (FaqDetailFragment) this.target;
                faqDetailFragment.requireHostActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }

    public RewardActionHandler(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }
}
