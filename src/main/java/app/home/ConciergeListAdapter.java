/*
 * Binds each ProdectItem in a list to one row of shop_concierge_list_new_item, filling the shop
 * name, title, price and logo and drawing a favourite icon. The favourite controls appear only
 * when the account stored under "user_info" counts as logged in, and that account is re-read from
 * shared preferences on every bind. Tapping the favourite area hands the item to
 * ProductClickListener with mode 0, and tapping the row hands it to ProductDetailClickListener.
 * Both listeners keep this adapter, so they can reach context and callback.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import base.HostActivity;
import app.concierge.FavoriteClickHandler;
import app.image.ImageLoader;
import extensions.ObjectUtils;
import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.product.ProdectItem;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ConciergeListAdapter extends BaseQuickAdapter<ProdectItem, BaseViewHolder> {


    public final HostActivity context;
    /**
     * Held for the click listeners created in convert; convert itself does not call it.
     */
    public final FavoriteClickHandler callback;

    public ConciergeListAdapter(HostActivity context, ArrayList<ProdectItem> data, FavoriteClickHandler callback) {
        super(R.layout.shop_concierge_list_new_item, data);
        this.context = context;
        this.callback = callback;
    }



    @Override
    public final void convert(BaseViewHolder baseViewHolder, ProdectItem s) {

        // A null item or a null field gives an empty string, so a recycled row does not keep the
        // previous item's text.
        baseViewHolder.setText(R.id.tv_tannerName, s!=null && s.getShopName()!=null ? s.getShopName() : "");
        baseViewHolder.setText(R.id.tv_conciergeTitle, s!=null && s.getName()!=null ? s.getName() : "");
        baseViewHolder.setText(R.id.tv_conciergePrice, s!=null && s.getPrice()!=null ? s.getPrice() : "");

        ImageView imageView = baseViewHolder.getView(R.id.iv_concierge);
        ImageView imageView_favioritCollection=baseViewHolder.getView(R.id.iv_conciergeCollection);
        ConstraintLayout constraintLayout_iVconllection = baseViewHolder.getView(R.id.cn_conciergeCollection);
        ConstraintLayout constraintLayout_root = baseViewHolder.getView(R.id.root);

        String imageUrl = s!=null && s.getLogo()!=null ? s.getLogo().getUri() : null;
        // The image is loaded only when both the item's logo and its URI are present. Otherwise
        // the ImageView is cleared.
        if(imageUrl!=null){
            ImageLoader.loadImage(context, imageUrl, false, false, 9, imageView);
        }else if(imageView!=null){
            imageView.setImageDrawable(null);
        }
        AccountBean userInfo = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");


        // Both branches set visibility explicitly because row views are reused between items.
        if (ObjectUtils.isLoggedIn(userInfo)) {
            if(imageView_favioritCollection!=null){
                imageView_favioritCollection.setVisibility(View.VISIBLE);
            }

            if (constraintLayout_iVconllection != null) {
                constraintLayout_iVconllection.setVisibility(View.VISIBLE);
            }
        }else {
            if(imageView_favioritCollection!=null){
                imageView_favioritCollection.setVisibility(View.GONE);
            }

            if (constraintLayout_iVconllection != null) {
                constraintLayout_iVconllection.setVisibility(View.GONE);
            }
        }

        // isFavorite is compared boxed, so a null flag, like a null item, draws the unfilled icon.
        if(s!=null && Intrinsics.areEqual((Object)s.isFavorite(), (Object) true)){
            if(imageView_favioritCollection!=null){
                imageView_favioritCollection.setImageResource(R.drawable.icon_coll_yellow_all);
            }
        }else {
            if(imageView_favioritCollection!=null){
                imageView_favioritCollection.setImageResource(R.drawable.icon_shop_conllection_black);
            }
        }
        if (constraintLayout_iVconllection != null) {
            // The listener receives the item even when it is null; each bind replaces the listener
            // left by the previous item.
            constraintLayout_iVconllection.setOnClickListener(new ProductClickListener(0, s, this));
        }
        if(constraintLayout_root!=null){
            constraintLayout_root.setOnClickListener(new ProductDetailClickListener(this, s));
        }



    }


}
