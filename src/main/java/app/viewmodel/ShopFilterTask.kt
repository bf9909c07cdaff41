/*
 * Filters shops in three stages, each narrowing the result of the one before: category and
 * subcategory against `filterMap.headers`, building names, then the point-registration and
 * bespoke-dollar flags. Shops that survive are collected in `viewModel.selectedItems`. A UI launch
 * then applies the keyword and mode flags. It fills `list`, `shopListItems` and `featuredItems`,
 * and passes both `selectedItems` and the curated list to the callback.
 */
package app.viewmodel

import app.cache.doUILaunch
import app.shop.filter.CuratedListUpdater
import extensions.ObjectUtils
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.baselib.bean.ShopListBean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ShopFilterTask(private val viewModel: ShopViewModel5,
                     private val shops: MutableList<ShopListBean>, private val filterMap: ResponseHeaders,
    private val buildings: MutableList<String>, private val isAcceptPointRegistration: Boolean,
    private val isAcceptBespokeDollar: Boolean, private val keyword: String,
    private val isAll: Boolean, private val isYouMayAlsoLike: Boolean, private val isFavorites: Boolean,
    private val callback: CuratedListUpdater
) {
    fun run() {
        // Cleared first because the flag stage appends to this list and the callback receives it
        // directly.
        viewModel.selectedItems.clear()
        val selectedByCategory = mutableListOf<ShopListBean>()
        val shops = shops.toMutableList()
        val selectedByBuilding = mutableListOf<ShopListBean>()
        shops.forEach { shop ->
            var anySelect = false
            // A shop matches when a header key equals one of its category values and an entry
            // under that header equals one of that category's subcategory values. Both comparisons
            // ignore spaces and case.
            shop.category.forEach { category ->
                filterMap.headers.takeIf {
                    ObjectUtils.isNotEmpty(it)
                }?.forEach { headerItem ->
                    val headerName = headerItem.key?.replace(" ", "")
                    val categoryName = category.value.replace(" ", "")
                    if (headerName.equals(categoryName, true)) {
                        // `!!` throws if a header whose key matches has a null value list.
                        headerItem.value!!.forEach { subCategory ->
                            category.subCategory.forEach { subData ->
                                if (ObjectUtils.isNotEmpty(subData.value)) {
                                    val subDataValue = subCategory.replace(" ", "")
                                    if (subDataValue.equals(subData.value.replace(" ", ""), ignoreCase = true)) {
                                        anySelect = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (anySelect) selectedByCategory.add(shop)
        }

        (if (selectedByCategory.isEmpty()) shops else selectedByCategory).forEach { shop ->
            var anyBuilding = false // Flag to track if any building type has been selected.

            // Loop through each building type in the list.
            buildings.forEach { buildingItems ->
                // Loop through each building in the shop.
                shop.building.forEach { buildingData ->

                    // Check that the building's value and the building type are not empty.
                    if (ObjectUtils.isNotEmpty(buildingData.value) && buildingItems.isNotEmpty()) {

                        // Process the shop's building name by removing spaces.
                        val shopBuildingName = buildingData.value.replace(" ", "")

                        // Compare the shop's building name to the current building type, ignoring case.
                        if (shopBuildingName.equals(buildingItems.replace(" ", ""), ignoreCase = true)) {
                            // If a match is found, set the flag to true.
                            anyBuilding = true
                        }
                    }
                }
            }

            // If there's a match, add the shop to the list.
            if (anyBuilding) {
                selectedByBuilding.add(shop)
            }
        }

        (if (selectedByBuilding.isEmpty()) {
            // Unlike the category stage, a non-empty building list that matches nothing yields an
            // empty result here. Only an empty building list falls back to the category result.
            if (buildings.isEmpty()) {if(selectedByCategory.isEmpty()) shops else selectedByCategory} else
                selectedByBuilding
        } else selectedByBuilding).forEach { shopItem ->
            val hasPointRegistration = if (isAcceptPointRegistration) shopItem.acceptPointRegistration else false
            val hasBespokeDollar = if (isAcceptBespokeDollar) shopItem.acceptBespokeDollar else false
            when {
                isAcceptPointRegistration && !isAcceptBespokeDollar -> if(hasPointRegistration) viewModel.selectedItems.add(shopItem)
                !isAcceptPointRegistration && isAcceptBespokeDollar -> if(hasBespokeDollar) viewModel.selectedItems.add(shopItem)
                isAcceptPointRegistration && isAcceptBespokeDollar -> if(hasPointRegistration || hasBespokeDollar) viewModel.selectedItems.add(shopItem)
                else -> viewModel.selectedItems.add(shopItem)
            }
        }

        viewModel.doUILaunch {
            // The block resumes synchronously with `curatedList`, so `result` is that list.
            val result = suspendCancellableCoroutine<List<ShopListBean>> { continuation ->
                val curatedList = mutableListOf<ShopListBean>()
                val youMayAlsoLike = mutableListOf<ShopListBean>()
                val shoppedRecently = mutableListOf<ShopListBean>()
                viewModel.selectedItems.forEach { shop ->
                    if (shop.searchableName.replace(" ", "").lowercase().contains(keyword.replace(" ", "").lowercase())) {
                        // The flags are checked independently, so with `isAll` and `isFavorites`
                        // both set, a favourite shop is added twice.
                        if (isAll) {
                            curatedList.add(shop)
                        }
                        // This mode fills the two side lists instead of `curatedList`.
                        if (isYouMayAlsoLike) {
                            if (shop.isYouMayAlsoLike) youMayAlsoLike.add(shop)
                            if (shop.isShoppedRecently) shoppedRecently.add(shop)
                        }
                        if (isFavorites) {
                            if (shop.isFavorite) curatedList.add(shop)
                        }
                    }
                }
                // In you-may-also-like mode alone, `list` is set to an empty list.
                viewModel.list.value = curatedList
                viewModel.shopListItems.value = youMayAlsoLike
                viewModel.featuredItems.value = shoppedRecently
                continuation.resume(curatedList)
            }
            val current: List<ShopListBean> = result.toMutableList()
            // Reassigns `list` with a copy of the curated result, but only in all or favourites
            // mode.
            if (isAll || isFavorites) viewModel.list.value = current
            // `selectedItems` is passed as the view model's own list, not a copy.
            callback.invoke(viewModel.selectedItems, current)
        }
    }
}
