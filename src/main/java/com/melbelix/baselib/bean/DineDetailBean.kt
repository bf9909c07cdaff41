package com.melbelix.baselib.bean

import m9.b_2

/**
 * All 22 properties are non-null with no defaults, so every one must be supplied when constructing
 * directly. As a data class, equality and copy cover every field, comparing the four lists element
 * by element and in order.
 */
data class DineDetailBean(
    @b_2("dineId")
    var dineId: String,
    @b_2("shopType")
    var shopType: String,
    @b_2("isFavorite")
    var isFavorite: Boolean,
    @b_2("isNewShop")
    var isNewShop: Boolean,
    @b_2("logo")
    var logo: String,
    @b_2("name")
    var name: String,
    @b_2("searchableName")
    var searchableName: String,
    @b_2("companyWebsite")
    var companyWebsite: String,
    @b_2("acceptBespokeDollar")
    var acceptBespokeDollar: Boolean,
    @b_2("acceptPointRegistration")
    var acceptPointRegistration: Boolean,
    @b_2("location")
    var location: String,
    @b_2("contact")
    var contact: String,
    @b_2("contactEmail")
    var contactEmail: String,
    @b_2("description")
    var description: String,
    @b_2("openingHour")
    var openingHour: String,
    @b_2("imgUrl")
    var imgUrl: List<String>,
    @b_2("tag")
    var tag: List<TagBean>,
    @b_2("category")
    var category: List<CategoryEntry>,
    @b_2("building")
    var building: List<Building>,
    @b_2("orderWithBaseHall")
    var orderWithBaseHall: Boolean,
    @b_2("bookWithSevenRooms")
    var bookWithSevenRooms: Boolean,
    @b_2("bookNow    ")
    var bookNow: Boolean,
)
