package com.melbelix.baselib.bean.authentication

import m9.b_2

/**
 * Nests the token pair under a single tokens field instead of sending it flat.
 */
data class RefreshTokenRequest(
        @b_2("tokens") var tokens: RefreshTokensBean
)
