/*
 * Narrows a dine list by category, then building, then the dollar and point-registration flags
 * into the view model's selectedItems. Inside a UI launch it then searches those items by name and
 * splits them into a main list and a you-may-also-like list. Results go to viewModel.list and to
 * the screen's fragment, updater and adapter, with a loading dialog shown during the search.
 * selectedItems is cleared and refilled before the launch, so the search always reads the finished
 * filter result.
 */
package app.viewmodel

import app.cache.doUILaunch
import app.device.AppHelpersKt.toLowerCaseRoot
import app.dine.DineFavoriteCallbackBinder
import extensions.ObjectUtils
import com.melbelix.baselib.bean.DineListBean
import com.melbelix.baselib.utils.LoadingDialogHelper
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

/*********************************************************************
 * [FILTER] (用于 Category 和 Building 过滤)
 *********************************************************************/
fun dineFilterCoroutine(
    viewModel: DineViewModel,
    dineList: List<DineListBean>,
    selectedCategories: List<String>, selectedBuildings: List<String>, enable: Boolean,
    pointRegistration:Boolean, loadingTag: AppCompatActivity,  mSearchText: String,
    isRecentlyActive: Boolean,
    isYouMaLike: Boolean,
    isFavorite: Boolean, screen: DineFavoriteCallbackBinder
) {
// 清空上次的结果
    viewModel.selectedItems.clear()

    // Step 1: 按照 selectedCategories 过滤
    val categoryFiltered = mutableListOf<DineListBean>()
    // A dine matches when any of its non-empty categories equals any selected category once spaces
    // are removed and toLowerCaseRoot is applied, so "Fine Dining" is compared as "FineDining".
    // With no selected categories nothing matches here.
    for (dine in dineList) {
        var matches = false
        for (s in selectedCategories) {
            for (category in dine.category) {
                if (ObjectUtils.isNotEmpty(category)) {
                    val nameA = toLowerCaseRoot(category.value.replace(" ", "", false))
                    val nameB = toLowerCaseRoot(s.replace(" ", "", false))
                    if (nameA == nameB) matches = true
                }
            }
        }
        if (matches) categoryFiltered.add(dine)
    }

    // Step 2: 按照 selectedBuildings 过滤
    val candidateList = if (selectedCategories.isEmpty()) dineList else categoryFiltered
    val buildingFiltered = mutableListOf<DineListBean>()
    // Candidates are the whole list when no category is selected and the category matches
    // otherwise. Buildings are matched the same way, but the emptiness check is on building.value.
    for (dine in candidateList) {
        var matches = false
        for (s in selectedBuildings) {
            for (building in dine.building) {
                if (ObjectUtils.isNotEmpty(building.value)) {
                    val nameA = toLowerCaseRoot(building.value.replace(" ", "", false))
                    val nameB = toLowerCaseRoot(s.replace(" ", "", false))
                    if (nameA == nameB) matches = true
                }
            }
        }
        if (matches) buildingFiltered.add(dine)
    }

    // Step 3: 最终确定用于搜索的列表
    val searchList = if (buildingFiltered.isNotEmpty()) {
        buildingFiltered
    } else {
        // When no building matched and none is selected, the building step is skipped. When
        // buildings are selected but none matched, the search list stays empty.
        if (selectedBuildings.isNullOrEmpty()) {
            if (selectedCategories.isEmpty()) dineList else categoryFiltered
        } else {
            buildingFiltered
        }
    }

    // Step 4: searchList 过滤 enable
    for (dine in searchList) {
        // A flag that is off forces its match to false, so only the flags that are on can admit a
        // dine.
        val matchDollar = if (enable) dine.acceptBespokeDollar else false
        val matchPoint = if (pointRegistration) dine.acceptPointRegistration else false

        // Both flags off keeps every dine, and both on keeps a dine accepting either. With one
        // flag on, only dines accepting that one are kept: for example, enable=true,
        // pointRegistration=false and acceptBespokeDollar=false adds nothing.
        when {
            enable && !pointRegistration && matchDollar -> {
                viewModel.selectedItems.add(dine)
            }
            !enable&&pointRegistration&& matchPoint -> {
                viewModel.selectedItems.add(dine)
            }
            enable &&pointRegistration&& (matchPoint || matchDollar) -> {
                viewModel.selectedItems.add(dine)
            }
            !enable &&!pointRegistration-> {
                viewModel.selectedItems.add(dine)
            }
        }
    }

    /*********************************************************************
     * [SEARCH] (在过滤后的 selectedItems 中做名称搜索)
     *********************************************************************/
    var filteredList: MutableList<DineListBean> = mutableListOf()
    // These are assigned inside the launched block below and only read there.
    var youMayAlsoLike: MutableList<DineListBean> = mutableListOf()
    var isYouMayAlsoLikeEmpty: Boolean = false
    viewModel.doUILaunch {
        LoadingDialogHelper.show(viewModel.uiHelper, loadingTag)
        val resultList = mutableListOf<DineListBean>()
        val youMaLikes = mutableListOf<DineListBean>()

        for (dine in viewModel.selectedItems) {
            // Compare in lowercase with spaces removed
            val dineNameLower = dine.searchableName.replace(" ", "", false).lowercase(
                Locale.ROOT)
            val searchTextLower = mSearchText.replace(" ", "", false).lowercase(Locale.ROOT)

            // Names and search text are compared with spaces removed and lowercased under
            // Locale.ROOT. An empty search text matches every name, because contains("") is true.
            if (dineNameLower.contains(searchTextLower)) {
                // The three flags are checked independently, so a dine meeting several of them can
                // be added to resultList more than once.
                if(isRecentlyActive) {
                    resultList.add(dine)
                }
                // 处理 YouMaLike
                if (isYouMaLike) {
                    if (dine.isShoppedRecently) {
                        resultList.add(dine)
                    }
                    if (dine.isYouMayAlsoLike) {
                        youMaLikes.add(dine)
                    }
                }

                if (isFavorite && dine.isFavorite) {
                    resultList.add(dine)
                }
            }
        }

        viewModel.list.value= resultList
        if(isYouMaLike){
            youMayAlsoLike = youMaLikes
            isYouMayAlsoLikeEmpty = youMaLikes.isEmpty()
        }
        // The loading dialog is dismissed before the fragment is updated.
        viewModel.uiHelper.dismiss()
        // 更新 filteredList 和可见性

        filteredList = resultList.toMutableList()
        val recently = mutableListOf<DineListBean>()

        // Recently shopped items are collected here. In you-may-also-like mode only these go to
        // list; otherwise the whole search result does.
        for (dineItem in filteredList) {
            if (dineItem.isShoppedRecently) {
                recently.add(dineItem)
            }
        }

        if(isYouMaLike) {
            isYouMayAlsoLikeEmpty = youMayAlsoLike.isNullOrEmpty()
            viewModel.list.value=recently

        }else{
            viewModel.list.value=filteredList
        }

        // The fragment gets the pre-search selection and the search result. When isYouMaLike is
        // off, isShowAll is false and the adapter receives an empty list.
        screen.fragment.m_AllDineList = viewModel.selectedItems

        screen.fragment.filterList=filteredList


        screen.updater.element= youMayAlsoLike


        screen.fragment.isShowAll=isYouMayAlsoLikeEmpty

        // updateEmptyState runs last, so it sees the lists and the adapter data set above.
        screen.fragment.mayAlsoLikeAdapter.setNewData(youMayAlsoLike)
        screen.fragment.mayAlsoLikeAdapter.notifyDataSetChanged()
        screen.fragment.updateEmptyState()

    }
}
