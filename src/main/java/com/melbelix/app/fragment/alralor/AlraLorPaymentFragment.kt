/*
 * Runs the payment step of point registration, where the user types or scans promo codes.
 * Continuing either warns about a typed code that was not added or loads the account through the
 * view model. Three broadcast receivers registered in initView feed results back: scanned QR
 * payloads fill the input, rejected codes show a message in the add row, and point_reg_sub_action
 * goes to a SubmitReceiver wrapping this fragment. The binding lives from onCreateView to
 * onDestroyView, where the receivers are unregistered, so every binding!! call assumes a live
 * view. promoCodes backs the chip adapter, and submitPromoCodes sends it to CameraActivity as one
 * comma-joined string and then empties it.
 */
package com.melbelix.app.fragment.alralor

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.viewModels
import app.pointhistory.SubmitReceiver
import app.pointhistory.AlraLorPaymentHolder
import app.pointhistory.AccountCallback
import bd.VerifyPromoCodeReceiver
import com.syvavel.zxing.android.CaptureActivity
import com.melbelix.app.R
import com.melbelix.app.activity.CameraActivity
import com.melbelix.app.bean.PromoCodeItem
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.utils.ScreenUtils
import app.callback.ReceiverRegistrar
import analytics.Analytics2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.viewmodel.AlraLorViewModel2
import app.device.AppHelpersKt.getUserTier
import app.databinding.AlraLorPaymentBinding
import app.dialog.ConfirmDialog
import app.dialog.AlraLorGuideDialog
import app.parking.ScanResultListener
import app.parking.ScanResultReceiver
import app.base.BaseFragment
import app.binding.BaseCallback
import app.binding.AdapterHolder
import extensions.ObjectUtils

class AlraLorPaymentFragment : BaseFragment() {

    companion object {
        /**
         * Used as the Base64 flags when decoding scans and as a Flexbox direction and justify
         * value.
         */
        const val ZERO = 0
    }

    /** Told when the point registration guide is finished or skipped. */
    interface PaymentCompletionListener {
        fun onPaymentCompleted()
    }
    /**
     * Set in onCreateView from the base class's data binding and cleared in onDestroyView, so the
     * binding!! calls throw outside that window; the scan callback checks for null first for this
     * reason.
     */
    @JvmField var binding: AlraLorPaymentBinding? = null

    @JvmField var mContext: Context? = null
    /**
     * Request code for the QR scanner. startScan launches the scanner through the host activity,
     * so the result goes to that activity and not to this fragment.
     */
    private val scanQrRequestCode = 111
    @JvmField val permissions = arrayOf<String>("android.permission.CAMERA")
    /**
     * The same list instance backs PromoCodeAdapter, and submitPromoCodes reads it and then
     * empties it.
     */
    @JvmField val promoCodes = ArrayList<PromoCodeItem>()
    private var promoCodeAdapter: PromoCodeAdapter? = null
    /**
     * Sent to CameraActivity as the paymentType extra along with the submitted codes.
     */
    @JvmField var paymentType: Int = 1

    /**
     * Created and registered in initView and unregistered in onDestroyView.
     */
    private lateinit var scanQrCodeReceiver: ScanResultReceiver
    private lateinit var alraLorSubmitReceiver: SubmitReceiver
    private var verifyPromoCodeReceiver: VerifyPromoCodeReceiver? = null

    val viewModel: AlraLorViewModel2 by viewModels()

    /**
     * Assigned only when the guide has not been marked shown; the completion listener dismisses
     * it, so it must be set before the dialog is shown.
     */
    private lateinit var alraLorGuideDialog: AlraLorGuideDialog



    override fun getLayoutId(): Int {
        return R.layout.fragment_point_reg_payment
    }



