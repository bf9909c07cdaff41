/*
 * Pairs a nullable file type with a nullable URI, neither mapped by SerializedName.
 */
package com.melbelix.baselib.bean.product

data class ProduectLogo(
    var fileType:String?,
    var uri:String?
)
