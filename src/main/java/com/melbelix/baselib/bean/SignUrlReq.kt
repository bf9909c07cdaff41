package com.melbelix.baselib.bean

/**
 * Unlike the annotated beans, none of these fields declares a SerializedName key.
 */
data class SignUrlReq(
    var endpoint: String,
    var bucketName: String,
    var objectName: String,
)
