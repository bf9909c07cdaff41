/*
 * Copies a posted filter's categories, date range and count into the OrderFragment, then has it
 * reapply its filter with those values.
 */
package app.account.ui

import androidx.lifecycle.Observer
import com.melbelix.app.bean.PrivilegeFilterBean

class PrivilegeFilterObserver(val owner: OrderFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // A null or differently typed value throws ClassCastException here; null dates become
        // empty strings and a null count becomes 0.
        val data = t as PrivilegeFilterBean
        owner.privilegeCategorySelectList = data.categorySelectList as ArrayList<String>
        owner.privilegeStartDate = data.privilegeStartDate ?: ""
        owner.privilegeEndDate = data.privilegeEndDate ?: ""
        owner.filterNum = data.filterNum?.toInt() ?: 0
        owner.applyFilter(
            false,
            owner.filterNum,
            owner.privilegeCategorySelectList,
            owner.privilegeStartDate,
            owner.privilegeEndDate,
            "",
            "",
            true,
        )

    }
}
