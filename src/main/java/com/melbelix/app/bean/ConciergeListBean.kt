/*
 * Wraps a JSON response whose "data" key holds a mutable list of StyleConciergeBean items.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class ConciergeListBean(@SerializedName("data") var data: MutableList<StyleConciergeBean>)
