/*
 * Pairs the current password with the new one for a password update.
 */
package com.melbelix.baselib.bean

data class UpdatePwdRequest(
  var oldPassword: String,
  var password: String
)
