package com.melbelix.baselib.bean.parking

import m9.b_2

/**
 * data may be null as well as empty; check both before iterating.
 */
data class RequestListParkingListBean(
    @field:b_2("data") var data: MutableList<RequestListParkingListItem>?
)
