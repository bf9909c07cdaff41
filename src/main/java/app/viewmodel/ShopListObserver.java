/*
 * Handles a shop-list reply: it optionally sorts the shops by name, splits out two flagged
 * subsets, and publishes all three lists on the view model before passing the full list to
 * onListLoaded. The loading UI closes whether the reply is a success, a null list or a failure.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.ShopList;
import com.melbelix.baselib.bean.ShopListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import extensions.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShopListObserver implements SimpleObserver<ShopList> {
    public final ShopViewModel5 viewModel;
    public final boolean sortByTitle;
    public final Function1<List<ShopListBean>, Unit> onListLoaded;

    public ShopListObserver(ShopViewModel5 viewModel, boolean sortByTitle, Function1<? super List<ShopListBean>, Unit> onListLoaded) {
        this.viewModel = viewModel;
        this.sortByTitle = sortByTitle;
        this.onListLoaded = (Function1<List<ShopListBean>, Unit>) onListLoaded;
    }

    @Override
    public void onChanged(Message<ShopList> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onSuccess(ShopList list) {
        ShopViewModel5 viewModel = this.viewModel;
        if (list != null) {
            // The comparator is created only when sortByTitle is true; a null comparator skips
            // sorting and leaves the list in its received order.
            ShopNameComparator comparator = this.sortByTitle ? new ShopNameComparator() : null;
            if (ObjectUtils.isNotNull(list.getShopList())) {
                if (ObjectUtils.isNotNull(comparator) && !list.getShopList().isEmpty()) {
                    // Collections.sort reorders the reply's own list in place, so the subsets
                    // below and the published full list all follow the sorted order.
                    Collections.sort(list.getShopList(), comparator);
                }
                ArrayList<ShopListBean> shopListItems = new ArrayList<>();
                ArrayList<ShopListBean> featuredItems = new ArrayList<>();
                for (ShopListBean shopListBean : list.getShopList()) {
                    // The two checks are independent, so a shop flagged both ways appears in both
                    // subsets. featuredItems collects the recently shopped entries and
                    // shopListItems the you-may-also-like ones.
                    if (shopListBean.isShoppedRecently()) {
                        featuredItems.add(shopListBean);
                    }
                    if (shopListBean.isYouMayAlsoLike()) {
                        shopListItems.add(shopListBean);
                    }
                }
                viewModel.shopListItems.setValue(shopListItems);
                viewModel.featuredItems.setValue(featuredItems);
                viewModel.getList().setValue((java.util.List) list.getShopList());
                List<ShopListBean> shopList = list.getShopList();
                this.onListLoaded.invoke(shopList);
            }
        }
        // When the reply or its shop list is null, no LiveData is updated and the callback is
        // skipped; only the dialog is dismissed.
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onFail(int code, String msg) {
        this.viewModel.getUiHelper().dismiss();
    }
}
