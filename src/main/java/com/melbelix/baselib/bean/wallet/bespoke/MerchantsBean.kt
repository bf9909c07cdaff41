/*
 * Gson model for a JSON object whose nullable "merchants" array may hold null entries.
 */
package com.melbelix.baselib.bean.wallet.bespoke

import com.google.gson.annotations.SerializedName

data class MerchantsBean(
    @SerializedName("merchants") var merchants: List<MerchantsItem?>?,
)
