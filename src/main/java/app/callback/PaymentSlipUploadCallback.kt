/*
 * Handles the outcome of a receipt upload for CameraActivity. On success the key becomes the
 * activity's upload path. Outside batch mode that path is placed into imagePaths at the 1-based
 * position, and then either a point registration is submitted or, in submit mode, the next payment
 * fragment is opened. In batch mode the key goes to the view model's signUrl instead. A failure
 * dismisses loading and shows an error before finishing.
 */
package app.callback

import analytics.Analytics2
import app.device.AppHelpersKt.getAppLanguage
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.melbelix.app.R
import com.melbelix.app.activity.CameraActivity
import com.melbelix.baselib.bean.alralor.AlraLorReq
import com.melbelix.baselib.utils.ToastUtils
import extensions.ObjectUtils

class PaymentSlipUploadCallback(
    private val activity: CameraActivity,
    private val position: Int,
    private val isSubmitMode: Boolean
) : (Boolean, String?, String?, PutObjectRequest?, PutObjectResult?, ClientException?, ServiceException?) -> Unit  {

    override fun invoke(success: Boolean, key: String?, url: String?, request: PutObjectRequest?, result: PutObjectResult?, clientException: ClientException?, serviceException: ServiceException?) {
        if (success && key != null) {
            // The stored path is the key with a leading slash, so key abc.jpg becomes /abc.jpg;
            // later steps read it back as uploadPath.
            activity.uploadPath = "/$key"
            val imagePaths = activity.imagePaths

            // Inside apply the receiver is the activity, so bare names such as memberId and
            // viewModel resolve on it.
            activity.apply {
                if (!isBatchMode()) {
                    // Positions are 1-based; replace an empty slot or insert at it
                    if (imagePaths.isEmpty()) {
                        // On an empty list a higher position is padded with empty slots first.
                        while (imagePaths.size < position - 1) imagePaths.add("")
                        imagePaths.add(position - 1, uploadPath)
                    } else {
                        // Indexing position - 1 throws when the list is too short, e.g. size 1
                        // with position 3; the catch pads to size 2 and then appends the path at
                        // index 2.
                        try {
                            // An empty slot is overwritten, while an occupied one is kept and
                            // shifted right by the insert.
                            if (ObjectUtils.isEmptyValue(imagePaths[position - 1]))
                                imagePaths[position - 1] = uploadPath
                            else
                                imagePaths.add(position - 1, uploadPath)
                        } catch (e: Exception) {
                            while (imagePaths.size < position - 1) imagePaths.add("")
                            imagePaths.add(position - 1, uploadPath)
                        }
                    }

                    // Here the upload at once triggers registration; an empty promo code is sent
                    // as null, and only paymentType 1 maps to CreditCard, with every other value
                    // giving Mobile.
                    if (!isSubmitMode) {
                        val req = AlraLorReq(memberId,
                            promoCode.takeIf { it.isNotEmpty() },
                            if (paymentType == 1) "CreditCard" else "Mobile",
                            imagePaths, imageKeys,
                            false,
                        )

                        // Results go to PointRegistrationCallback; only a synchronous throw lands
                        // in the catch, which dismisses loading, logs a failed event with the
                        // request type and toasts the message.
                        try {
                            viewModel.pointRegistration(
                                getAppLanguage(),
                                accountToken,
                                req,
                                PointRegistrationCallback(this, req)
                            )
                        } catch (e: Exception) {
                            loadingDialog.dismissLoading()
                            Analytics2.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_SUBMIT_CONFIRMED, hashMapOf(
                                "s.goal" to "point_registration|failed",
                                "s.method" to req.type
                            ))

                            ToastUtils.show(this@PaymentSlipUploadCallback.activity, e.localizedMessage)
                        }
                    } else {
                        // In submit mode nothing is sent; the flow moves to the next slot, e.g.
                        // position 2 opens the payment fragment for 3.
                        loadingDialog.dismissLoading()
                        showPaymentFragment(position + 1)
                    }
                } else {
                    // Batch mode skips the imagePaths bookkeeping and hands the key to signUrl
                    // with the finish and dismiss-loading callbacks.
                    viewModel.signUrl(this, this,
                        key,
                        CameraFinishCallback(this), CameraDismissLoadingCallback(this))
                }
            }
        } else {
            // This branch also covers a reported success that carries a null key.
            activity.apply {
                loadingDialog.dismissLoading()
                showErrorAndFinish(activity.getString(R.string.spendingreg_upload_epayment_failed_error))
            }
        }
    }
}
