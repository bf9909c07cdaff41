/*
 * Shows a group of wallet QR codes in a horizontally paged dialog, with everything built in the
 * constructor's init block. Init inflates the layout and sizes the window to full width with
 * wrapped height. It then fills the title, description and count, and sets the pager's side
 * margins by screen class. Next it feeds the pager one entry per code bean, sets the status or
 * expiry line, and registers a page-change listener. Finally it sends one analytics event chosen
 * from kind and category, so just constructing the dialog records that event. showExpiry reads
 * groupBean and binding, so it must run after both are ready.
 */
package app.dialog

import analytics.Analytics2
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melbelix.app.R
import com.melbelix.app.bean.WalletQrCodeGroupBean
import app.databinding.DialogWalletQrBinding
import app.device.AppHelpersKt.formatTimestamp
import app.device.AppHelpersKt.isTabletLayout
import app.device.AppHelpersKt.isWideScreen
import app.device.AppHelpersKt.parseToMillis
import app.home.DimensionUtils
import app.home.WalletQrCodePagerAdapter
import com.melbelix.baselib.utils.ScreenUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson

class WalletQrCodeDialog(
    private val activity: AppCompatActivity,
    val title: String,
    description: String,
    val category: String,
    val kind: String,
    val building: String,
    @JvmField val groupBean: WalletQrCodeGroupBean
) : Dialog(activity, R.style.Dialog), View.OnClickListener {

    /**
     * This is fixed at true, so the pager always receives each raw code rather than the bean
     * serialised by gson.
     */
    val useCodeOnly = true
    lateinit var gson: Gson
    
    lateinit var binding: DialogWalletQrBinding

    init {
        val window = window!!
        // Removing the decor padding lets the MATCH_PARENT width below reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)

        // 使用 View Binding 加载布局
        binding = DialogWalletQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 直接使用 binding 访问视图，不需要 findViewById
        val promotionalTextView = binding.useByText
        val rvQrCode = binding.qrPager

        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.dimAmount = 0.7f
        window.setGravity(Gravity.CENTER)
        window.attributes = lp

        binding.titleText.text = title
        binding.nameText.text = description
        // The count is the number of QR code beans, formatted into the localized string.
        binding.collectNumText.text = String.format(
            activity.getString(R.string.mywallet_rewards_available_to_cillect),
            groupBean.qrCodeBeans?.size.toString()
        )
        gson = Gson()


        // On screens that are not wide, tablets use 80, taller screens (height over 1100) use 50
        // and the rest use 30, each passed through DimensionUtils.toPixels. Wide screens use a
        // fraction of the height instead, for example 1800 / 12 = 150 pixels.
        val screenHeight = ScreenUtils.getScreenHeight(activity)
        val nowMargins = rvQrCode.layoutParams as FrameLayout.LayoutParams
        if (!isWideScreen(activity)) {
            if (isTabletLayout(activity)) {//平板
                nowMargins.setMargins(DimensionUtils.toPixels(80f, 1).toInt(), 0, DimensionUtils.toPixels(80f, 1).toInt(), 0)
            } else if (screenHeight > 1100){
                nowMargins.setMargins(DimensionUtils.toPixels(50f, 1).toInt(), 0, DimensionUtils.toPixels(50f, 1).toInt(), 0)
            }else {
                nowMargins.setMargins(DimensionUtils.toPixels(30f, 1).toInt(), 0, DimensionUtils.toPixels(30f, 1).toInt(), 0)
            }
        } else {
            if (screenHeight > 2000){
                // Integer division comes first. For example, a height of 2400 gives 2400 / 9 = 266
                // pixels.
                nowMargins.setMargins(screenHeight / 9, 0, screenHeight / 9, 0)
            }else{
                nowMargins.setMargins(screenHeight / 12, 0, screenHeight / 12, 0)
            }
        }

        rvQrCode.layoutParams = nowMargins

        // Turning off clipping, with 30 px of padding and a 40 px page margin, lets the edges of
        // neighbouring pages show beside the current one.
        rvQrCode.clipChildren = false
        rvQrCode.clipToPadding = false

        rvQrCode.setPageMargin(40)
        rvQrCode.setPadding(30, 0, 30, 0)

        // The page limit equals the code count, so every page is kept alive. The list must be
        // non-null here and in the loop below.
        rvQrCode.offscreenPageLimit = groupBean.qrCodeBeans!!.size

        val cardViews: ArrayList<String> = ArrayList()
        groupBean.qrCodeBeans!!.forEach {
            if (useCodeOnly) {
                // A bean with no code contributes the literal string "null".
                cardViews.add(it.code ?: "null")
            } else {
                cardViews.add(gson.toJson(it))
            }
        }
        // A missing exDay becomes an empty list, and the activity is cast to base.HostActivity, so
        // the host must be of that type.
        val adapter = WalletQrCodePagerAdapter(cardViews, groupBean.exDay ?: ArrayList<Any>(), activity as base.HostActivity)

        rvQrCode.setAdapter(adapter)

        //弹窗关闭
        binding.qrIcon.setOnClickListener(this)

        // The first non-empty status entry is used, otherwise "but". Only "expired" and "redeemed"
        // get fixed text; every other value, including the default, falls through to showExpiry.
        var status = "but"
        if (!groupBean.status.isNullOrEmpty() && !groupBean.status?.get(0).isNullOrEmpty()) {
            status = groupBean.status?.get(0) ?: status
        }
        if (status == "expired") {
            promotionalTextView.text = activity.getString(R.string.mywallet_gifts_expiredon)
        }else if (status == "redeemed"){
            promotionalTextView.text = activity.getString(R.string.mywallet_quickfilter_collected)
        }  else {
            showExpiry()
        }

        /**
         * 当前qrcode改变的时候
         */
        rvQrCode.addOnPageChangeListener(QrPageChangeListener(this, activity))

        // Analytics_Tracker
        val processKind = kind.lowercase().replace(" ","")
        if (processKind=="parkingvoucher"){
            var arrayOf= hashMapOf(
                "s.goal" to "my_wallet|parking_redemption"
            )
            arrayOf["s.building"] = building
            Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_WALLET_PARKING_REDEMPTION
            ,arrayOf)
        } else {
            // Category is compared case-insensitively. "gift" and "reward" each get their own
            // page, and any other value is tracked as a reward redemption.
            if (category.lowercase()=="gift") {
                var arrayOf= hashMapOf(
                    "s.goal" to "my_wallet|gift_redemption",
                    "s.gift" to title
                )
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_WALLET_GIFT_REDEMPTION
                    ,arrayOf)
            }else if (category.lowercase()=="reward") {
                var arrayOf= hashMapOf(
                    "s.goal" to "my_wallet|privilege_redemption",
                    "s.privilege" to  title
                )
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_WALLET_PRIVILEGE_REDEMPTION
                ,arrayOf)
            }else{
                var arrayOf= hashMapOf(
                    "s.goal" to "my_wallet|reward_redemption",
                    "s.reward" to  title
                )
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_WALLET_REWARD_REDEMPTION
                    ,arrayOf)
            }
        }
    }

    /**
     * Only the first exDay entry is read. A yyyy-MM-dd value is reformatted day-first as
     * dd/MM/yyyy. The text and its divider line are shown or hidden together.
     */
    private fun showExpiry(){
        if (!groupBean.exDay.isNullOrEmpty() && groupBean.exDay?.get(0)?.isNotEmpty()==true) {
            binding.useByText.visibility = View.VISIBLE
            binding.useByLine.visibility = View.VISIBLE
            var text = activity.getString(R.string.mywallet_gifts_collectby)
            var dateTime = groupBean.exDay?.get(0) ?: ""
            var landingPage = String.format(text, formatTimestamp(parseToMillis(dateTime, "yyyy-MM-dd"), "dd/MM/yyyy"))
            binding.useByText.text = landingPage
        } else {
            binding.useByText.visibility = View.GONE
            binding.useByLine.visibility = View.GONE
        }
    }

    /**
     * Only a click on R.id.iv_close dismisses the dialog; clicks from any other view id are
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {//弹窗关闭
                dismiss()
            }
        }
    }
}
