/*
 * Carries the social account identifier as the only field of an unlink request.
 */
package com.melbelix.baselib.bean

data class UnLinkReq(
var socialAccount:String
)
