/*
 * Narrows the fragment's loaded articles to the chosen date window, then re-runs the text search
 * over that subset and refreshes the list. The fragment holds all the state: this task refills
 * filteredList and points sourceList at articleList, and the nested task writes resultList and the
 * view model's list before redrawing through rAdapter.
 */
package promotion

import android.view.View
import app.cache.doUILaunch
import com.melbelix.baselib.bean.promotion.ArticleItem
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.device.AppHelpersKt.formatMillis
import app.device.AppHelpersKt.parseToMillis

class PromotionFilterTask(
    private val fragment: PromotionListFragment
) {

    fun run() {
        val loadingDialogHelper = LoadingDialogHelper().also {
            LoadingDialogHelper.show(it, fragment.hostActivity())
        }
        // Clearing first stops repeated runs from keeping items from earlier filters; articleList
        // must already be set, because reading an unset lateinit property throws.
        fragment.filteredList.clear()
        fragment.sourceList = fragment.articleList as MutableList<ArticleItem>

        // Filter dates arrive as dd/MM/yyyy and are compared as yyyy-MM-dd
        var startText = ""
        // Each filter date is rewritten as yyyy-MM-dd text and parsed below with that same
        // pattern, so it is read the same way as the item dates.
        if (fragment.startDate.isNotEmpty()) {
            startText = formatMillis(parseToMillis(fragment.startDate, "dd/MM/yyyy"), "yyyy-MM-dd")
        }
        var endText = ""
        if (fragment.endDate.isNotEmpty()) {
            endText = formatMillis(parseToMillis(fragment.endDate, "dd/MM/yyyy"), "yyyy-MM-dd")
        }

        for (item: ArticleItem in fragment.sourceList){
            try {
                // Only the bounds that are set are checked: an end bound alone drops items ending
                // after it, a start bound alone drops items starting before it, and with both
                // either test drops the item. With neither set, every item passes.
                if (fragment.startDate.isEmpty() && fragment.endDate.isNotEmpty()) {
                    val endMillis = parseToMillis(endText, "yyyy-MM-dd")
                    if (parseToMillis(item.endDate ?: "", "yyyy-MM-dd") > endMillis) {
                        continue
                    }
                } else if (fragment.startDate.isNotEmpty() && fragment.endDate.isEmpty()) {
                    val startMillis = parseToMillis(startText, "yyyy-MM-dd")
                    if (parseToMillis(item.startDate ?: "", "yyyy-MM-dd") < startMillis) {
                        continue
                    }
                } else if (fragment.startDate.isNotEmpty() && fragment.endDate.isNotEmpty()) {
                    val startMillis = parseToMillis(startText, "yyyy-MM-dd")
                    val itemStartMillis = parseToMillis(item.startDate ?: "", "yyyy-MM-dd")
                    val endMillis = parseToMillis(endText, "yyyy-MM-dd")
                    if (parseToMillis(item.endDate ?: "", "yyyy-MM-dd") > endMillis || itemStartMillis < startMillis) {
                        continue
                    }
                }
                fragment.filteredList.add(item)
            }catch (e: Exception){
                loadingDialogHelper.dismiss()
            }
        }


        val model = fragment.viewModel
        model.doUILaunch {
            ReloadListTask(fragment).run()
        }
        loadingDialogHelper.dismiss()
    }

    private class ReloadListTask(
        private val fragment: PromotionListFragment
    ) {

        /**
         * Searches only the date-filtered items with the current search text, publishes the
         * result, shows subtitleView only when nothing matched, and redraws the whole list.
         */
        suspend fun run() {
            fragment.resultList = fragment.viewModel.searchArticles(
                fragment.binding!!.etSearch.text.toString(),
                fragment.filteredList
            ).toMutableList()
            fragment.viewModel.list.value = fragment.resultList
            if(fragment.resultList.isNotEmpty()){
                fragment.binding!!.subtitleView.visibility = View.GONE
            }else{
                fragment.binding!!.subtitleView.visibility = View.VISIBLE
            }
            fragment.rAdapter.notifyDataSetChanged()
        }
    }
}
