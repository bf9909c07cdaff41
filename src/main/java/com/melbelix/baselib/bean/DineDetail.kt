/*
 * Gson wrapper that maps the JSON "dineDetail" object to a single DineDetailBean.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class DineDetail(@SerializedName("dineDetail") var dineDetail: DineDetailBean)
