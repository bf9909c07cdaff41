/*
 * Opens the shop or dine detail page for a tapped participating merchant, using the fragment held
 * by the adapter's FragmentHolder. Merchants of any other type open nothing.
 */
package app.adapter;

import android.view.View;

import com.melbelix.baselib.bean.favourite.FavoriteEntity;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;

import app.shop.filter.ShopDetailFragment;

import app.dine.DineDetailFragment;

import me.yokeyword.fragmentation.SupportFragment;

import analytics.Analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantClickListener implements View.OnClickListener {

    public final ParticipatingMerchantsAdapter adapter;
    public final MerchantsItem item;

    public MerchantClickListener(ParticipatingMerchantsAdapter adapter, MerchantsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SupportFragment navigator = adapter.listener.fragment;
        MerchantsItem merchantsItem2 = item;
        // Shop is matched through the FavoriteEntity shop value, while dine is matched against a
        // literal string; a null type matches neither.
        if(Intrinsics.areEqual(merchantsItem2.getType(), FavoriteEntity.SHOP.getEntityValue())) {
            Analytics2.AnalyticsPage analyticsStyle = ShopDetailFragment.analyticsStyle;
            String id = merchantsItem2.getId();
            if (id == null) {
                id = "";
            }
            // A null id becomes an empty string instead of stopping navigation.
            navigator.start(ShopDetailFragment.Launcher.INSTANCE.newInstance(id));
        }else  if(Intrinsics.areEqual(merchantsItem2.getType(), "dine")){
            int i = DineDetailFragment.DEFAULT_FLAG;
            String type = merchantsItem2.getType();
            // The type equals dine at this point, so this null check always passes.
            Intrinsics.checkNotNull(type);
            String id2 = merchantsItem2.getId();
            if (id2 == null) {
                id2 = "";
            }
            navigator.start(DineDetailFragment.Creator.newInstance(type, id2));
        }
    }
}
