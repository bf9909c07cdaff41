/*
 * Clears the dine fragment's list, sets the filter-count value and a logged-in or logged-out hint,
 * then launches the filter coroutine through the view model. The launch passes the fragment's
 * current filter fields, the trimmed search text and a callback binder that holds one shared
 * result reference.
 */
package app.dine

import app.cache.doUILaunch
import android.view.View
import app.viewmodel.dineFilterCoroutine
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import kotlin.jvm.internal.Ref
import extensions.ObjectUtils

class DineFilterCoroutine(
    private val fragment: DineListFragment,
) {
    fun run() {
        with(fragment) {
            m_AllDineList.clear()
            // Counts above 9 show as "9+" (12 gives "9+"), and counts from 1 to 9 show as the
            // number itself (3 gives "3").
            if (filterNum > 9) {
                viewModel.entityError.value = "9+"
                // The hint depends on whether the stored "user_info" account passes
                // ObjectUtils.isAccountValid. binding!! throws if the view binding is null.
                if (ObjectUtils.isAccountValid(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                    binding!!.loggedInHint.visibility = View.VISIBLE
                    binding!!.loggedOutHint.visibility = View.GONE
                } else {
                    binding!!.loggedInHint.visibility = View.GONE
                    binding!!.loggedOutHint.visibility = View.VISIBLE
                }
            } else if (filterNum == 0) {
                // With no active filters both hints are hidden, and entityError is not touched
                // here.
                binding!!.loggedInHint.visibility = View.GONE
                binding!!.loggedOutHint.visibility = View.GONE
            } else {
                viewModel.entityError.value = filterNum.toString()
                if (ObjectUtils.isAccountValid(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                    binding!!.loggedInHint.visibility = View.VISIBLE
                    binding!!.loggedOutHint.visibility = View.GONE
                } else {
                    binding!!.loggedInHint.visibility = View.GONE
                    binding!!.loggedOutHint.visibility = View.VISIBLE
                }
            }

            // This holder starts with an empty list and goes to DineFavoriteCallbackBinder with
            // the fragment. This method does not read it again.
            val dinesResult = Ref.ObjectRef<ArrayList<Any>>().apply {
                this.element = ArrayList()
            }

            // The search text is read from the binding and trimmed inside the block, so its value
            // is taken when the block runs.
            viewModel.doUILaunch(
                block = { dineFilterCoroutine(
                    viewModel,
                    dineList,
                    categoryList,
                    buildingList,
                    acceptPoint,
                    acceptBespokeDollar,
                    hostActivity,
                    binding!!.etSearch.text.toString().trim(),
                    all,
                    curated,
                    favorite,
                    DineFavoriteCallbackBinder(this@with, dinesResult),
                    )
                },
            )
        }
    }
}
