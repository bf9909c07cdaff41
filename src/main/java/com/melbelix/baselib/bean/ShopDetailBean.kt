/*
 * Maps one shop's detail JSON onto typed fields through Gson, with each property bound to its JSON
 * key by @SerializedName. Scalar fields describe the shop itself, and list fields carry its
 * images, tags, categories, buildings and style items. The productList property holds the shop's
 * products and sits in the class body rather than the constructor.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import com.melbelix.baselib.bean.product.ProdectItem

/**
 * Only constructor parameters take part in equals, hashCode, toString, copy and componentN, so
 * productList is ignored by them, and two beans that differ only in products compare equal. The
 * types are non-null in Kotlin, but Gson fills fields by reflection, so any of them can still be
 * null when its key is missing from the JSON.
 */
data class ShopDetailBean(@SerializedName("shopId")
                          var shopId: String,
                          @SerializedName("shopType")
                          var shopType: String,
                          @SerializedName("isFavorite")
                          var isFavorite: Boolean,
                          @SerializedName("isNewShop")
                          var isNewShop: Boolean,
                          @SerializedName("name")
                          var name: String,
                          @SerializedName("logo")
                          var logo: String,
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
                          var category: List<Category>,
                          @SerializedName("building")
                          var building: List<Building>,
                          @SerializedName("styleConcierageItem")
                          var styleConcierageItem: List<StyleConcierageItemBean>,)
{
    /** All the shop's products, from which the detail screen's tabs are filtered. */
    @SerializedName("productList")
    var productList: List<ProdectItem> = emptyList()
}
