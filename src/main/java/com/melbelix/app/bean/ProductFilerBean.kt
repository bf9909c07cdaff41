/*
 * Holds selected category and building lists plus a filter count, defaulting to zero.
 */
package com.melbelix.app.bean

data class ProductFilerBean(
    var categorySelectList: List<String>?,
    var buildingSelectList: List<String>?,
    var filterNum: Int? = 0
)
