/*
 * Holds the full details of one dine entry as Gson reads them from JSON, with each property bound
 * to its key by its SerializedName annotation. Tags, categories and buildings arrive as nested
 * lists of their own bean types, and images as a list of URL strings.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its field null, or
 * false for a Boolean, even though the Kotlin types are non-null.
 */
data class DineDetailBean(
    @SerializedName("dineId")
    var dineId: String,
    @SerializedName("shopType")
    var shopType: String,
    @SerializedName("isFavorite")
    var isFavorite: Boolean,
    @SerializedName("isNewShop")
    var isNewShop: Boolean,
    @SerializedName("logo")
    var logo: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("searchableName")
    var searchableName: String,
    @SerializedName("companyWebsite")
    var companyWebsite: String,
    @SerializedName("acceptBespokeDollar")
    var acceptBespokeDollar: Boolean,
    @SerializedName("acceptPointRegistration")
    var acceptPointRegistration: Boolean,
    @SerializedName("location")
    var location: String,
    @SerializedName("contact")
    var contact: String,
    @SerializedName("contactEmail")
    var contactEmail: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("openingHour")
    var openingHour: String,
    @SerializedName("imgUrl")
    var imgUrl: List<String>,
    @SerializedName("tag")
    var tag: List<TagBean>,
    @SerializedName("category")
    var category: List<CategoryEntry>,
    @SerializedName("building")
    var building: List<Building>,
    @SerializedName("orderWithBaseHall")
    var orderWithBaseHall: Boolean,
    @SerializedName("bookWithSevenRooms")
    var bookWithSevenRooms: Boolean,
    @SerializedName("bookNow    ")
    var bookNow: Boolean,
)
