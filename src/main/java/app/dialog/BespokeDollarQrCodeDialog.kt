/*
 * Shows a full-screen dialog with a QR code and the `bd` text, plus a cancel button that closes
 * it. The QR image is built once in onCreate: a BespokeDollarQrCodeBean for the account is turned
 * into JSON with Gson and drawn square by QrCodeEncoder. The same method sizes the code's side
 * margins by screen class and starts a CodeExpiryTimer. dismiss() cancels that timer, so the timer
 * never outlives the dialog.
 */
package app.dialog

import base.HostActivity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melbelix.app.R
import com.melbelix.app.bean.BespokeDollarQrCodeBean
import com.melbelix.baselib.utils.ScreenUtils
import app.databinding.ItemRowBinding
import app.home.DimensionUtils
import com.google.gson.Gson
import app.qrcode.QrCodeEncoder
import app.device.AppHelpersKt.isTabletLayout
import app.device.AppHelpersKt.isWideScreen
import extensions.ObjectUtils
import app.wallet.filter.BespokeDollarContext

class BespokeDollarQrCodeDialog(
    private val context: HostActivity,
    private val bd: String,
    private val accountId: String,
    fragment: Fragment?,
    @JvmField val listener:BespokeDollarContext
) : Dialog(context, R.style.Dialog), View.OnClickListener {

    /**
     * Set only in onCreate and cleared in dismiss, so it is non-null only while the dialog shows.
     */
    private var countDownTimer: CountDownTimer? = null
    lateinit var binding: ItemRowBinding

    override fun dismiss() {
        // The timer is nulled after cancelling, so a second dismiss() skips the cancel.
        super.dismiss()
        //倒计时取消
        if (ObjectUtils.isNotNull(countDownTimer)) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onClick(v: View) {
        // Only the cancel view is wired to this listener; the listener is told before the dialog
        // closes.
        if (v.id == R.id.tv_cancel) {
            listener.onClickClose()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = layoutInflater.inflate(R.layout.dialog_bespoke_dollars_qr_code, null, false)
        binding = ItemRowBinding.bind(root)
        setContentView(root)
        // The window exists once the dialog is created, so the non-null assertion holds here.
        val window: Window = window!!
        val decorView: View = window.decorView
        // Match-parent size, a transparent background and layout behind the transparent status and
        // navigation bars make the dialog cover the whole screen; only the 0.4 dim shows behind
        // the content.
        val lp = window.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.color_transparent)
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.setDimAmount(0.4f)
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        binding.tvCancel.setOnClickListener(this)
        binding.etBD.text = bd
        val params = binding.ivQrCode.layoutParams as ConstraintLayout.LayoutParams
        // Side margins of the QR code depend on the screen class
        if (isWideScreen(context)) {
            // The margin scales with screen width. For example, a width of 2200 gives 200, which
            // is already in pixels and is used as is, unlike the fixed 80 and 21 below.
            val X = ScreenUtils.getScreenWidth(context) / 11
            params.setMargins(X, 0, X, 0)
        } else {
            // Tablets get fixed side margins of 80 and phones 21, each passed through
            // DimensionUtils.toPixels.
            if (isTabletLayout(context)) {
                params.setMargins(DimensionUtils.toPixels(80f, 1).toInt(), 0,
                    DimensionUtils.toPixels(80f, 1).toInt(), 0)
            } else {
                params.setMargins(DimensionUtils.toPixels(21f,
                    1).toInt(), 0, DimensionUtils.toPixels(21f,
                    1).toInt(), 0)
            }
        }
        binding.ivQrCode.layoutParams = params

        //二维码的Bean
        var BeanCode = BespokeDollarQrCodeBean(accountId, "HKL")
        // The bitmap is 360 dp square in pixels, e.g. 720 by 720 at a density of 2.
        val widthAndHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            360f, context!!.resources.displayMetrics
        ).toInt()
        // The QR payload is the bean's Gson JSON, so readers of the code must parse that JSON
        // form.
        val bitmap: Bitmap = QrCodeEncoder.encode(
            Gson().toJson(BeanCode), widthAndHeight, widthAndHeight
        )
        binding.ivQrCode.setImageBitmap(bitmap)

        //读秒
        countDownTimer = CodeExpiryTimer(this).start()
    }

}
