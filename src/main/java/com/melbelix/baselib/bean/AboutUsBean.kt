/*
 * Holds a mutable list of AboutUsResultBean entries under result.
 */
package com.melbelix.baselib.bean

data class AboutUsBean (
    var result: MutableList<AboutUsResultBean>
)
