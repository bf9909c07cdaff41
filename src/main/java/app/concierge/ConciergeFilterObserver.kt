/*
 * Observer that applies a new product-filter selection to StyleConciergeFragment. It copies the
 * selected category and building lists and the filter count into the fragment, then shows the
 * count badge in the footer for logged-in users or in the header otherwise. It joins each list
 * into a comma-separated string and reloads the first page of products with those strings and the
 * current search text.
 */
package app.concierge

import android.view.View
import androidx.lifecycle.Observer
import extensions.ObjectUtils
import com.melbelix.app.bean.ProductFilerBean
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

class ConciergeFilterObserver(private val owner: StyleConciergeFragment) : Observer<ProductFilerBean> {
    override fun onChanged(productFilerBean: ProductFilerBean) {
        // Both casts need the bean's lists to be non-null ArrayList instances, or they throw.
        owner.categorySelectList = productFilerBean.categorySelectList as ArrayList<String>

        owner.buildingSelectList = productFilerBean.buildingSelectList as ArrayList<String>

        // A null filterNum counts as zero, which hides both the header and the footer badge.
        owner.categoryIndex = productFilerBean.filterNum ?: 0

        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
            owner.binding!!.headerLayout.visibility = View.GONE
            owner.binding!!.footerLayout.visibility = if (owner.categoryIndex > 0) View.VISIBLE else View.GONE
        } else {
            owner.binding!!.footerLayout.visibility = View.GONE
            owner.binding!!.headerLayout.visibility = if (owner.categoryIndex > 0) View.VISIBLE else View.GONE }

        // Badge text: 0 gives "", 3 gives "3", and 12 gives "9+".
        owner.productViewModel.errorMessage.value =
            if (owner.categoryIndex < 1) ""
            else if (owner.categoryIndex < 10) owner.categoryIndex.toString()
            else "9+"

        var builder = StringBuilder()
        // A comma follows every tag except the last, so [a, b] gives "a,b".
        owner.categorySelectList.forEachIndexed { index, tag ->
            if (index == owner.categorySelectList.size - 1) {
                builder.append(tag)
            } else {
                builder.append("${tag},")
            }
        }
        owner.keyword = builder.toString()

        builder = StringBuilder()
        owner.buildingSelectList.forEachIndexed { index, building ->
            if (index == owner.buildingSelectList.size - 1) {
                builder.append(building)
            } else {
                builder.append("${building},")
            }
        }
        owner.sortKey = builder.toString()

        // An empty category selection resets keyword to "", while an empty building selection sets
        // sortKey to null instead.
        if (productFilerBean.categorySelectList.isNullOrEmpty()) {
            owner.keyword = ""
        }

        if (productFilerBean.buildingSelectList.isNullOrEmpty()) {
            owner.sortKey = null
        }
        // Always requests page 1 with the fragment's page size.
        owner.productViewModel.loadProductList(owner.viewLifecycleOwner, owner.hostActivity,
            1, owner.pageSize, owner.keyword, owner.sortKey, owner.binding!!.searchInput.text.toString(),
            GenderCancelAction(owner, 0)
        )
    }
}
