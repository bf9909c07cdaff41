package com.melbelix.baselib.bean

import m9.b_2

/**
 * Every property is non-null, lists included, so an empty list rather than null means no images,
 * tags, categories, buildings or items. As a data class, equals and hashCode cover every field, so
 * changing a var such as isFavorite changes the hash; don't mutate an instance while it is a
 * HashSet element or HashMap key.
 */
data class ShopDetailBean(@b_2("shopId")
                          var shopId: String,
                          @b_2("shopType")
                          var shopType: String,
                          @b_2("isFavorite")
                          var isFavorite: Boolean,
                          @b_2("isNewShop")
                          var isNewShop: Boolean,
                          @b_2("name")
                          var name: String,
                          @b_2("logo")
                          var logo: String,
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
                          var category: List<Category>,
                          @b_2("building")
                          var building: List<Building>,
                          @b_2("styleConcierageItem")
                          var styleConcierageItem: List<StyleConcierageItemBean>,)
