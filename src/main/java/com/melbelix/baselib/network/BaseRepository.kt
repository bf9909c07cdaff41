package com.melbelix.baselib.network

import app.cache.ResultHandler
import com.melbelix.baselib.bean.TokenBean
import com.melbelix.baselib.bean.TucBean
import com.melbelix.baselib.bean.authentication.RefreshTokenRequest
import com.melbelix.baselib.bean.authentication.RefreshTokensBean
import com.melbelix.baselib.network.exception.ExceptionHandle
import com.melbelix.baselib.network.exception.ResponseThrowable
import com.melbelix.baselib.utils.GsonFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException

/**
 * Base of the repositories: the calls every screen shares (T&C, token refresh) and the wrapping of
 * an answer into a [Message]. A server error (a 2xx answer carrying "error", or a 4xx/5xx one with
 * a JSON body) becomes Message.Error with the server's code and error title; any other failure
 * goes through [ExceptionHandle].
 */
open class BaseRepository {

    suspend fun getTnc(lang: String, token: String, type: String): BaseResponse<TucBean> =
        FatApiService.INSTANCE.getTnc(lang, token, type)

    suspend fun refreshToken(lang: String, accessToken: String, refreshToken: String): BaseResponse<TokenBean> =
        FatApiService.INSTANCE.refreshToken(lang, RefreshTokenRequest(RefreshTokensBean(accessToken, refreshToken)))

    /**
     * Runs block and hands on the payload of its answer; errorHandler runs on failure.
     */
    suspend fun <T> getBaseResponseMessageWithError(
        block: suspend CoroutineScope.() -> IBaseResponse<T>?,
        errorHandler: ResultHandler.() -> Unit
    ): Message<T> {
        return try {
            val response = coroutineScope { block() }
            if (response != null && !response.isSuccess) {
                throw ResponseThrowable(response, null)
            }
            @Suppress("UNCHECKED_CAST")
            Message.Success(response?.data() as T)
        } catch (e: Throwable) {
            failure(e, errorHandler)
        }
    }

    /**
     * Like getBaseResponseMessageWithError, but block's result is handed on whole; an answer that
     * is an [IBaseResponse] carrying an error still fails.
     */
    suspend fun <T> getResponseWithError(
        block: suspend CoroutineScope.() -> T?,
        errorHandler: ResultHandler.() -> Unit
    ): Message<T> {
        return try {
            val response = coroutineScope { block() }
            if (response is IBaseResponse<*> && !response.isSuccess) {
                throw ResponseThrowable(response, null)
            }
            @Suppress("UNCHECKED_CAST")
            Message.Success(response as T)
        } catch (e: Throwable) {
            failure(e, errorHandler)
        }
    }

    private fun failure(e: Throwable, errorHandler: ResultHandler.() -> Unit): Message.Error {
        if (e is kotlinx.coroutines.CancellationException) throw e
        val throwable = toResponseThrowable(e)
        ResultHandler(throwable).errorHandler()
        return Message.Error(throwable.errMsg, throwable.code)
    }

    companion object {
        /**
         * An HTTP error whose body is the server's envelope keeps the server's code and title.
         */
        @JvmStatic
        fun toResponseThrowable(e: Throwable): ResponseThrowable {
            if (e is HttpException) {
                val body = try {
                    e.response()?.errorBody()?.string()
                } catch (ignored: Exception) {
                    null
                }
                val response = try {
                    GsonFactory.gson.fromJson(body, BaseResponse::class.java)
                } catch (ignored: Exception) {
                    null
                }
                if (response?.error != null) {
                    return ResponseThrowable(response, e)
                }
            }
            return ExceptionHandle.INSTANCE.handleException(e)
        }

        @JvmStatic
        fun execute(action: Function0<Any?>): Any? = action()

        @JvmStatic
        fun defaultAction(): Any = Unit

        @JvmStatic
        fun onDefaultError(error: Any?): Any = Unit

        @JvmStatic
        fun onErrorWithCallback(callback: Function1<String, Unit>, error: ResponseThrowable): Any = callback(error.errMsg)
    }
}
