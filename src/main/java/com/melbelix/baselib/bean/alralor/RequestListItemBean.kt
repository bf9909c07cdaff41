package com.melbelix.baselib.bean.alralor

import java.io.Serializable

/**
 * @Description: point request list item bean
 */
data class RequestListItemBean
    (
    var title: String,
    var date: String,
    var location: String,
    var points: String,
    var status: String,
    var invoice_number: String
) : Serializable
