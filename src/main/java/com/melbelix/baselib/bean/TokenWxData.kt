/*
 * Holds a social login token as a single mutable string.
 */
package com.melbelix.baselib.bean

data class TokenWxData(
  var socialToken:String
)
