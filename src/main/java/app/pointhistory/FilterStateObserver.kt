/*
 * Copies each new filter state into the point history screen, turns it into query fields there,
 * and then reloads the history with loadHistory(false). The chosen types and malls are
 * comma-joined, and the dd/MM/yyyy dates are converted to yyyy-MM-dd. Any empty part is reset
 * afterwards, so it clears its query field instead of keeping an old value.
 */
package app.pointhistory

import android.view.View
import androidx.lifecycle.Observer
import com.melbelix.app.bean.PointHistoryFilterBeanLocal
import app.device.AppHelpersKt.formatMillis
import app.device.AppHelpersKt.parseToMillis

class FilterStateObserver(private val binding: PointHistoryFragment): Observer<PointHistoryFilterBeanLocal> {
    override fun onChanged(filterBean: PointHistoryFilterBeanLocal) {
        // The bean's lists must really be ArrayLists, or these casts throw.
        binding.selectedTypes = filterBean.typeSelectList as ArrayList<String>
        binding.selectedLocations = filterBean.locationSelectList as ArrayList<String>
        binding.startDate = filterBean.startDate ?: ""
        binding.endDate = filterBean.endDate ?: ""
        // A null or zero filterNum hides the badge.
        if (filterBean.filterNum != null && filterBean.filterNum != 0) {
            binding.binding!!.filterBadge.visibility = View.VISIBLE
            binding.binding!!.filterCount.text = filterBean.filterNum.toString()
        } else {
            binding.binding!!.filterBadge.visibility = View.GONE
        }
        val textType = StringBuilder()
        val textLocation = StringBuilder()
        // Joins with commas and none after the last item, so ["a","b"] becomes "a,b".
        binding.selectedTypes.forEachIndexed { index, s -> if (index == binding.selectedTypes.size - 1) textType.append(s) else textType.append(s + ",") }
        binding.selectedLocations.forEachIndexed { index, s -> if (index == binding.selectedLocations.size - 1) textLocation.append(s) else textLocation.append(s + ",") }
        // previousDayFlag is false only when "burn" is the one selected type. ["earn"] or
        // ["burn","earn"], joined as "burn,earn", give true, and no type at all gives null through
        // the later reset.
        binding.previousDayFlag = textType.toString() != "burn"
        binding.filterKeyword = textLocation.toString()
        filterBean.startDate?.let { if (it.isNotEmpty()) binding.filterStartTime = formatMillis(parseToMillis(it, "dd/MM/yyyy"), "yyyy-MM-dd")}
        filterBean.endDate?.let { if (it.isNotEmpty()) binding.filterEndTime = formatMillis(parseToMillis(it, "dd/MM/yyyy"), "yyyy-MM-dd")}
        if (binding.selectedTypes.isEmpty()) binding.previousDayFlag = null
        if (binding.selectedLocations.isEmpty()) binding.filterKeyword = ""
        if (filterBean.startDate.isNullOrEmpty()) binding.filterStartTime = ""
        if (filterBean.endDate.isNullOrEmpty()) binding.filterEndTime = ""
        binding.loadHistory(false)
    }
}
