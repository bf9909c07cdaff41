package com.melbelix.baselib.bean

import json.JsonFieldName

/**
 * Each property binds to the JSON key named in its annotation. All properties are non-nullable,
 * including both lists, so code reading them does no null checks. The two lists may still be
 * empty.
 */
data class DineListBean(
    @JsonFieldName("dineId")
    var dineId: String,
    @JsonFieldName("dineName")
    var dineName: String,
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
    var category: List<DineCategory>,
    @JsonFieldName("building")
    var building: List<DineBuilding>,
    @JsonFieldName("acceptBespokeDollar")
    var acceptBespokeDollar: Boolean,
    @JsonFieldName("acceptPointRegistration")
    var acceptPointRegistration: Boolean
)
