/*
 * All five fields are nullable, and only filterNum has a default, 0, so the other four must always
 * be passed.
 */
package com.melbelix.app.bean

data class PointHistoryFilterBeanLocal(
    var typeSelectList: List<String>?,
    var locationSelectList: List<String>?,
    var startDate: String?,
    var endDate: String?,
    var filterNum: Int? = 0
)
