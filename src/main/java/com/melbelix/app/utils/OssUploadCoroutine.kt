package com.melbelix.app.utils

import base.HostActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine OssUploader.launchUpload starts: fetches the OSS credential through
 * initialiseAliyun, which then runs onSuccess or shows the failure dialog that leads to onFailure.
 * completion is the continuation a coroutine body is built with; launch supplies its own, so it is
 * not kept.
 */
class OssUploadCoroutine(
    private val activity: HostActivity,
    private val uploader: OssUploader,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.initialiseAliyun(uploader, onSuccess, onFailure)
    }
}
