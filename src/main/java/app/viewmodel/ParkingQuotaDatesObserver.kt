/*
 * Handles a single parking vacancies result. From the first car park it collects the dates that
 * still have quota, writes its opening and closing hours into the view model, and passes the dates
 * to onResult. On success and on failure it hides the loading indicator and removes itself from
 * vacanciesResult, so each registration handles one result.
 */
package app.viewmodel

import extensions.ObjectUtils
import com.melbelix.baselib.bean.parking.ParkingVancanciesList
import com.melbelix.baselib.network.SimpleObserver

class ParkingQuotaDatesObserver(
    val viewModel: CarParkingViewModel,
    val onResult: (List<String>) -> Unit
) : SimpleObserver<Any> {

    override fun onSuccess(data: Any?) {
        val response = data as ParkingVancanciesList?
        val quotas = mutableListOf<String>()

        if (response != null) {
            val parkingList = response.carParkList
            if (parkingList != null && parkingList.isNotEmpty() && ObjectUtils.isNotNull(parkingList[0])) {
                val quotaTypeInfo = parkingList[0].quotaType
                // Only the first two quota entries are checked. For example, three entries become
                // entries 0 and 1, and fewer are used as they are.
                val filteredQuotaType =
                    quotaTypeInfo?.let { if (it.size > 2) it.subList(0, 2) else it }
                        ?: mutableListOf()

                filteredQuotaType.forEach {
                    // A null quota counts as zero and is skipped. A qualifying entry with a null
                    // date adds an empty string.
                    if ((it.quota?.toInt() ?: 0) > 0) {
                        quotas.add(it.date ?: "")
                    }
                }

                // A closing hour of midnight is shown as 24:00
                val closeHourStr = parkingList[0].carParkCloseHour
                if (!closeHourStr.isNullOrEmpty()) {
                    val finalStr = closeHourStr.substring(
                        0,
                        closeHourStr.indexOf(":")
                    )
                    // The hour part is the text before the first colon, so "00:00" gives "00" and
                    // is rewritten before the hours reach the view model.
                    if (finalStr == "00") {
                        parkingList[0].carParkCloseHour = "24:00"
                    }
                }

                parkingList[0].carParkOpenHour?.let { viewModel.startTime.value = it }
                parkingList[0].carParkCloseHour?.let { viewModel.endTime.value = it }
                // No callback happens when the response is null, the list is empty or its first
                // entry is null, but loading is still hidden below.
                onResult(quotas)
            }
        }

        viewModel.uiHelper.hideLoading()
        viewModel.vacanciesResult.removeObserver(this)
    }

    override fun onFail(code: Int, msg: String?) {
        viewModel.uiHelper.hideLoading()
        viewModel.vacanciesResult.removeObserver(this)
    }
}
