/*
 * Nests the token pair under the single JSON key tokens.
 */
package com.melbelix.baselib.bean.authentication

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
        @SerializedName("tokens") var tokens: RefreshTokensBean
)
