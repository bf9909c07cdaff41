package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

/**
 * The car parks with their vacancies, as GET api/parking/vacancies answers.
 */
data class ParkingVancanciesList(
    @SerializedName("carParkList")
    var carParkList: List<CarParkVancanciesListItem>?
)
