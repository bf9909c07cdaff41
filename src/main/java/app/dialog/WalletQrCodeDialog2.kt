/*
 * Builds a wallet dialog that pages through the QR codes in a WalletQrCodeGroupBean, shows how
 * many are available, and shows either an expiry date or a status line. The constructor inflates a
 * view binding, sizes the window and the pager, then builds one page string per QR bean and hands
 * these, with the expiry list, to WalletQrCodePagerAdapter. The binding must be assigned before
 * showExpiryDate runs, because that method writes to its views. Construction also sends one
 * analytics event, chosen from the voucher type first and then the category.
 */
package app.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage
import app.databinding.DialogWalletQrBinding
import app.device.AppHelpersKt.isTabletLayout
import app.device.AppHelpersKt.isWideScreen
import app.device.AppHelpersKt.formatTimestamp
import app.device.AppHelpersKt.parseToMillis
import app.home.DimensionUtils
import app.home.WalletQrCodePagerAdapter
import base.HostActivity
import com.google.gson.Gson
import com.melbelix.app.R
import com.melbelix.app.bean.WalletQrCodeGroupBean
import com.melbelix.baselib.utils.ScreenUtils
import java.util.ArrayList
import java.util.Arrays

class WalletQrCodeDialog2(
    private val context: HostActivity,
    private val title: String,
    description: String,
    private val category: String?,
    private val voucherType: String?,
    private val building: String?,
    @JvmField val qrCodeGroup: WalletQrCodeGroupBean,
    private val isIntegrations: Boolean
) : Dialog(context, R.style.Dialog), View.OnClickListener {

    /**
     * Assigned once in init and public to Java callers; every view access in this class goes
     * through it.
     */
    @JvmField val binding: DialogWalletQrBinding
    /**
     * Used to serialise whole QR beans to JSON for the pages when isIntegrations is false.
     */
    private val gson = Gson()

    init {
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)

        // Use view binding to access views
        binding = DialogWalletQrBinding.inflate(layoutInflater)

        val useByText = binding.useByText
        val viewPager = binding.qrPager

        setContentView(binding.root)

        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.dimAmount = 0.7f
        window.setGravity(Gravity.CENTER)
        window.attributes = layoutParams

        binding.titleText.text = title
        binding.nameText.text = description
        // When qrCodeBeans is null, the count shown is the text "null".
        binding.collectNumText.text = String.format(
            context.getString(R.string.mywallet_rewards_available_to_cillect),
            qrCodeGroup.qrCodeBeans?.size.toString()
        )

        val screenWidth = ScreenUtils.getScreenWidth(context)
        val params = viewPager.layoutParams as FrameLayout.LayoutParams

        // Wide screens use a fraction of the raw pixel width, divided as integers.
        // For example, 2400 px gives 266 and 1800 px gives 163, used as pixels.
        // Narrower screens use fixed values of 80, 50 or 30.
        if (isWideScreen(context)) {
            if (screenWidth > 2000) {
                val hp = screenWidth / 9
                params.setMargins(hp, 0, hp, 0)
            } else {
                val hp = screenWidth / 11
                params.setMargins(hp, 0, hp, 0)
            }
        } else {
            if (isTabletLayout(context)) {
                params.setMargins(DimensionUtils.toPixels(80f, 1).toInt(), 0, DimensionUtils.toPixels(80f, 1).toInt(), 0)
            } else if (screenWidth > 1100) {
                params.setMargins(DimensionUtils.toPixels(50f, 1).toInt(), 0, DimensionUtils.toPixels(50f, 1).toInt(), 0)
            } else {
                params.setMargins(DimensionUtils.toPixels(30f, 1).toInt(), 0, DimensionUtils.toPixels(30f, 1).toInt(), 0)
            }
        }

        // Apply updated layout params
        viewPager.layoutParams = params

        // Apply ViewPager parameters
        viewPager.clipChildren = false
        viewPager.clipToPadding = false
        // Page margin and padding are raw pixels; with clipToPadding off, the 30 px padding leaves
        // neighbouring pages partly visible at the edges.
        viewPager.pageMargin = 40
        viewPager.setPadding(30, 0, 30, 0)
        // Throws NullPointerException when qrCodeBeans is null; otherwise every page is kept in
        // memory.
        viewPager.offscreenPageLimit = qrCodeGroup.qrCodeBeans?.size!!

        // Adapter setup
        val list = ArrayList<String>()
        for (qrCodeBean in qrCodeGroup.qrCodeBeans!!) {
            if (isIntegrations) {
                // Integration pages carry only the bean's code, or the literal text "null" when it
                // has none; other pages carry the whole bean as JSON.
                list.add(qrCodeBean.code ?: "null")
            } else {
                val json = gson.toJson(qrCodeBean)
                list.add(json)
            }
        }

        val adapter = ArrayList<String>()
        // A missing expiry list is replaced by an empty one, so the adapter never receives null.
        val list2 = qrCodeGroup.exDay ?: adapter

        viewPager.adapter = WalletQrCodePagerAdapter(list, list2, context)

        // Event handlers
        binding.qrIcon.setOnClickListener(this)

        val statusList = qrCodeGroup.status
        val firstStatus = statusList?.getOrNull(0).orEmpty()

        // A null or empty status list, or an empty first status, falls back to the expiry date;
        // otherwise "expired" and "redeemed" get fixed texts and any other status also shows the
        // expiry date.
        if (statusList.isNullOrEmpty() || firstStatus.isEmpty()) {
            showExpiryDate()
        } else {
            val statusValue = qrCodeGroup.status?.get(0)
            when (statusValue) {
                "expired" -> useByText.text = context.getString(R.string.mywallet_gifts_expiredon)
                "redeemed" -> useByText.text = context.getString(R.string.mywallet_quickfilter_collected)
                else -> showExpiryDate()
            }
        }

        viewPager.addOnPageChangeListener(CategoryPageChangeListener(this, context))

        // Analytics tracking
        if (voucherType!!.lowercase().replace(" ", "") == "parkingvoucher") {
            val contextData = hashMapOf<String, String?>("s.goal" to "my_wallet|parking_redemption")

            contextData["s.building"] = building

            Analytics2.track(
                AnalyticsPage.MY_WALLET_PARKING_REDEMPTION,
                contextData
            )
        } else if (category!!.lowercase().equals("gift")) {
            val contextData: MutableMap<String, String> = hashMapOf("s.goal" to "my_wallet|gift_redemption", "s.gift" to title)

            Analytics2.track(
                AnalyticsPage.MY_WALLET_GIFT_REDEMPTION,
                contextData
            )
        } else if (category.lowercase().equals("reward")) {
            val contextData: MutableMap<String, String> = hashMapOf("s.goal" to "my_wallet|privilege_redemption", "s.privilege" to title)

            Analytics2.track(
                AnalyticsPage.MY_WALLET_PRIVILEGE_REDEMPTION,
                contextData
            )
        } else {
            val contextData: MutableMap<String, String> = hashMapOf("s.goal" to "my_wallet|reward_redemption", "s.reward" to title)

            Analytics2.track(
                AnalyticsPage.MY_WALLET_REWARD_REDEMPTION,
                contextData
            )
        }
    }

    /**
     * Hides the use-by text and its line when there is no usable first expiry entry; otherwise it
     * shows them with that entry reformatted.
     */
    private fun showExpiryDate() {
        val qrCodeGroup = qrCodeGroup
        val context = context
        val str = ""
        if (qrCodeGroup.exDay == null || qrCodeGroup.exDay!!.isEmpty() || qrCodeGroup.exDay!![0].isNullOrEmpty()) {
            binding.useByText.visibility = View.GONE
            binding.useByLine.visibility = View.GONE
            return
        }

        binding.useByText.visibility = View.VISIBLE
        binding.useByLine.visibility = View.VISIBLE

        val textView = binding.useByText
        var str2 = qrCodeGroup.exDay!![0]

        // The entry is read as year-month-day and printed as day/month/year, e.g. 2031-07-09
        // becomes 09/07/2031.
        str2 = formatTimestamp(
            parseToMillis(
                str2 ?: str,
                "yyyy-MM-dd"
            ), "dd/MM/yyyy"
        )
        // The copied array fills the format string's single placeholder with the formatted date.
        textView.setText(String.format(context.getString(R.string.mywallet_gifts_collectby), *Arrays.copyOf(arrayOf<Any>(str2), 1)))
    }

    /**
     * Dismisses only for a view whose id is R.id.iv_close; in init the listener is attached to
     * binding.qrIcon.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            dismiss()
        }
    }
}
