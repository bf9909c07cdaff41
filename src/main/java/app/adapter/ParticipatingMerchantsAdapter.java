/*
 * Binds participating merchant rows: the merchant goes to the data binding, its thumbnail goes
 * into the logo, and the container gets a MerchantClickListener that opens the shop or dine page.
 */
package app.adapter;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;

import app.databinding.MerchantItemBinding;

import app.wallet.filter.FragmentHolder;

import app.image.ImageLoader;
import androidx.databinding.ViewDataBinding;

public final class ParticipatingMerchantsAdapter extends ad.ItemDelegate<MerchantsItem> {

    /**
     * Holder whose fragment MerchantClickListener navigates with.
     */
    public final FragmentHolder listener;

    public ParticipatingMerchantsAdapter(FragmentHolder listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.participating_merchants_list_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, ad.ItemHolder holder) {
        MerchantItemBinding binding = (MerchantItemBinding) viewBinding;
        MerchantsItem merchantItem = (MerchantsItem) item;
        if(binding != null){

            binding.setMerchant(merchantItem);

            ImageLoader.loadImage(holder.itemView.getContext(),merchantItem.getThumbnail(),false,false, 9,
                    binding.logoImage);

            binding.container.setOnClickListener(new MerchantClickListener(this, merchantItem));

           // executePendingBindings applies the binding at once instead of on the next frame, so
           // the row shows the new merchant before it is measured and drawn.
           holder.binding.executePendingBindings();
        }
    }
}
