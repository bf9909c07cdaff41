/*
 * Gson-mapped holder pairing the category and building lists read from JSON.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("category")
    var category: List<Category>,
    @SerializedName("building")
    var building:  List<Building>
)
