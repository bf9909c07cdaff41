/*
 * Wraps a JSON response whose "data" key holds a mutable list of OpenBean items.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class DineOpenListBean(@SerializedName("data") var data: MutableList<OpenBean>)
