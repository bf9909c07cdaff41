/*
 * Wraps credential details found under the capitalized Credentials JSON key.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class AliyunCredential(@SerializedName("Credentials") var credentials: AliyunCredentialDetails)
