package com.melbelix.baselib.bean.parking

import m9.b_2

/**
 * All three are nullable; date is kept as an unparsed string.
 */
data class RequestListParkingListItem(
    @field:b_2("parkingName") var parkingName: String?,
    @field:b_2("status") var status: String?,
    @field:b_2("date") var date: String?
)
