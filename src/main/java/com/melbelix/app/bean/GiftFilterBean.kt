/*
 * Holds selected categories, start and end date strings and a count; no field has a
 * SerializedName, and all may be null.
 */
package com.melbelix.app.bean

data class GiftFilterBean(
    var categorySelectList: MutableList<String>?,
    var giftStartDate: String?,
    var giftEndDate: String?,
    var filterNum: Int?
)
