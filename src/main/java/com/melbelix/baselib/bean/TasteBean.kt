package com.melbelix.baselib.bean

import java.io.Serializable
import m9.b_2

/**
 * priority and dates are Strings, so comparison is textual: "10" sorts before "9". Only tasteId
 * and linkedContent fields accept null.
 */
data class TasteBean(
    @b_2("tasteId")
    var tasteId: String?,
    @b_2("tasteTitle")
    var tasteTitle: String,
    @b_2("imgUrl")
    var imgUrl: String,
    @b_2("priority")
    var priority: String,
    @b_2("startDate")
    var startDate: String,
    @b_2("endDate")
    var endDate: String,
    @b_2("region")
    var region: String,
    @b_2("linkedContentUrl")
    var linkedContentUrl: String?,
    @b_2("linkedContentSource")
    var linkedContentSource: String?,
    @b_2("subCategory")
    var subCategory: String,
    @b_2("displayTier")
    var displayTier: List<String>,
) : Serializable
