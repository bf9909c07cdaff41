package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * points is held as a String, not a number, and all four fields are non-null.
 */
data class Profile(
    @b_2("firstName")
    var firstName: String,

    @b_2("lastName")
    var lastName: String,

    @b_2("tier")
    var tier: String,

    @b_2("points")
    var points: String,
) : Serializable
