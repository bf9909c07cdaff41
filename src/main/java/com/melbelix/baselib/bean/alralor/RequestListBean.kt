package com.melbelix.baselib.bean.alralor

import java.io.Serializable

/**
 * @Description: point request list bean
 */
data class RequestListBean
    (
    var pointHistory: List<RequestListItemBean>
) : Serializable
