/*
 * Wraps one result string that has no @SerializedName, so its JSON key is the property name.
 */
package com.melbelix.baselib.bean

data class PrimaryOrAffiliateCheckBean(var result: String

)
