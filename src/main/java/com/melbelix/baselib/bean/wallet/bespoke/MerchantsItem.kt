/*
 * Gson model for one merchant entry in the "merchants" array, with every property nullable;
 * category and building bind to lists of the shared Category and Building beans.
 */
package com.melbelix.baselib.bean.wallet.bespoke

import com.melbelix.baselib.bean.Building
import com.melbelix.baselib.bean.Category
import com.google.gson.annotations.SerializedName

data class MerchantsItem(
    @SerializedName("id") var Id: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("location") var location: String?,
    @SerializedName("thumbnail") var thumbnail: String?,
    @SerializedName("isNewShop") var isNewShop: Boolean?,
    @SerializedName("category") var category: List<Category>?,
    @SerializedName("building") var building: List<Building>?,
    @SerializedName("publishOn") var publishOn: String?,
    @SerializedName("unpublishOn") var unpublishOn: String?,
    @SerializedName("searchableName") var searchableName: String?
)
