/*
 * Describes one product's details, each field bound by Gson to the same-named JSON key: identity,
 * shop contact, brand, text content, image list and price.
 */
package com.melbelix.baselib.bean.product

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, and isFavourite defaults to false when Kotlin code builds this without
 * passing it.
 */
data class ProductDetails(
    @SerializedName("id")
    var id:String,
    @SerializedName("lastModified")
    var lastModified:String?,
    @SerializedName("isFavourite")
    var isFavourite:Boolean? = false,
    @SerializedName("shopName")
    var shopName:String?,
    @SerializedName("shopContactEmail")
    var shopContactEmail:String?,
    @SerializedName("shopContactPhone")
    var shopContactPhone:String?,
    @SerializedName("brand")
    var brand:String?,
    @SerializedName("pageCommonDataPageTitle")
    var pageCommonDataPageTitle:String?,
    @SerializedName("summary")
    var summary:String?,
    @SerializedName("description")
    var description:String?,
    @SerializedName("urlPattern")
    var urlPattern:String?,
    @SerializedName("detailImages")
    var detailImages:List<String>?,
    @SerializedName("price")
    var price:String?,
    @SerializedName("isobarProductId")
    var isobarProductId:String?,
    )
