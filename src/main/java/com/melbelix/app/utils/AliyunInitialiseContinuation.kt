/*
 * Fetches temporary storage credentials from the backend and uses them to build an OSS client on
 * the given uploader, with a loading dialog shown meanwhile. The suspend extension runs on a
 * HostActivity and calls the STS token endpoint with the app language and the stored account
 * token. A successful response with data assigns uploader.ossClient and then calls
 * onUploadSuccess. Errors and empty data close the dialog and show the uploader's failure dialog,
 * which receives onUploadFailure, while cancellation is rethrown.
 */
package com.melbelix.app.utils

import app.device.AppHelpersKt.getAppLanguage
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.melbelix.app.R
import com.melbelix.baselib.bean.AliyunCredential
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.FatApiService
import com.melbelix.baselib.network.FatRetrofitClient
import com.melbelix.baselib.utils.LoadingDialogHelper
import base.HostActivity
import extensions.ObjectUtils
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun HostActivity.initialiseAliyun(
    uploader: OssUploader,
    onUploadSuccess: () -> Unit,
    onUploadFailure: () -> Unit
) {
    try {
        LoadingDialogHelper.show(LoadingDialogHelper.lazyInstance.value, this)
        val language = getAppLanguage()
        // A missing token is sent as an empty string rather than stopping the request.
        val userId: String = SharedPrefsHelper.prefs.getString("user_account_token", "")
        val response = FatApiService.INSTANCE.stsToken(
            language,
            userId
        ) as BaseResponse
        response.isSuccess
        if (response.isSuccess) {
            // A successful response without data is reported with the expired-token message, not
            // treated as success.
            if(ObjectUtils.isNotEmpty(response.data())) {
                val accessKeyId = (response.data() as AliyunCredential).credentials.accessKeyId
                val accessKeySecret =
                    (response.data() as AliyunCredential).credentials.accessKeySecret
                val securityToken = (response.data() as AliyunCredential).credentials.securityToken
                val expiration = (response.data() as AliyunCredential).credentials.expiration

                // The OSS endpoint is the same server URL the Retrofit client uses.
                val endPoint = FatRetrofitClient.serverUrl()
                val stsProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
                uploader.ossClient = OSSClient(uploader.context, endPoint, stsProvider, uploader.clientConfig)
                // onUploadSuccess runs before the dialog closes, so any work it starts already
                // sees the new client.
                onUploadSuccess()
                LoadingDialogHelper.lazyInstance.value.dismiss()
            } else {
                LoadingDialogHelper.lazyInstance.value.dismiss()
                uploader.showUploadFailureDialog(this, baseContext.getString(R.string.error_retry_points_registration_token_expires), onUploadFailure)
            }
        } else {
            LoadingDialogHelper.lazyInstance.value.dismiss()
            // Server-side failures show the title of the response's error.
            uploader.showUploadFailureDialog(this, response.error().title, onUploadFailure)
        }
    } catch (e: CancellationException) {
        // Closing the dialog before rethrowing keeps a cancelled coroutine from leaving it on
        // screen, and rethrowing stops the generic catch below from swallowing cancellation.
        LoadingDialogHelper.lazyInstance.value.dismiss()
        throw e
    } catch (e: Exception) {
        // An exception without a message ends with the expired-token dialog.
        LoadingDialogHelper.lazyInstance.value.dismiss()
        uploader.showUploadFailureDialog(this, e.localizedMessage ?: this.baseContext.getString(R.string.error_retry_points_registration_token_expires), onUploadFailure)
    }
}
