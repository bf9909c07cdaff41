/*
 * Describes one shop as Gson maps it from JSON: its id, names, location, image URL, several
 * boolean flags, and lists of Category and Building entries. Every property is a mutable,
 * non-nullable Kotlin type, but Gson fills fields by reflection, so a key missing from the JSON
 * can still leave a field null.
 */
package com.melbelix.baselib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ShopListBean(

    @SerializedName("shopId")
    var shopId: String,

    @SerializedName("shopName")
    var shopName: String,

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
    var category: List<Category>,

    @SerializedName("building")
    var building: List<Building>,

    @SerializedName("acceptBespokeDollar")
    var acceptBespokeDollar: Boolean,

    @SerializedName("acceptPointRegistration")
    var acceptPointRegistration: Boolean,
) : Serializable