    /**
     * This ScanQrAction is a separate instance from the one given to setPaymentHandler in
     * initView; both open the same scanner.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, ScanQrAction())
    }

    // A promo code that was typed but not added yet has to be added before continuing.
    fun onNextClick() {
        val code = binding!!.inputField.text.toString()
        if (!code.isNullOrEmpty()) {
            val tips = getBaseActivity().getString(R.string.transaction_promo_code_add_tips)
            val closeText = getBaseActivity().getString(R.string.error_close)
            ConfirmDialog(getBaseActivity(), tips, closeText) {}.show()
            return
        }
        // The account is loaded only when the input is empty. AccountCallback receives this
        // fragment, and the last lambda redraws the add row in its normal state.
        viewModel.loadAccount(viewLifecycleOwner, getHostActivity(), AccountCallback(this), { updateSubmitButton(false) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts an account load with no-op callbacks as soon as the fragment attaches, before any
        // view or binding exists.
        viewModel.loadAccount(this, getBaseActivity(), {}, {})
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  super.onCreateView(inflater, container, savedInstanceState)
        // The base onCreateView inflates the layout and sets dataBinding, so this cast must follow
        // the super call.
        binding = dataBinding as AlraLorPaymentBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each receiver registered in initView is unregistered here, before the binding is
        // dropped.
        if (ObjectUtils.isNotNull(verifyPromoCodeReceiver)) {
            getBaseActivity().unregisterReceiver(verifyPromoCodeReceiver)
        }
        if (ObjectUtils.isNotNull(alraLorSubmitReceiver)) {
            getBaseActivity().unregisterReceiver(alraLorSubmitReceiver)
        }
        // A lateinit field cannot be null-checked, so isInitialized covers the case where initView
        // never ran.
        if (::scanQrCodeReceiver.isInitialized) {
            getBaseActivity().unregisterReceiver(scanQrCodeReceiver)
        }
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(getBaseActivity().baseContext.getString(R.string.spendingreg_title_1), getBaseActivity().baseContext.getString(R.string.spendingreg_title_2), false)
        binding!!.topBar.setBackClickHandler {
            requireActivity().finish()
        }

        val tier: String? = getUserTier()
        // A null or empty tier counts as T0. For null, tier?.isEmpty() is null, which is not
        // false.
        val str = if (tier?.isEmpty() != false) "T0" else tier
        // Switches on the string's hash, then confirms with an equals check so a colliding string
        // cannot pick a colour. For example, "T0" hashes to 84*31+48 = 2652. An unknown tier
        // leaves the divider colour from the layout.
        when (str.hashCode()) {
            2652 -> {
                if (str == "T0") {
                    binding!!.divider.setBackgroundColor(Color.parseColor("#2C6E62"))
                }
            }
            2653 -> {
                if (str == "T1") {
                    binding!!.divider.setBackgroundColor(Color.parseColor("#6E2C3E"))
                }
            }
            2654 -> {
                if (str == "T2") {
                    binding!!.divider.setBackgroundColor(Color.parseColor("#105774"))
                }
            }
            2655 -> {
                if (str == "T3") {
                    binding!!.divider.setBackgroundColor(Color.parseColor("#686057"))
                }
            }
            2656 -> {
                if (str == "T4") {
                    binding!!.divider.setBackgroundColor(Color.parseColor("#D3A961"))
                }
            }
            -1838651398 -> {
                if (str == "T4plus") {
                    binding!!.divider.setBackgroundColor(Color.parseColor("#000000"))
                }
            }
        }

        val inrentFilter = IntentFilter()
        inrentFilter.addAction("point_reg_sub_action")
        alraLorSubmitReceiver = SubmitReceiver(AlraLorPaymentHolder(this))

        // From Android 8.0, registration goes through ReceiverRegistrar.registerReceiverCompat;
        // older releases register on the activity directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverRegistrar.registerReceiverCompat(getBaseActivity(), alraLorSubmitReceiver,
                inrentFilter
            )
        } else {
            getBaseActivity().registerReceiver(alraLorSubmitReceiver, inrentFilter)
        }

        // The guide shows only while this preference is false or missing.
        if (!SharedPrefsHelper.prefs.getBoolean("show_point_reg_dialog_est", false)) {
            val screenHeight: Int = ScreenUtils.getScreenHeight(getBaseActivity())
            val mCallback = object : PaymentCompletionListener {
                override fun onPaymentCompleted() {
                    alraLorGuideDialog.dismiss()
                }
            }

            alraLorGuideDialog = AlraLorGuideDialog(getBaseActivity(), screenHeight, mCallback)
            val language = SharedPrefsHelper.prefs.getString("language", "")
            // English banners are the default, "tw" and "zh" swap in their own sets, and any other
            // or missing language keeps English. Each set puts banner 2 before 1 and 3.
            var bannerImages: List<Int?> = listOf(
                R.drawable.icon_point_reg_banner_en_2,
                R.drawable.icon_point_reg_banner_en_1,
                R.drawable.icon_point_reg_banner_en_3
            )
            if (language != null) {
                when (language) {
                    "tw" -> {
                        bannerImages = listOf(
                            R.drawable.icon_point_reg_banner_tc_2,
                            R.drawable.icon_point_reg_banner_tc_1,
                            R.drawable.icon_point_reg_banner_tc_3
                        )
                    }
                    "zh" -> {
                        bannerImages = listOf(
                            R.drawable.icon_point_reg_banner_sc_2,
                            R.drawable.icon_point_reg_banner_sc_1,
                            R.drawable.icon_point_reg_banner_sc_3
                        )
                    }
                }
            }
            alraLorGuideDialog.setBannerImages(bannerImages.filterNotNull().toMutableList())
            alraLorGuideDialog.show()
        }
    //.........analytics s.goal select payment..............////
        Analytics2.trackState(Analytics2.AnalyticsPage.POINT_REGISTRATION_SELECT_PAYMENT, hashMapOf("s.goal" to "point_registration|select_payment"))

        binding!!.setPaymentHandler(ScanQrAction())
        val inrentFilter2 = IntentFilter()
        inrentFilter2.addAction("scan_qr_code_action")
        // Scanned codes arrive as a scan_qr_code_action broadcast, and the handler puts the
        // decoded text into the input.
        scanQrCodeReceiver = ScanResultReceiver().also {
            it.scanHandler = object : ScanResultListener {

                override fun onScanResult(code: String?) {
                    // Skips the update once onDestroyView has cleared the binding.
                    if (binding == null) return
                    // Scanned payloads arrive Base64-encoded (flags 0) and are read as UTF-8, e.g.
                    // "QUJD" becomes "ABC".
                    // A code that is not Base64 is dropped, like the registration form's scan.
                    val result = try {
                        String(Base64.decode(code, ZERO), Charsets.UTF_8)
                    } catch (e: IllegalArgumentException) {
                        return
                    }
                    // setText also fires onTextChanged, which redraws the row; the explicit call
                    // below leaves it in the normal state either way.
                    binding!!.inputField.setText(result)
                    updateSubmitButton(false)
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverRegistrar.registerReceiverCompat(getBaseActivity(), scanQrCodeReceiver, inrentFilter2)
        } else {
            getBaseActivity().registerReceiver(scanQrCodeReceiver, inrentFilter2)
        }
        updateSubmitButton(false)
        // Any edit returns the row to its normal state, which hides an earlier rejection message.
        binding!!.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton(false)
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // ZERO direction with flexWrap 1, justifyContent ZERO and alignItems 2 are Flexbox's row,
        // wrap, flex-start and center values, so chips flow into wrapped rows inside a layout
        // manager that never scrolls.
        val layoutManager = AlraLorLayoutManager(context, ZERO)
        layoutManager.flexWrap = 1
        layoutManager.justifyContent = ZERO
        layoutManager.alignItems = 2

        binding!!.recyclerView.layoutManager = layoutManager
        val verifyPromoCodeFilter: IntentFilter = IntentFilter()
        verifyPromoCodeFilter.addAction("verify_promo_code_action")
        // Rejections of a checked promo code arrive on verify_promo_code_action, together with the
        // message to show.
        verifyPromoCodeReceiver = VerifyPromoCodeReceiver(object : VerifyPromoCodeReceiver.Callback {
            override fun onPromoCodeErrorAction(message: String?) {
                // A rejected code switches the row to the second text, its message, with the clear
                // button and a grey background.
                binding!!.textSecond.text = message
                updateSubmitButton(true)
            }

        })
        // This receiver uses the compat call only from Android 13; below that it is registered on
        // the activity directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerReceiverCompat(getBaseActivity(), verifyPromoCodeReceiver, verifyPromoCodeFilter)
        } else {
            getBaseActivity().registerReceiver(verifyPromoCodeReceiver, verifyPromoCodeFilter)
        }
    }



    fun submitPromoCodes() {
        val codeList: MutableList<String?> = ArrayList()
        for (promoCode in promoCodes) {
            codeList.add(promoCode.PromoCode__c)
        }
        // The string is built before the list is cleared, so the intent carries every listed code.
        // Codes A1 and B2 give "A1,B2", an empty list gives an empty string, and a null code is
        // joined as "null".
        val codeString = codeList.joinToString(",")
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("paymentType", paymentType)
        intent.putExtra("promoCode", codeString)
        startActivity(intent)
        // After CameraActivity starts, the input and the list are emptied and the chips are
        // redrawn.
        binding!!.inputField.setText(null)
        promoCodes.removeAll { true }
        refreshPromoCodeList()
    }



    /** Tells of a saved change with the message and a close button. */
    fun showSuccessDialog(messageId: Int) {
        ConfirmDialog(getBaseActivity(), getString(messageId), getBaseActivity().getString(R.string.error_close)) {}.show()
    }

