/*
 * Submits the request through the shared API service and hands its response to the callback.
 */
package app.viewmodel

import app.callback.PointRegistrationCallback
import com.melbelix.baselib.bean.alralor.AlraLorReq
import com.melbelix.baselib.network.FatApiService

suspend fun submitPaymentImageFetch(
    language: String, token: String, req: AlraLorReq, callback: PointRegistrationCallback
) {
    val apiResponse = FatApiService.INSTANCE.submitAlraLor(language, token, req)
    // If the call throws, the callback is skipped.
    callback.invoke(apiResponse)
}
