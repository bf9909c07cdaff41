/*
 * Shows the loading dialog, then inside doIOAsync uploads the receipt at fileUri under memberId,
 * with PaymentSlipUploadCallback deciding where the uploaded key goes and what follows.
 */
package app.callback

import android.net.Uri
import app.cache.doIOAsync
import com.melbelix.app.activity.CameraActivity
import com.melbelix.app.utils.OssUploader

suspend fun PaymentSlipUploadJob(activity: CameraActivity, fileUri: Uri, position: Int, isSubmitMode: Boolean) {
    activity.loadingDialog.show()
    activity.viewModel.doIOAsync {
        OssUploader.instance?.uploadReceipt(
            activity.memberId,
            fileUri,
            PaymentSlipUploadCallback(activity, position, isSubmitMode)
        )
    }
}