    fun refreshPromoCodeList() {
        // loadingState follows whether any code is listed. The first call creates the adapter on
        // promoCodes itself; later calls reuse it and redraw the whole list.
        viewModel.loadingState.value = promoCodes.isNotEmpty()
        if (ObjectUtils.isNotNull(promoCodeAdapter)) {
            val promoList = promoCodes
            promoCodeAdapter?.setList(promoList)
            promoCodeAdapter?.notifyDataSetChanged()
            return
        }
        // Tapping a chip's button removes that code and calls this method again, which then takes
        // the reuse branch.
        promoCodeAdapter = PromoCodeAdapter(promoCodes) { promoCode ->
            promoCodes.remove(promoCode)
            refreshPromoCodeList()
        }
        binding!!.recyclerView.adapter = promoCodeAdapter
    }

    /**
     * Despite its name, isEnabled true selects the rejection state: the second text and clear
     * button show on color_9E9E9E. False with text shows the first text on color_D3A961. An empty
     * input hides all three on color_9E9E9E whatever the flag. For example, typing "A" gives the
     * D3A961 row, and a rejection broadcast then switches it to 9E9E9E.
     */
    fun updateSubmitButton(isEnabled: Boolean) {
        // A null text counts as length 0, so it takes the empty-input branch.
        if (binding!!.inputField.text?.length ?: 0 > 0) {
           if(isEnabled){
               binding!!.textSecond.visibility = View.VISIBLE
               binding!!.clearButton.visibility = View.VISIBLE
               binding!!.textFirst.visibility = View.GONE
               binding!!.addButtonLayout.setBackgroundColor(ObjectUtils.getColor(R.color.color_9E9E9E, this))
           }else{
               binding!!.textSecond.visibility = View.GONE
               binding!!.clearButton.visibility = View.GONE
               binding!!.textFirst.visibility = View.VISIBLE
               binding!!.addButtonLayout.setBackgroundColor(ObjectUtils.getColor(R.color.color_D3A961, this))
           }

        } else {
            binding!!.textFirst.visibility = View.GONE
            binding!!.clearButton.visibility = View.GONE
            binding!!.textSecond.visibility = View.GONE
            binding!!.addButtonLayout.setBackgroundColor(ObjectUtils.getColor(R.color.color_9E9E9E, this))
        }
    }

