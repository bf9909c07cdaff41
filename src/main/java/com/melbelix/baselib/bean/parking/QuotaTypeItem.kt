package com.melbelix.baselib.bean.parking

import m9.b_2

/**
 * quota and date stay as text; callers must parse them and handle null.
 */
data class QuotaTypeItem(
    @field:b_2("categoryID") var categoryID: String?,
    @field:b_2("quota") var quota: String?,
    @field:b_2("date") var date: String?
)
