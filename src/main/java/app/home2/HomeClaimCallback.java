package app.home2;

import com.melbelix.baselib.bean.reward.RewardsItemBean;

import app.wallet.filter.BespokeDollarUseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bespoke dollars tile once the member's rate has loaded (GET api/rewardCatalog): opens the
 * page that turns points into bespoke dollars at that rate.
 */
public final class HomeClaimCallback implements Function1<RewardsItemBean, Unit> {
    public final HomeFragment.BespokeRateErrorCallback handler;
    public final HomeFragment homeFragment;

    public HomeClaimCallback(HomeFragment.BespokeRateErrorCallback handler, HomeFragment homeFragment) {
        this.handler = handler;
        this.homeFragment = homeFragment;
    }

    @Override
    public Unit invoke(RewardsItemBean rate) {
        String exchangeRate = rate.getExchangeRate() == null ? "" : rate.getExchangeRate();
        double exchangeRateToPoint = exchangeRate.isEmpty() ? 0.0 : Double.parseDouble(exchangeRate);
        homeFragment.mainFragment.start(BespokeDollarUseFragment.Factory.INSTANCE.newInstance(exchangeRateToPoint, exchangeRate,
                rate.getDescription()));
        return Unit.INSTANCE;
    }
}
