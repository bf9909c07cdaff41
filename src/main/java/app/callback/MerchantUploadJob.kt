/*
 * Shows the activity's loading dialog, then inside the view model's doIOAsync block asks
 * OssUploader to upload the receipt at fileUri under memberId, reporting to CameraUploadCallback.
 */
package app.callback

import android.net.Uri
import app.cache.doIOAsync
import com.melbelix.app.activity.CameraActivity
import com.melbelix.app.utils.OssUploader

suspend fun MerchantUploadJob(activity: CameraActivity, fileUri: Uri, position: Int, isSubmitMode: Boolean) {
    activity.loadingDialog.show()
    activity.viewModel.doIOAsync {
        OssUploader.instance?.uploadReceipt(
            activity.memberId,
            fileUri,
            CameraUploadCallback(activity, position, isSubmitMode),
        )
    }
}
