/*
 * Runs when a request finishes and uses kind to decide which screen and result type the untyped
 * value belongs to. The receiver is cast to that screen, so a kind paired with the wrong fragment
 * or result fails with a ClassCastException. Both branches return Unit.INSTANCE, the unit result
 * of the Kotlin function.
 */
package app.concierge;

import com.melbelix.baselib.bean.DineDetail;
import com.melbelix.baselib.bean.TagBean;
import com.melbelix.baselib.bean.product.ProdectItem;
import com.melbelix.baselib.bean.product.ProductListBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.databinding.BannerTagBaseBinding;
import app.databinding.RefreshListBinding;
import app.dine.DineDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success callback of a detail or list request. Kind 0 expects a StyleConciergeFragment and a
 * ProductListBean (the next page), any other kind a DineDetailFragment and a DineDetail.
 */
public final class DetailOnSuccess implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment receiver;

    public DetailOnSuccess(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.receiver = baseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Only 0 is a named case, so every other kind, negative ones included, takes the dine
        // detail branch.
        switch (this.kind) {
            case 0: {
                // Next page loaded: the items are appended and the load-more ends.
                ProductListBean productListBean = (ProductListBean) obj;
                // A null result throws a NullPointerException here, before any of the fragment's
                // state is touched.
                Intrinsics.checkNotNullParameter(productListBean, "it");
                StyleConciergeFragment styleConciergeFragment = (StyleConciergeFragment) this.receiver;
                ArrayList<ProdectItem> products = styleConciergeFragment.products;
                // Items are appended after those already loaded, so earlier pages keep their
                // places in the list.
                products.addAll(productListBean.getItems());
                StyleConciergeFragment.refreshList(styleConciergeFragment);
                // Raised after refreshList, so the next getProductList call asks for the page
                // after this one.
                styleConciergeFragment.pageNumber++;
                RefreshListBinding refreshListBinding = styleConciergeFragment.binding;
                // Throws if the fragment's binding is gone by the time the page arrives.
                Intrinsics.checkNotNull(refreshListBinding);
                refreshListBinding.refreshLayout.finishLoadMore();
                return Unit.INSTANCE;
            }
            default: {
                // Dine detail loaded: kept for the favourite and share actions, tags shown.
                DineDetail dineDetail = (DineDetail) obj;
                Intrinsics.checkNotNullParameter(dineDetail, "it");
                DineDetailFragment dineDetailFragment = (DineDetailFragment) this.receiver;
                dineDetailFragment.dineDetail = dineDetail;
                dineDetailFragment.isCollection = dineDetail.getDineDetail().isFavorite();
                BannerTagBaseBinding binding = dineDetailFragment.binding;
                // With no binding or no tags, the tag layout keeps what it already showed, but the
                // detail and favourite flag are still stored.
                if (binding != null && dineDetail.getDineDetail().getTag() != null) {
                    List<String> labels = new ArrayList<>();
                    for (TagBean tag : dineDetail.getDineDetail().getTag()) {
                        labels.add(tag.getLabel());
                    }
                    binding.tagLayout.setTags(labels);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
