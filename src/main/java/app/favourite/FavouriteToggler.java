/*
 * Sends a favourite toggle for one list item to the view model that handles its kind, chosen by
 * the item's from tag: reward, dine, shop or style. Each request gets the owner fragment's view
 * lifecycle owner, the host activity, the item id, the matching FavoriteEntity value and the new
 * state. It also gets a callback built around FavouriteListFragment and the item. A tag that
 * matches none of the four does nothing.
 */
package app.favourite;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.bean.favourite.FavoriteEntity;
import com.melbelix.baselib.bean.favourite.FavouriteItemBean;

import app.reward.FavouriteClickAction;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.DineViewModel;
import app.viewmodel.RewardViewModel2;
import app.viewmodel.ShopViewModel3;
import app.viewmodel.ShopViewModel5;



public final class FavouriteToggler {
    public final FavouriteListFragment fragment;

    public FavouriteToggler(FavouriteListFragment favouriteListFragment) {
        this.fragment = favouriteListFragment;
    }

    public final void updateFavourite(FavouriteItemBean rewardsItemBean, boolean isFavourite) {
        Intrinsics.checkNotNullParameter(rewardsItemBean, "rewardsItemBean");
        String from = rewardsItemBean.getFrom();
        // The hash case picks a candidate tag and equals confirms it; a tag that matches no case,
        // or a string whose hash matches but fails equals, returns without sending a request.
        switch (from.hashCode()) {
            case -934326481:
                if (!from.equals("reward")) {
                    return;
                }
                RewardViewModel2 rewardViewModel = this.fragment.getRewardViewModel();
                // The lifecycle owner comes from the owner fragment's view, so that view must
                // exist when this runs; getViewLifecycleOwner throws otherwise.
                LifecycleOwner rewardLifecycleOwner = this.fragment.getOwnerFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(rewardLifecycleOwner, "getViewLifecycleOwner(...)");
                // Reward toggles go through loadRewards with FavoriteEntity.REWARD, not the
                // loadEntity call used for dine and shop.
                rewardViewModel.loadRewards(rewardLifecycleOwner, this.fragment.getHostActivity(), rewardsItemBean.getId(), FavoriteEntity.REWARD.getEntityValue(), isFavourite, new RewardFavouriteAction(1, this.fragment, rewardsItemBean));
                return;
            case 3083516:
                if (!from.equals("dine")) {
                    return;
                }
                DineViewModel dineViewModel = this.fragment.getDineViewModel();
                LifecycleOwner dineLifecycleOwner = this.fragment.getOwnerFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(dineLifecycleOwner, "getViewLifecycleOwner(...)");
                // For dine items, RemoveFavouriteFromList removes the item from dineList and
                // refreshes the adapter.
                dineViewModel.loadEntity(dineLifecycleOwner, this.fragment.getHostActivity(), rewardsItemBean.getId(), FavoriteEntity.DINE.getEntityValue(), isFavourite, new RemoveFavouriteFromList(this.fragment, rewardsItemBean));
                return;
            case 3529462:
                if (!from.equals("shop")) {
                    return;
                }
                ShopViewModel5 shopViewModel = this.fragment.getShopViewModel();
                LifecycleOwner shopLifecycleOwner = this.fragment.getOwnerFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(shopLifecycleOwner, "getViewLifecycleOwner(...)");
                // For shop items, RemoveFavouriteItem does the same against shopList.
                shopViewModel.loadEntity(shopLifecycleOwner, this.fragment.getHostActivity(), rewardsItemBean.getId(), FavoriteEntity.SHOP.getEntityValue(), isFavourite, new RemoveFavouriteItem(this.fragment, rewardsItemBean));
                return;
            case 109780401:
                if (!from.equals("style")) {
                    return;
                }
                ShopViewModel3 shopDetailViewModel = this.fragment.getDetailViewModel();
                LifecycleOwner styleLifecycleOwner = this.fragment.getOwnerFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(styleLifecycleOwner, "getViewLifecycleOwner(...)");
                // Style items are sent as FavoriteEntity.PRODUCT through the detail view model's
                // setFavorite.
                shopDetailViewModel.setFavorite(styleLifecycleOwner, this.fragment.getHostActivity(), rewardsItemBean.getId(), FavoriteEntity.PRODUCT.getEntityValue(), isFavourite, new FavouriteClickAction(this.fragment, rewardsItemBean, 1));
                return;
            default:
                return;
        }
    }
}
