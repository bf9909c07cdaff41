/*
 * Wraps one signed URL string and, unlike the other beans, isn't Serializable.
 */
package com.melbelix.baselib.bean.alralor

data class SignUrlBean
    (
    var signedURL: String
) {
}
