/*
 * Puts the shop detail screen into the not-favourited state: both favourite icons get the black
 * collection image, isFavorite is cleared and shopLoaded is set. Unlike FavouriteAction, it sends
 * no analytics event.
 */
package app.shop.filter;

import com.melbelix.app.R;

import app.databinding.HomePageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UnfavouriteAction implements Function0<Unit> {
    public final ShopDetailFragment fragment;

    public UnfavouriteAction(ShopDetailFragment shopDetailFragment) {
        this.fragment = shopDetailFragment;
    }

    @Override
    public final Unit invoke() {
        ShopDetailFragment shopDetailFragment = this.fragment;
        HomePageBinding homePageBinding = shopDetailFragment.binding;
        // A null binding throws NullPointerException here, before either icon or flag changes.
        Intrinsics.checkNotNull(homePageBinding);
        homePageBinding.iconThird.setImageResource(R.drawable.icon_shop_conllection_black);
        HomePageBinding homePageBinding2 = shopDetailFragment.binding;
        Intrinsics.checkNotNull(homePageBinding2);
        homePageBinding2.iconFourth.setImageResource(R.drawable.icon_shop_conllection_black);
        shopDetailFragment.isFavorite = false;
        shopDetailFragment.shopLoaded = true;
        return Unit.INSTANCE;
    }
}
