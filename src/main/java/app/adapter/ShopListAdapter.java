/*
 * Binds one ShopListBean into a shop_list_item row. It loads the cover image, puts a
 * PrivilegeClickListener on infoLayout, shows nameText for new shops, and shows the favorite
 * container and logo only when the user is logged in. The favorite tap goes to
 * ShopFavoriteClickListener, which uses the presenter field, and bind ends by running pending
 * bindings at once.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ShopListBean;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.databinding.ShopItemBinding;
import app.home.PrivilegeClickListener;
import app.image.ImageLoader;
import app.shop.filter.FavoriteToggler;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class ShopListAdapter extends ItemDelegate<ShopListBean> {
    public final FavoriteToggler presenter;

    public ShopListAdapter(FavoriteToggler favoriteToggler) {
        this.presenter = favoriteToggler;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.shop_list_item;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, ItemHolder itemHolder) {
        ShopItemBinding shopItemBinding = (ShopItemBinding) viewDataBinding;
        ShopListBean shop = (ShopListBean) obj;
        Intrinsics.checkNotNullParameter(shop, "item");
        if (shopItemBinding == null) {
            return;
        }
        View view = shopItemBinding.nameText;
        View view2 = shopItemBinding.container;
        ImageView imageView = shopItemBinding.logoImage;
        shopItemBinding.setShop(shop);
        // The URL is passed with no null or empty check, which leaves those cases to ImageLoader.
        ImageLoader.loadImage(itemHolder.itemView.getContext(), shop.getImgUrl(), false, false, 9, shopItemBinding.coverImage);
        shopItemBinding.infoLayout.setOnClickListener(new PrivilegeClickListener(1, this, shop));

        // nameText is visible only for new shops.
        if (shop.isNewShop()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
            imageView.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        // logoImage carries the favorite icon, set even while it is hidden.
        if (shop.isFavorite()) {
            imageView.setImageResource(R.drawable.icon_coll_yellow_all);
        } else {
            imageView.setImageResource(R.drawable.icon_shop_conllection_black);
        }
        shopItemBinding.container.setOnClickListener(new ShopFavoriteClickListener(shop, this));
        // Applies the setShop binding immediately instead of at the next frame.
        itemHolder.binding.executePendingBindings();
    }
}
