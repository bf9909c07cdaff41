package com.melbelix.baselib.bean

import m9.b_2

/**
 * Wraps one non-null DineDetailBean under the "dineDetail" key.
 */
data class DineDetail(@b_2("dineDetail") var dineDetail: DineDetailBean)
