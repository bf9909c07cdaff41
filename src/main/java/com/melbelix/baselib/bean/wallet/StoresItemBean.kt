package com.melbelix.baselib.bean.wallet

import java.io.Serializable

/**
 * Has no SerializedName mappings; isCheck is mutable while id is fixed.
 */
data class StoresItemBean(
    val id: String?,
    var name: String?,
    var isCheck: Boolean
) : Serializable
