/*
 * Holds a mutable list of claim results and is Serializable.
 */
package com.melbelix.baselib.bean.reward

import java.io.Serializable

data class ClaimBean(
    var result: MutableList<ClaimResult>
) : Serializable
