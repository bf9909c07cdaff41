/*
 * Carries a category ID, quota and date as strings that Gson reads from JSON.
 */
package com.melbelix.baselib.bean.parking

import com.google.gson.annotations.SerializedName

data class QuotaTypeItem(
    @field:SerializedName("categoryID") var categoryID: String?,
    @field:SerializedName("quota") var quota: String?,
    @field:SerializedName("date") var date: String?
)
