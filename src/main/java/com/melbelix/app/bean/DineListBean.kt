/*
 * Wraps a JSON response whose "data" key holds DineBean entries in a MutableList, so callers can
 * change the list in place.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

data class DineListBean(@SerializedName("data") var data: MutableList<DineBean>)
