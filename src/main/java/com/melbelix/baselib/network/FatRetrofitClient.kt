package com.melbelix.baselib.network

import com.melbelix.baselib.network.converter.BaseResponseConverterFactory
import com.melbelix.baselib.utils.GsonFactory
import constants.HttpLogging
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The Retrofit clients of the mall's services. All share one OkHttp client and one server root,
 * which comes from the system property [SERVER_PROPERTY] (default [DEFAULT_SERVER], this machine);
 * each service lies under its own path below it.
 */
class FatRetrofitClient {
    companion object {
        /** System property naming the root URL of the mall's server. */
        const val SERVER_PROPERTY = "melbelix.server"

        const val DEFAULT_SERVER = "http://127.0.0.1:8080/"

        /** The server root, always ending in "/". Read when a client is first built. */
        fun serverUrl(): String {
            val url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER)!!
            return if (url.endsWith("/")) url else "$url/"
        }

        internal val okHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(LoggedInterceptor(HttpLogging.logLevel))
                .build()
        }

        internal fun build(servicePath: String): Retrofit = Retrofit.Builder()
            .baseUrl(serverUrl() + servicePath)
            .client(okHttpClient)
            .addConverterFactory(BaseResponseConverterFactory(GsonFactory.gson))
            .build()

        val memberInstance: Retrofit by lazy { build("mobile-member/v1/") }
        val contentInstance: Retrofit by lazy { build("mobile-content/v1/") }
        val picklistInstance: Retrofit by lazy { build("mobile-picklist/v1/") }
        val vihicleInstance: Retrofit by lazy { build("mobile-vehicle/v1/") }
        val shopInstance: Retrofit by lazy { build("mobile-shop/v1/") }
        val conciergeInstance: Retrofit by lazy { build("mobile-concierge/v1/") }
    }
}
