package com.melbelix.baselib.bean.product

import m9.b_2

/**
 * Only id is non-null; every other field may be null. isFavourite defaults to false when omitted
 * from a constructor call, and price stays a String.
 */
data class ProductDetails(
    @b_2("id")
    var id:String,
    @b_2("lastModified")
    var lastModified:String?,
    @b_2("isFavourite")
    var isFavourite:Boolean? = false,
    @b_2("shopName")
    var shopName:String?,
    @b_2("shopContactEmail")
    var shopContactEmail:String?,
    @b_2("shopContactPhone")
    var shopContactPhone:String?,
    @b_2("brand")
    var brand:String?,
    @b_2("pageCommonDataPageTitle")
    var pageCommonDataPageTitle:String?,
    @b_2("summary")
    var summary:String?,
    @b_2("description")
    var description:String?,
    @b_2("urlPattern")
    var urlPattern:String?,
    @b_2("detailImages")
    var detailImages:List<String>?,
    @b_2("price")
    var price:String?,
    @b_2("isobarProductId")
    var isobarProductId:String?,
    )
