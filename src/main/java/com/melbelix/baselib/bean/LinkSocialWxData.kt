/*
 * Holds an app name and a code; LinkWxRequest nests it as its social field.
 */
package com.melbelix.baselib.bean

data class LinkSocialWxData(
    var appName: String,
    var code: String
)
