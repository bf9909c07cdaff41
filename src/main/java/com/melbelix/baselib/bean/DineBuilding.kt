package com.melbelix.baselib.bean

import m9.b_2

/**
 * The label/value pair matches CategoryEntry but is kept as a separate type.
 */
data class DineBuilding(@b_2("label") var label: String,
                        @b_2("value") var value: String)
