package com.melbelix.baselib.bean

import java.io.Serializable
import serialization.JsonFieldName

/**
 * Every field is non-null, and the JSON keys exactly match the property names. Java serialization
 * of this bean also serializes each Category and Building element, so those types must be
 * serializable too.
 */
data class ShopListBean(

    @JsonFieldName("shopId")
    var shopId: String,

    @JsonFieldName("shopName")
    var shopName: String,

    @JsonFieldName("searchableName")
    var searchableName: String,

    @JsonFieldName("location")
    var location: String,

    @JsonFieldName("imgUrl")
    var imgUrl: String,

    @JsonFieldName("isNewShop")
    var isNewShop: Boolean,

    @JsonFieldName("isFavorite")
    var isFavorite: Boolean,

    @JsonFieldName("isShoppedRecently")
    var isShoppedRecently: Boolean,

    @JsonFieldName("isYouMayAlsoLike")
    var isYouMayAlsoLike: Boolean,

    @JsonFieldName("category")
    var category: List<Category>,

    @JsonFieldName("building")
    var building: List<Building>,

    @JsonFieldName("acceptBespokeDollar")
    var acceptBespokeDollar: Boolean,

    @JsonFieldName("acceptPointRegistration")
    var acceptPointRegistration: Boolean,
) : Serializable
