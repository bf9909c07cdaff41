/*
 * Runs a camera flow that captures a receipt image, shows it for preview, and passes confirmed or
 * deleted images to upload jobs. initSettings reads the member values from preferences and the
 * options from the intent, then pushes either the payment-slip camera or the merchant-receipt
 * camera. On capture, that camera's CaptureListener stacks an ImagePreviewFragment on the same
 * container. The preview's PreviewCallback then pops back to the camera, finishes the activity, or
 * launches an upload job through the view model. Each screen it opens also sends an analytics
 * event, and the intent-backed fields must be set before either show method runs.
 */
package com.melbelix.app.activity

import app.cache.doUILaunch
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.melbelix.app.R
import com.melbelix.app.utils.LocaleHelper
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.utils.ToastUtils
import com.melbelix.baselib.weiget.LoadingDialog
import app.callback.MerchantUploadJob
import app.callback.PaymentSlipUploadJob
import kotlin.properties.Delegates
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage
import app.camera.CameraXFragment
import app.camera.CaptureListener
import app.camera.ImagePreviewFragment
import app.camera.PreviewCallback
import app.viewmodel.AlraLorViewModel2
import app.dialog.ConfirmDialog
import base.HostActivity
import app.binding.AdapterHolder

class CameraActivity : HostActivity() {

    /**
     * Assigned only inside the intent block of initSettings; reading it before then throws
     * IllegalStateException.
     */
    var paymentType: Int by Delegates.notNull()
    /**
     * Read from the "isMerchant" extra, defaulting to false, and passed to the merchant preview as
     * its last argument.
     */
    private var isMerchant: Boolean by Delegates.notNull()
    /**
     * Chooses which camera initSettings opens: true opens the payment-slip camera, false opens the
     * merchant-receipt camera.
     */
    var ispaymentPreview: Boolean by Delegates.notNull()

    /**
     * Created in initSettings; uploadPayment's error path hides it, so it must exist before any
     * upload starts.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * These three fields are set only by showPaymentFragment; reading them before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentSlipFragment: CameraXFragment
    lateinit var paymentImageCallback: CaptureListener
    lateinit var paymentPreviewCallback: PreviewCallback

    /**
     * These three fields are set only by showMerchantFragment, so they stay unset while the
     * payment-slip flow is shown.
     */
    lateinit var merchantFragment: CameraXFragment
    lateinit var merchantImageCallback: CaptureListener
    lateinit var merchantPreviewCallback: PreviewCallback
    /**
     * Slot number handed to both the camera and preview fragments; it is 1 when the intent does
     * not carry it.
     */
    var appealAddImageIndex: Int = 1

    /**
     * Activity-scoped and created lazily on first access, which is either createPresenter or an
     * upload launch.
     */
    val viewModel by viewModels<AlraLorViewModel2>()

