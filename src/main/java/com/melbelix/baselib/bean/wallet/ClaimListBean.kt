/*
 * Wraps a claim list response: a count plus a nullable list of ClaimItemBean records.
 */
package com.melbelix.baselib.bean.wallet

import com.google.gson.annotations.SerializedName

data class ClaimListBean(
    @field:SerializedName("count") var count: Int,
    @field:SerializedName("result") var result: MutableList<ClaimItemBean>?
)
