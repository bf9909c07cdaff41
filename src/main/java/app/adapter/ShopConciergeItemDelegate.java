/*
 * Binds a ProdectItem to a concierge shop row: it loads the logo, wires the detail and favourite
 * taps, and toggles the favourite control by login state. Both click listeners get this delegate,
 * which exposes the ConciergeFavouriteHandler as a public field, plus the item and the value 1.
 * MultiActionClickListener goes on detailLayout and FilterOrFavoriteClickListener on rootLayout.
 * The account is reread from SharedPrefsHelper under user_info on every bind, so a login change
 * shows once the rows rebind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.product.ProdectItem;
import com.melbelix.baselib.bean.product.ProduectLogo;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.image.ImageLoader;
import app.home.FilterOrFavoriteClickListener;
import app.home.MultiActionClickListener;
import app.shop.filter.ConciergeFavouriteHandler;
import app.databinding.ProductItemBinding;
import androidx.databinding.ViewDataBinding;
import extensions.ObjectUtils;

public final class ShopConciergeItemDelegate extends ItemDelegate<ProdectItem> {
    public final ConciergeFavouriteHandler handler;

    public ShopConciergeItemDelegate(ConciergeFavouriteHandler handler) {
        this.handler = handler;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, ItemHolder holder) {
        ProductItemBinding realBinding = (ProductItemBinding) binding;
        ProdectItem realData = (ProdectItem) item;

        if (realBinding != null) {
            View favoriteButton = realBinding.rootLayout;
            ImageView favoriteIcon = realBinding.ivAvatar;

            realBinding.setProduct(realData);

            ProduectLogo logo = realData.getLogo();
            // The logo is loaded only when both the logo and its URI are non-null; otherwise
            // ivIcon is not touched.
            if(logo != null) {
                if (logo.getUri() != null) {
                    ImageLoader.loadImage(holder.itemView.getContext(), logo.getUri(), false, false, 9, realBinding.ivIcon);
                }
            }

            realBinding.detailLayout.setOnClickListener(new MultiActionClickListener(1, this, realData));
            AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
            if (ObjectUtils.isLoggedIn(account)) {
                favoriteIcon.setVisibility(View.VISIBLE);
                favoriteButton.setVisibility(View.VISIBLE);
            } else {
                favoriteIcon.setVisibility(View.GONE);
                favoriteButton.setVisibility(View.GONE);
            }

            // isFavorite returns a Boolean that is unboxed in the test, so it must not be null
            // here.
            Boolean favorite = realData.isFavorite();
            if (favorite) {
                favoriteIcon.setImageResource(R.drawable.icon_coll_yellow_all);
            } else {
                favoriteIcon.setImageResource(R.drawable.icon_shop_conllection_black);
            }

            favoriteButton.setOnClickListener(new FilterOrFavoriteClickListener(1, realData, this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_concierge_list_item;
    }
}