    /**
     * A null msg falls back to the merchant-upload failure text; the dialog's confirm button
     * finishes the activity.
     */
    fun showErrorAndFinish(msg:String?){
        val errorMsg = msg?: baseContext.getString(R.string.spendingreg_upload_merchant_failed_error)
        ConfirmDialog(this, errorMsg, baseContext.getString(R.string.mywallet_bespokedollars_code_OK), object :
            ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                finish()
            }
        }, false).show()
    }

    override fun attachBaseContext(base: Context?) {
        // The stored language is applied to the incoming context before super attaches it, so the
        // change is in place when resources are first read; a null base throws here.
        LocaleHelper.applyStoredLanguage(base!!)
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentContext = context
        // Restore font scaling to 1.0 (default) if it's changed.
        if (newConfig.fontScale != 1.0f) {
            newConfig.fontScale = 1.0f
            // getMetrics refills this same metrics object; then scaledDensity equals density,
            // because fontScale is now 1 (density 2.0 gives scaledDensity 2.0).
            val metrics = currentContext.resources.displayMetrics
            val window = currentContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            window.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = newConfig.fontScale * metrics.density
            currentContext.resources.updateConfiguration(newConfig, metrics)
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode){
            // Only request code 10 is forwarded; if the payment flow is shown, merchantFragment is
            // unset, and the catch absorbs the resulting exception.
            10 ->{
                try {
                    // Passing permission result to the merchant camera fragment
                    merchantFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }catch (ex: Exception){}

            }
        }
        // super still receives every request code, after any forwarding above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun createPresenter(): AdapterHolder = AdapterHolder(viewModel)

    var title:String = ""
    var hint:String = ""
    var label:String = ""
    var promoCode:String = ""
    lateinit var memberId:String
    lateinit var accountToken:String
    val itemList = ArrayList<Any>()
    val extraItemList = ArrayList<Any>()
    /** Path of the last uploaded receipt: "/" and its object key. */
    var uploadPath: String = ""
    /** Uploaded payment-slip paths by 1-based slot, sent as the request's creditCardImageUrls. */
    val imagePaths = ArrayList<String>()
    /** Uploaded merchant-receipt paths by 1-based slot, sent as its merchantReceiptImageUrls. */
    val imageKeys = ArrayList<String>()

    /**
     * True when an appeal screen opened the camera (only they pass "who"): an upload is then
     * signed for that screen (the "signUrl" event) instead of registered for points.
     */
    fun isBatchMode(): Boolean = intent.hasExtra("who")

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen insets, so the camera can draw
     * under the system bars.
     */
    override fun initSettings() {
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        loadingDialog=LoadingDialog(this)


        // This is empty when no account is stored or when the stored account has no profile.
        memberId = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")?.profile?.memberId.orEmpty()
        accountToken = SharedPrefsHelper.prefs.getString("user_account_token", "")

        intent?.let {
            paymentType = it.getIntExtra("paymentType", 1)
            isMerchant = it.getBooleanExtra("isMerchant", false)
            ispaymentPreview = it.getBooleanExtra("ispaymentPreview", false)
            val who = it.getIntExtra("who", 0)
            appealAddImageIndex = it.getIntExtra("appealAddImageIndex", 1)

            promoCode = (it.getStringExtra("promoCode") as String?).toString()
        }


        // paymentType 1 selects the electronic-receipt title; any other value, such as 2, selects
        // the mobile title.
        title = if (paymentType == 1) getString(R.string.spendingreg_scanelectronic) else getString(R.string.spendingreg_scanmobile_title)

        if (ispaymentPreview) {
            showPaymentFragment(appealAddImageIndex)
        } else {
            showMerchantFragment(appealAddImageIndex)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_camera

    /**
     * Builds the preview callback first, then the capture callback that refers to it, then the
     * camera fragment that uses that capture callback; index is the image slot.
     */
    fun showPaymentFragment(index: Int) {
        paymentPreviewCallback = object : PreviewCallback {
            // This index belongs to the preview and hides the outer parameter; false marks the
            // upload as a deletion rather than a new image.
            override fun onDelete(uri: Uri, index: Int) {
                uploadPayment(this@CameraActivity, uri, false, index)
            }

            override fun onAdd() {
                // Pops the preview off the back stack, which uncovers the camera fragment beneath
                // it for another shot.
                supportFragmentManager.popBackStack()
            }

            override fun onConfirm(uri: Uri, index: Int) {
                uploadPayment(this@CameraActivity, uri, true, index)
            }

            // Closes the whole activity, not just the preview.
            override fun onBack() {
                finish()
            }
        }

        paymentImageCallback = object : CaptureListener {
            override fun onError(error: Error) {
                ToastUtils.show(context, error.message)
                finish()
            }

            override fun onCancel() {
                finish()
            }

            // The preview is added above the camera, not in its place, so onAdd's popBackStack
            // returns to a live camera.
            override fun onImageCaptured(bitmap: Bitmap, savedUri: Uri, isFileUri: Boolean) {
                val fragment = ImagePreviewFragment(
                    paymentPreviewCallback,
                    bitmap,
                    savedUri,
                    title,
                    isFileUri,
                    "paymentSlip",
                    index,
                    ispaymentPreview
                )

                supportFragmentManager.commit {
                    addToBackStack(null)
                    add(R.id.fragment, fragment, null)
                }
                val params = HashMap<String, String>()
                // Only paymentType 1 or 2 sends a preview event; any other value tracks nothing.
                when (paymentType) {
                    1 -> {
                        params.put("s.goal", "point_registration|electonic_receipt_preivew")
                        Analytics2.track(AnalyticsPage.POINT_REGISTRATION_ELECTRONIC_PREVIEW, params)
                    }
                    2 -> {
                        params.put("s.goal", "point_registration|mobile_receipt_preivew")
                        Analytics2.track(AnalyticsPage.POINT_REGISTRATION_MOBILE_PREVIEW, params)
                    }
                }
            }
        }

        // The first argument is true here and false for the merchant camera; the last argument is
        // chosen by paymentType in both.
        paymentSlipFragment = CameraXFragment.CameraXFragmentFactory.newInstance(
            true,
            title,
            getString(R.string.spendingreg_scan_electronicreceipt_reminder_1),
            "paymentSlip",
            index,
            if (paymentType == 1) "payment with electronic payment slip" else "mobile payment"
        )
        paymentSlipFragment.listener = paymentImageCallback
        // Added to the back stack, so later fragments in the same container stack above it.
        supportFragmentManager.commit {
            addToBackStack(null)
            add(R.id.fragment, paymentSlipFragment, null)
        }
        // This event is for the camera screen, separate from the preview event sent after capture.
        val params = HashMap<String, String>()
        when(paymentType){
            1 -> {
                params.put("s.goal", "point_registration|electonic_receipt_upload")
                Analytics2.track(AnalyticsPage.POINT_REGISTRATION_ELECTRONIC_UPLOAD, params)
            }
            2 -> {
                params.put("s.goal", "point_registration|mobile_receipt_upload")
                Analytics2.track(AnalyticsPage.POINT_REGISTRATION_MOBILE_UPLOAD, params)
            }
        }

    }

    /**
     * Works like showPaymentFragment, but the title is fixed, the preview gets isMerchant, and the
     * analytics events do not depend on paymentType.
     */
    fun showMerchantFragment(index: Int) {
        merchantPreviewCallback = object : PreviewCallback {
            override fun onDelete(uri: Uri, index: Int) {
                if(isMerchant){
                    uploadMerchantWithPhotoId(uri,index,false)
                }else{
                    uploadMerchantWithPhotoId(uri,index,false)
                }
            }

            // Returns to the merchant camera so another photo can be taken.
            override fun onAdd() {
                supportFragmentManager.popBackStack()
            }

            override fun onConfirm(uri: Uri, index: Int) {
                uploadMerchantWithPhotoId(uri,index,true)
            }

            override fun onBack() {
                finish()
            }
        }

        merchantImageCallback = object : CaptureListener {
            override fun onError(error: Error) {
                ToastUtils.show(context, error.message)
                finish()
            }

            override fun onCancel() {
                finish()
            }

            override fun onImageCaptured(bitmap: Bitmap, savedUri: Uri, isFileUri: Boolean) {
                val fragment = ImagePreviewFragment(
                    merchantPreviewCallback,
                    bitmap,
                    savedUri,
                    getString(R.string.spendingreg_scanmerchant),
                    isFileUri,
                    "merchant",
                    index,
                    isMerchant
                )
                supportFragmentManager.commit {
                    addToBackStack(null)
                    add(R.id.fragment, fragment, null)
                }
                val params = HashMap<String, String>()
                params.put("s.goal", "point_registration|merchant_receipt_preview")
                Analytics2.track(AnalyticsPage.POINT_REGISTRATION_MERCHANT_PREVIEW, params)
            }
        }

        merchantFragment = CameraXFragment.CameraXFragmentFactory.newInstance(
            false,
            getString(R.string.spendingreg_scanmerchant),
            getString(R.string.spendingreg_scan_merchantreceipt_reminder),
            "merchant",
            index,
            if (paymentType == 1) "payment with electronic payment slip" else "mobile payment"
        )
        merchantFragment.listener = merchantImageCallback
        supportFragmentManager.commit {
            addToBackStack(null)
            add(R.id.fragment, merchantFragment, null)
        }
        val params = HashMap<String, String>()
        params.put("s.goal", "point_registration|merchant_receipt_upload")
        Analytics2.track(AnalyticsPage.POINT_REGISTRATION_MERCHANT_UPLOAD, params)
    }

    /**
     * The job is built inside the doUILaunch block. Only an exception thrown out of the doUILaunch
     * call itself reaches the catch; the catch hides the loader and shows the e-payment failure
     * dialog, which finishes the activity.
     */
    private fun uploadPayment(activity: CameraActivity, uri: Uri, isFromNew:Boolean, index:Int){
        try {
            viewModel.doUILaunch { PaymentSlipUploadJob(activity, uri,index, isFromNew) }
        }catch (ex: Exception){
            activity.run {
                loadingDialog.hideLoading()
                showErrorAndFinish(getString(R.string.spendingreg_upload_epayment_failed_error))
            }
        }
    }

    /**
     * There is no catch here, so an exception from doUILaunch propagates into the preview callback
     * that called this method.
     */
    private fun uploadMerchantWithPhotoId(uri:Uri, index: Int,isFromNew: Boolean){
        viewModel.doUILaunch { MerchantUploadJob(this@CameraActivity, uri,index, isFromNew) }
    }


}
