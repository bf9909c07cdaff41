/*
 * Runs with a reward catalogue list: each reward flagged favourite becomes a FavouriteItemBean
 * appended to the owning fragment's reward list, and the rest are skipped.
 */
package callback;

import java.util.List;

import app.base.BaseFragment;
import app.favourite.FavouriteListFragment;
import com.melbelix.baselib.bean.favourite.FavouriteItemBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the reward catalogue list (GET api/rewardCatalog) for a FavouriteListFragment and appends
 * the rewards marked as favourite to its reward list, tagged "reward" for FavouriteToggler.
 */
public final class CatalogResultCallback implements Function1<Object, Unit> {
    public final BaseFragment owner;
    public final int kind;

    public CatalogResultCallback(BaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj) {
        // The owner must be a FavouriteListFragment; any other BaseFragment fails this cast.
        FavouriteListFragment fragment = (FavouriteListFragment) this.owner;
        for (RewardsItemBean bean : (List<RewardsItemBean>) obj) {
            if (bean.isFavorite()) {
                // Null fields become empty strings, so the built item holds no null text.
                String id = bean.getId() == null ? "" : bean.getId();
                String title = bean.getTitle() == null ? "" : bean.getTitle();
                String unitsLeft = bean.getStockRemaining() == null ? "" : bean.getStockRemaining();
                String image = bean.getImgUrl() == null ? "" : bean.getImgUrl();
                // Points go in as text, e.g. 350 becomes "350". The list is not cleared first, so
                // each call adds to what is already there.
                fragment.getRewardList().add(new FavouriteItemBean(id, title, String.valueOf(bean.getPoints()), "", unitsLeft,
                        true, image, "reward"));
            }
        }
        return Unit.INSTANCE;
    }
}
