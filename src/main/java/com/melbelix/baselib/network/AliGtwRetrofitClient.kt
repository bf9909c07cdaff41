package com.melbelix.baselib.network

import retrofit2.Retrofit

/**
 * The Retrofit client of the gateway service (error logging), on the same server root as
 * [FatRetrofitClient].
 */
class AliGtwRetrofitClient {
    companion object {
        val instance: Retrofit by lazy { FatRetrofitClient.build("gateway/v1/") }
    }
}
