/*
 * Carries phone country, phone number, password and credential type, all required non-null
 * strings.
 */
package com.melbelix.baselib.bean

data class LoginRequest(
    var phoneCountry: String,
    var phoneNumber: String,
    var password: String,
    var credentialType: String
)
