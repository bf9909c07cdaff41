/*
 * Shows a centred, full-width dialog that draws the QR code for the given source string under a
 * title, with a close icon that dismisses it. The constructor inflates the layout, checks that
 * each required view is present and only then installs it as content, sizes the window and fills
 * in the views. The QR image's side margins depend on the screen class, and the bitmap is a fixed
 * 200 dp square. If any required view is missing, construction throws instead of returning a
 * dialog.
 */
package app.dialog

import android.app.Dialog
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.AppHelpersKt.isTabletLayout
import app.device.AppHelpersKt.isWideScreen
import app.home.DimensionUtils
import base.HostActivity
import app.qrcode.QrCodeEncoder
import com.melbelix.app.R
import com.melbelix.baselib.utils.ScreenUtils

class ParkingTicketQrDialog(context: HostActivity, title: String?, qrCodeSource: String) : Dialog(context, R.style.Dialog), View.OnClickListener {
    init { run {
        val window = window!!
        // Clearing the decor padding lets the MATCH_PARENT width set below reach the window's full
        // width instead of being inset by theme padding.
        window.decorView.setPadding(0, 0, 0, 0)

        val inflate = layoutInflater.inflate(R.layout.dialog_parking_ticket_qr_code, null, false)

        val id: Int
        @IdRes val id2: Int
        @IdRes val id3: Int
        @IdRes val id4: Int
        @IdRes val id5: Int
        @IdRes val id6: Int

        // Each nested check looks up one required view; on the first one that is absent, its id is
        // stored in id and control falls through to the throw at the end.
        id4 = R.id.fl_qrCode
        if (inflate.findViewById<ConstraintLayout?>(id4) != null) {
            id5 = R.id.iv_close
            val imageView = inflate.findViewById<ImageView?>(id5)
            if (imageView != null) {
                id6 = R.id.tv_name
                if (inflate.findViewById<TextView?>(id6) != null) {
                    id2 = R.id.tv_title
                    val textView = inflate.findViewById<TextView?>(id2)
                    if (textView != null) {
                        id3 = R.id.vp_qrCode
                        val imageView2 = inflate.findViewById<ImageView?>(id3)
                        if (imageView2 != null) {
                            // The cast requires the layout's root to be a RelativeLayout,
                            // otherwise it throws ClassCastException.
                            setContentView(inflate as RelativeLayout)
                            val attributes = window.attributes
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                            attributes.dimAmount = 0.7f
                            window.setGravity(Gravity.CENTER)
                            // The changed attributes are written back through setAttributes.
                            getWindow()!!.setAttributes(attributes)
                            imageView.setOnClickListener(this)
                            textView.text = title
                            // The cast requires the QR image's parent to be a ConstraintLayout.
                            val layoutParams = imageView2.layoutParams as ConstraintLayout.LayoutParams

                            val displayMetrics = context.resources!!.displayMetrics
                            // Wide screens use an eleventh of the pixel width, for example 1100 px
                            // gives 100, already in pixels. Tablets use 80 and
                            // everything else uses 17.
                            if (isWideScreen(context)) {
                                val screenWidth = ScreenUtils.getScreenWidth(context)
                                val hp = screenWidth / 11
                                layoutParams.setMargins(hp, 0, hp, 0)
                            } else {
                                if (isTabletLayout(context)) {
                                    layoutParams.setMargins(DimensionUtils.toPixels(80f, 1).toInt(), 0, DimensionUtils.toPixels(80f, 1).toInt(), 0)
                                } else {
                                    val hp = 17f
                                    layoutParams.setMargins(DimensionUtils.toPixels(hp, 1).toInt(), 0, DimensionUtils.toPixels(hp, 1).toInt(), 0)
                                }
                            }

                            imageView2.layoutParams = layoutParams
                            // The QR bitmap is square and sized in dp, so at a density of 2.0 the
                            // 200 dp side becomes 400 px.
                            imageView2.setImageBitmap(
                                QrCodeEncoder.encode(
                                    qrCodeSource,
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        200f,
                                        displayMetrics
                                    )
                                        .toInt(),
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        200f,
                                        displayMetrics
                                    )
                                        .toInt()
                                )
                            )
                            // Leaving the run block here skips the throw, so it is reached only
                            // when a view was missing.
                            return@run
                        }
                        id = R.id.vp_qrCode
                    } else {
                        id = R.id.tv_title
                    }
                } else {
                    id = R.id.tv_name
                }
            } else {
                id = R.id.iv_close
            }
        } else {
            id = R.id.fl_qrCode
        }
        // The message names the first missing view in lookup order, not every missing one.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    } }

    /**
     * Only a click on the close icon dismisses; clicks from other views are ignored.
     */
    override fun onClick(v: View) {
        if ((v.id == R.id.iv_close)) {
            dismiss()
        }
    }
}
