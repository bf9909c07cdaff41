package com.melbelix.baselib.bean

import m9.b_2

/**
 * Always holds exactly one non-null homepage, with no nullable fallback.
 */
data class Home(
    @b_2("homepage")
    var homepage: HomepageBean
)
