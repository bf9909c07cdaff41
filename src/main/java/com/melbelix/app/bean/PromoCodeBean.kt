/*
 * Gson-mapped promo code response holding title, type and item list; property detail reads JSON
 * key details.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class PromoCodeBean(
    @SerializedName("title") var title: String?,
    @SerializedName("details") var detail: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("payload") var payload: List<PromoCodeItem>
)
