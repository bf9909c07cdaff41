/*
 * Wraps the list of dine entries held under the dineList JSON key.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class DineList(

    @SerializedName("dineList")
    var dineList: List<DineListBean>
)
