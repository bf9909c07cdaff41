/*
 * Binds a DineListBean to a dine list row. It sets the bean on the binding, loads the cover image,
 * shows the new-shop marker and the favourite control, and wires two click targets. Tapping
 * infoLayout opens the detail screen through DineItemClickListener, which reads the shared
 * FavoriteUpdater back from this delegate. Tapping the container view goes to DineClickListener
 * with the holder and the value 1. The favourite control is shown only to logged-in users, judged
 * from the account stored under user_info on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.DineListBean;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.image.ImageLoader;
import app.home.DineClickListener;
import app.databinding.DineItemBinding2;
import androidx.databinding.ViewDataBinding;
import app.dine.FavoriteUpdater;
import extensions.ObjectUtils;

public final class DineListItemDelegate extends ItemDelegate<DineListBean> {
    public final FavoriteUpdater viewModel;

    public DineListItemDelegate(FavoriteUpdater viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, ItemHolder holder) {
        DineItemBinding2 realBinding = (DineItemBinding2) binding;
        DineListBean realData = (DineListBean) item;

        if (realBinding != null) {
            View favoriteButton = realBinding.container;
            View newShopView = realBinding.nameText;
            ImageView favoriteIcon = realBinding.logoImage;

            realBinding.setDine(realData);

            ImageLoader.loadImage(holder.itemView.getContext(), realData.getImgUrl(), false, false, 9, realBinding.coverImage);

            newShopView.setVisibility(View.INVISIBLE);

            // The marker on nameText is VISIBLE for new shops and GONE otherwise, so it takes no
            // space in the row when hidden.
            if(realData.isNewShop()){
                newShopView.setVisibility(View.VISIBLE);
            }else{
                newShopView.setVisibility(View.GONE);
            }

            realBinding.infoLayout.setOnClickListener(new DineItemClickListener(this, realData));

            AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
            if (ObjectUtils.isLoggedIn(account)) {
                favoriteIcon.setVisibility(View.VISIBLE);
                favoriteButton.setVisibility(View.VISIBLE);
            } else {
                favoriteIcon.setVisibility(View.GONE);
                favoriteButton.setVisibility(View.GONE);
            }

            // The icon is picked on every bind, so a recycled row never keeps the previous dine's
            // favourite state.
            boolean favorite = realData.isFavorite();
             if (favorite) {
                favoriteIcon.setImageResource(R.drawable.icon_coll_yellow_all);
            } else {
                favoriteIcon.setImageResource(R.drawable.icon_shop_conllection_black);
            }

            favoriteButton.setOnClickListener(new DineClickListener(realData, this, holder, 1));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dine_list_item;
    }
}
