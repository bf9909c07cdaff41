/*
 * Holds one dining entry that Gson maps from JSON, where each @SerializedName key matches its
 * property, with flags for badges and listings plus nested category and building lists.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so the non-null Kotlin types are not enforced when a JSON
 * key is absent.
 */
data class DineListBean(
    @SerializedName("dineId")
    var dineId: String,
    @SerializedName("dineName")
    var dineName: String,
    @SerializedName("searchableName")
    var searchableName: String,
    @SerializedName("location")
    var location: String,
    @SerializedName("imgUrl")
    var imgUrl: String,
    @SerializedName("isNewShop")
    var isNewShop: Boolean,
    @SerializedName("isFavorite")
    var isFavorite: Boolean,
    @SerializedName("isShoppedRecently")
    var isShoppedRecently: Boolean,
    @SerializedName("isYouMayAlsoLike")
    var isYouMayAlsoLike: Boolean,
    @SerializedName("category")
    var category: List<DineCategory>,
    @SerializedName("building")
    var building: List<DineBuilding>,
    @SerializedName("acceptBespokeDollar")
    var acceptBespokeDollar: Boolean,
    @SerializedName("acceptPointRegistration")
    var acceptPointRegistration: Boolean
)