    inner class ScanQrAction() : BaseCallback() {
        @JvmField val fragment = this@AlraLorPaymentFragment

        /**
         * Opens the zxing scanner with its options as intent extras and ScanQRCodeType 2; this
         * fragment reads scanned codes from the scan_qr_code_action receiver.
         */
        fun startScan() {
            val intent =
                Intent(getBaseActivity(), CaptureActivity::class.java)
            intent.putExtra("zxingconfig_kReactColor",
                R.color.color_transparent
            )
            intent.putExtra("zxingconfig_scanlinecolor", false)
            intent.putExtra("zxingconfig_scanlinecolor", false)
            intent.putExtra("zxingconfig_kShowBottomLayout", true)
            intent.putExtra("zxingconfig_kShowAlbum", true)
            intent.putExtra("ScanQRCodeType", 2)
            getBaseActivity().startActivityForResult(intent, scanQrRequestCode)
        }
    }

    /**
     * Binds one chip per PromoCodeItem. addClickHandler is called with the item when its iv_add
     * button is tapped, and the handler given by refreshPromoCodeList removes that item.
     */
    inner class PromoCodeAdapter(data: ArrayList<PromoCodeItem>, @JvmField val addClickHandler: (promoCode: PromoCodeItem?) -> Unit) :
        BaseQuickAdapter<PromoCodeItem?, BaseViewHolder>(R.layout.promo_code_item, data) {
        @JvmField val fragment = this@AlraLorPaymentFragment

        override fun convert(helper: BaseViewHolder, item: PromoCodeItem?) {
            helper.setText(R.id.tv_promo_code, item?.PromoCode__c)
            // getViewOrNull lets a row without iv_add bind without a click listener instead of
            // failing.
            helper.getViewOrNull<ImageButton>(R.id.iv_add)?.setOnClickListener {
                addClickHandler(item)
            }
        }


    }
}
