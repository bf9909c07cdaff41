/*
 * Recomputes the shop list on ShopListFragment. It empties the displayed list and updates the
 * filter-count badge. It then builds a ShopFilterTask from a copy of the full shop list plus the
 * fragment's category map, buildings, flags and search text, and runs that task through the view
 * model's doUILaunch. The task is given a CuratedListUpdater for the same fragment as its
 * callback.
 */
package app.shop.filter

import app.cache.doUILaunch
import android.view.View
import app.cache.EmptyConfig
import extensions.ObjectUtils
import app.viewmodel.ShopFilterTask
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

class ShopFilterCoroutine(private val shopFragment: hc.ShopListFragment) {
    fun filter() {
        shopFragment.displayedShopList.clear()

        // With zero filters, both badge views are hidden and the title is left unchanged.
        when (shopFragment.shopFilterSize) {
            0 -> {
                shopFragment.binding!!.filterBadge.visibility = View.GONE
                shopFragment.binding!!.filterIndicator.visibility = View.GONE
            }
            in 10..Int.MAX_VALUE -> {
                shopFragment.viewModel.title.value = "9+"
                val isLogin = ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))
                // Logged-in users see filterBadge and others see filterIndicator, so exactly one
                // of the two is visible.
                if (isLogin) {
                    shopFragment.binding!!.filterBadge.visibility = View.VISIBLE
                    shopFragment.binding!!.filterIndicator.visibility = View.GONE
                } else {
                    shopFragment.binding!!.filterBadge.visibility = View.GONE
                    shopFragment.binding!!.filterIndicator.visibility = View.VISIBLE
                }
            }
            else -> {
                shopFragment.viewModel.title.value = shopFragment.shopFilterSize.toString()
                val isLogin = ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))
                if (isLogin) {
                    shopFragment.binding!!.filterBadge.visibility = View.VISIBLE
                    shopFragment.binding!!.filterIndicator.visibility = View.GONE
                } else {
                    shopFragment.binding!!.filterBadge.visibility = View.GONE
                    shopFragment.binding!!.filterIndicator.visibility = View.VISIBLE
                }
            }
        }

        val resultHandler = ShopFilterTask(
            shopFragment.viewModel,
            shops = shopFragment.shopList.toMutableList(),
            filterMap = shopFragment.shopCategoryMap,
            buildings = shopFragment.shopBuildingList,
            isAcceptPointRegistration = shopFragment.acceptPoint,
            isAcceptBespokeDollar = shopFragment.acceptBespokeDollar,
            keyword = shopFragment.binding!!.etSearch.text.toString(),
            isAll = shopFragment.all,
            isYouMayAlsoLike = shopFragment.curated,
            isFavorites = shopFragment.favorite,
            callback = CuratedListUpdater(shopFragment),
        )

        shopFragment.viewModel.doUILaunch(
            block = { resultHandler.run() }
        )
    }
}
