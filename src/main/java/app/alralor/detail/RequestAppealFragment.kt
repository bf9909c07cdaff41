/*
 * Edits and resubmits a rejected request as an appeal, driven by a serialized RequestDetailBean
 * read from the arguments. initView fills the text fields and builds two receipt image grids,
 * payment and merchant, whose lists are shared by reference with their MerchantReceiptAdapter. The
 * first reject reason decides which images can be removed and which fields can be edited. Each
 * grid's callbacks remove images and their URLs from the shared lists, launch CameraActivity after
 * setting the static who field, or open a gallery. Every change ends in updateSubmitState, which
 * recomputes whether all required fields and images are present and writes the result to both the
 * submit button and viewModel.submitEnabled.
 */
package app.alralor.detail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.home.MerchantReceiptAdapter
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import check.NumberChecks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.activity.CameraActivity
import com.melbelix.app.bean.AppealReceiptImageUrlsBean
import com.melbelix.app.bean.MerchantreceiptImageBean
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.ShoppingMalls
import com.melbelix.baselib.bean.alralor.RequestDetailBean
import com.melbelix.baselib.utils.LogUtils
import app.databinding.AppealFormBinding
import app.decoration.SpaceItemDecoration
import app.dialog.ConfirmDialog2
import app.dialog.ConfirmDialog2.DialogCallback
import app.dialog.SelectMerchantLocationDialog
import app.account.ui.GalleryDialogFragment
import app.widget.AmountTextWatcher
import com.melbelix.baselib.utils.DateUtils
import app.viewmodel.AlraLorViewModel
import java.text.NumberFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.properties.Delegates
import com.melbelix.app.R
import kotlin.math.roundToInt

class RequestAppealFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so each binding!! in this class throws if
     * it runs outside the view's lifetime.
     */
    @JvmField var binding: AppealFormBinding? = null
    /**
     * initView sets these three to today's date; the notNull delegate throws if the companion
     * getters read them before that.
     */
    var mYear: Int by Delegates.notNull()
    var mMonth: Int by Delegates.notNull()
    var mDay: Int by Delegates.notNull()
    /**
     * Replaced in initView by a copy of the request's payment URLs; onDelete removes a deleted
     * image's URL from it.
     */
    @JvmField var paymentReceiptUrls = ArrayList<String>()
    @JvmField var merchantReceiptUrls = ArrayList<String>()
    @JvmField val paymentCachedUrls = ArrayList<String>()
    /**
     * onDelete drops a deleted image's URL from here, and updateSubmitState counts any entry as a
     * valid payment image.
     */
    @JvmField val paymentRemovedUrls = ArrayList<String>()
    @JvmField val merchantRemovedUrls = ArrayList<String>()
    /**
     * The same list instance is handed to paymentAdapter, so edits here show up after
     * notifyDataSetChanged; an entry with an empty loadUrl is the add tile.
     */
    @JvmField val paymentImages = ArrayList<MerchantreceiptImageBean>()
    @JvmField val merchantImages = ArrayList<MerchantreceiptImageBean>()
    /**
     * Starts true, so the first back press always asks for confirmation; only confirming the
     * discard dialog clears it. viewModel.hasUnsavedChanges is a separate flag, set from the
     * reject reason.
     */
    private var hasUnsavedChanges = true
    lateinit var requestDetail: RequestDetailBean
    /**
     * Starts from the request and is replaced by the chosen mall's value, while tvMerchantAddress
     * shows the mall's label.
     */
    @JvmField var merchantAddressValue = ""
    /**
     * Normalized amount text from the amount watcher, or "" when the value fails NumberChecks.
     */
    @JvmField var purchaseAmount = ""
    /**
     * Whether the form shows the purchase date, amount and location for editing (set from the
     * reject reason); the appeal sends them only then.
     */
    @JvmField var purchaseInfoVisible = false
    /**
     * True only for reject reasons reason01, reason21 and reason24.
     */
    private var actionsEnabled = false

    /**
     * Loaded in initView; openMallPicker throws UninitializedPropertyAccessException if it runs
     * before that.
     */
    private lateinit var pickList: PickList
    @JvmField var paymentAdapter: MerchantReceiptAdapter? = null
    @JvmField var merchantAdapter: MerchantReceiptAdapter? = null
    /**
     * Rebuilt on every payment image click and passed to the gallery as its URL list.
     */
    private val paymentLoadUrls = ArrayList<String>()
    private val merchantLoadUrls = ArrayList<String>()
    val viewModel: AlraLorViewModel by viewModels()

    /**
     * Returns true while the discard dialog is up, so the back press is consumed. Confirming
     * clears the flag before calling the activity's back handling again, so a repeat pass through
     * this method goes to super.
     */
    override fun onBackPressed(): Boolean {
        if (hasUnsavedChanges) {
            val activity = getBaseActivity()
            val text = getBaseActivity().baseContext.getString(R.string.spendingreg_discard_message)
            ConfirmDialog2(
                activity,
                text,
                object : DialogCallback {
                    override fun onConfirm() {
                        hasUnsavedChanges = false
                        getBaseActivity().onBackPressed()
                    }

                    override fun cancel() {}
                }).show()
            return true
        }
        super.onBackPressed()
        // Reaching this point means the flag was already clear, and false tells the caller the
        // press was not consumed here.
        return false
    }

    /**
     * This MallPickerAction is separate from the one initView sets as the binding callback, but
     * both reach the same fragment.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, MallPickerAction())
    }
    public override fun getLayoutId(): Int {
        return R.layout.fragment_request_appeal_new
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout into dataBinding; the cast throws if the layout produces a
        // different binding class.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        this.binding = dataBinding as AppealFormBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Order matters: date defaults and pickList come first, then the arguments fill the fields and
     * grids, and only then is the amount watcher attached and the bus observed.
     */
    override fun initView(view: View) {
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            getBaseActivity().baseContext.getString(R.string.spendingreg_spendingrecord_1),
            getBaseActivity().baseContext.getString(R.string.spendingreg_spendingrecord_2),
            false
        )
        // Mirrors onBackPressed, except that without unsaved changes it goes straight to the
        // activity's back handling.
        binding!!.topBar.setBackClickHandler {
            if (hasUnsavedChanges) {
                val text = getBaseActivity().baseContext.getString(R.string.spendingreg_discard_message)
                val confirmDialog2 = ConfirmDialog2(
                    getBaseActivity(),
                    text,
                    object : DialogCallback {
                        override fun onConfirm() {
                            hasUnsavedChanges = false
                            getBaseActivity().onBackPressed()
                        }

                        override fun cancel() {}
                    })
                confirmDialog2.show()
            } else {
                getBaseActivity().onBackPressed()
            }

        }

        // Calendar.MONTH is zero-based, so March gives mMonth = 2.
        val calendar = Calendar.getInstance()
        mYear = calendar[Calendar.YEAR]
        mMonth = calendar[Calendar.MONTH]
        mDay = calendar[Calendar.DAY_OF_MONTH]
        pickList = SharedPrefsHelper.loadValue(PickList::class.java, "pickList")


        binding!!.rvPaymentReceipt.addItemDecoration(SpaceItemDecoration(3, 11))
        binding!!.rvMerchantReceipt.addItemDecoration(SpaceItemDecoration(3, 11))
        // Kept disabled until the reject reason switch below enables it.
        binding!!.etTitle.isEnabled = false

        val args = arguments
        if (args != null) {
            val appealReceiptImageUrlsBean = AppealReceiptImageUrlsBean()
            // A bundle without "requestDetail" makes this cast of null to a non-null type throw.
            requestDetail = args.getSerializable("requestDetail") as RequestDetailBean
            if (requestDetail.title != null) {
                binding!!.etTitle.setText(requestDetail.title)
            }
            if (requestDetail.invoiceNumber != null) {
                binding!!.tvInvoiceNumber.text = requestDetail.invoiceNumber
            }
            // "0" means no purchase date; any other value must parse as yyyy-MM-dd and is shown as
            // dd/MM/yyyy.
            if (requestDetail.purchaseDate.equals("0")) {
                binding!!.tvPurchaseDate.text = ""
            } else {
                val s = DateUtils.parseDate(requestDetail.purchaseDate, "yyyy-MM-dd")
                binding!!.tvPurchaseDate.text = DateUtils.formatDate(s, "dd/MM/yyyy")
            }
            if (requestDetail.purchaseAmount.toString() != "0") {
                // roundToInt rounds to the nearest integer with halves going up, so 12.5 shows as
                // 13 and 12.4 as 12.
                binding!!.etPurchaseAmount.setText(requestDetail.purchaseAmount.roundToInt().toString())
            }
            binding!!.tvMerchantAddress.text = requestDetail.merchantAddress
            merchantAddressValue = requestDetail.merchantAddressValue
            // With no payment URLs the payment grid gets no adapter, and the hidden
            // tvPaymentreceipt later tells updateSubmitState not to require payment images.
            if (requestDetail.paymentReceiptImageUrl.isEmpty()) {
                binding!!.ivPaymentReceiptAdd.setImageResource(R.drawable.icon_appeal_add)
                binding!!.paymentReceiptTip.visibility = View.GONE
                binding!!.tvPaymentreceipt.visibility = View.GONE
            } else {
                binding!!.tvPaymentreceipt.visibility = View.VISIBLE
                paymentReceiptUrls = ArrayList(requestDetail.paymentReceiptImageUrl)

                binding!!.paymentReceiptTip.visibility = View.GONE

                when {
                    requestDetail.paymentReceiptImageUrl.isNotEmpty() -> { //沒圖判斷
                        // rejectReason[0] throws if the list is empty. Reasons 01/04/21/24 build
                        // images with the second flag true and add an empty tile while there are
                        // fewer than three, so two URLs give three entries and three URLs give
                        // three.
                        when (requestDetail.rejectReason[0].lowercase()) {
                            "reason01", "reason04", "reason21", "reason24" -> {
                                for (url in requestDetail.paymentReceiptImageUrl) {
                                    paymentImages.add(
                                        MerchantreceiptImageBean(
                                            true, true, url
                                        )
                                    )
                                }
                                if (paymentImages.size < 3) {
                                    paymentImages.add(
                                        MerchantreceiptImageBean(false, true, ""))
                                }
                            }
                            else -> {
                                // Any other reason builds images with the second flag false and no
                                // add tile.
                                for (url in requestDetail.paymentReceiptImageUrl) {
                                    paymentImages.add(
                                        MerchantreceiptImageBean(
                                            true, false, url
                                        )
                                    )
                                }
                            }
                        }

                        paymentAdapter = MerchantReceiptAdapter(
                            paymentImages, "payment",
                            object : MerchantReceiptAdapter.OnReceiptImageActionListener {
                                // Removes the bean and its URL from the removed list and
                                // paymentReceiptUrls, then appends an add tile if none is left.
                                // For example, three images minus one become two images plus a
                                // tile.
                                override fun onDelete(imageBean: MerchantreceiptImageBean) {
                                    val removedUrls = paymentRemovedUrls
                                    val images = paymentImages
                                    var imageIndex = images.indexOf(imageBean)

                                    if (imageIndex >= 0 && imageIndex <= images.size) {
                                        images.removeAt(imageIndex)
                                    }
                                    if (removedUrls.isNotEmpty()) {
                                        imageIndex = removedUrls.indexOf(imageBean.loadUrl)
                                        if (imageIndex >= 0 && imageIndex <= removedUrls.size) {
                                            removedUrls.removeAt(imageIndex)
                                        }
                                    }
                                    if (paymentReceiptUrls.isNotEmpty()) {
                                        imageIndex = paymentReceiptUrls.indexOf(imageBean.loadUrl)
                                        if (imageIndex >= 0 && imageIndex <= paymentReceiptUrls.size) {
                                            paymentReceiptUrls.removeAt(imageIndex)
                                        }
                                    }
                                    if (!images.filter { it.loadUrl.isNullOrEmpty() }.isNotEmpty()) {
                                        images.add(
                                            images.size,
                                            MerchantreceiptImageBean(false, true, "")
                                        )
                                    }
                                    // The same list is assigned back, and the full refresh redraws
                                    // the grid before the submit state is recomputed.
                                    paymentAdapter?.data = images
                                    paymentAdapter?.notifyDataSetChanged()
                                    updateSubmitState()
                                }

                                // Collects the non-empty URLs in adapter order, so the gallery
                                // index skips the add tile. With [a, b, tile], clicking b opens at
                                // index 1.
                                override fun onImageClick(imageBean: MerchantreceiptImageBean) {
                                    paymentLoadUrls.clear()
                                    (paymentAdapter?.data ?: emptyList()).forEach { image ->
                                        if (!image.loadUrl.isNullOrEmpty()) {
                                            paymentLoadUrls.add(image.loadUrl ?: "")
                                        }
                                    }

                                    val index = paymentLoadUrls.indexOf(imageBean.loadUrl)
                                    val galleryDialogFragment = GalleryDialogFragment(index,paymentLoadUrls)
                                    val fragmentManager: FragmentManager? = galleryDialogFragment.getFragmentManager()
                                    if (fragmentManager != null) {
                                        fragmentManager.beginTransaction().addSharedElement(binding!!.rvPaymentReceipt, "transition_gallery").addToBackStack("DETAIL_ACTIVITY")
                                    }
                                    // Shown as a child of this fragment under a fixed tag.
                                    galleryDialogFragment.show(childFragmentManager, "GALLERY_FRAGMENT")
                                }

                                // who is set both on the companion field and as an extra. The
                                // index sent is the tile's position plus one, so a tile at
                                // position 2 sends 3.
                                override fun onAdd(imageBean: MerchantreceiptImageBean) {
                                    val imageIndex = paymentImages.indexOf(imageBean)
                                    who = 0
                                    val camera = Intent(activity, CameraActivity::class.java)
                                    camera.putExtra("isMerchant", false)
                                    camera.putExtra("ispaymentPreview", true)
                                    camera.putExtra("who", 0)
                                    //相機開啟進入Preview
                                    camera.putExtra("appealAddImageIndex", imageIndex + 1)
                                    startActivity(camera)
                                }
                            }
                        )
                        binding!!.rvPaymentReceipt.adapter = paymentAdapter
                    }
                }
            }
            // Copied whether or not any merchant URLs exist, so onDelete always has a list to
            // trim.
            merchantReceiptUrls = ArrayList(requestDetail.merchantReceiptImageUrls)

            when {
                requestDetail.merchantReceiptImageUrls.isNotEmpty() -> { //沒圖判斷
                    // This set has reason03 where the payment grid has reason04. Here the add tile
                    // has both flags false and is appended with no count limit.
                    when (requestDetail.rejectReason[0].lowercase()) {
                        "reason01", "reason03", "reason21", "reason24" -> {
                            for (url in requestDetail.merchantReceiptImageUrls) {
                                merchantImages.add(
                                    MerchantreceiptImageBean(
                                        true, true, url
                                    )
                                )
                            }
                            merchantImages.add(MerchantreceiptImageBean(false,false,""))
                        }
                        else -> {
                            for (url in requestDetail.merchantReceiptImageUrls) {
                                merchantImages.add(MerchantreceiptImageBean(true, false, url))
                            }
                        }
                    }

                    merchantAdapter = MerchantReceiptAdapter(
                        merchantImages, "merchant",
                        object : MerchantReceiptAdapter.OnReceiptImageActionListener {
                            // Unlike the payment grid, a merchant deletion does not re-add an add
                            // tile.
                            override fun onDelete(imageBean: MerchantreceiptImageBean) {
                                val images = merchantImages
                                val removedUrls = merchantRemovedUrls
                                var imageIndex = images.indexOf(imageBean)

                                if (imageIndex >= 0 && imageIndex <= images.size) {
                                    images.removeAt(imageIndex)
                                }
                                if (removedUrls.isNotEmpty()) {
                                    imageIndex = removedUrls.indexOf(imageBean.loadUrl)
                                    if (imageIndex >= 0 && imageIndex <= removedUrls.size) {
                                        removedUrls.removeAt(imageIndex)
                                    }
                                }

                                if (merchantReceiptUrls.isNotEmpty()) {
                                    imageIndex = merchantReceiptUrls.indexOf(imageBean.loadUrl)
                                    if (imageIndex >= 0 && imageIndex <= merchantReceiptUrls.size) {
                                        merchantReceiptUrls.removeAt(imageIndex)
                                    }
                                }

                                merchantAdapter?.data = images
                                merchantAdapter?.notifyDataSetChanged()
                                updateSubmitState()
                            }

                            override fun onImageClick(imageBean: MerchantreceiptImageBean) {
                                merchantLoadUrls.clear()
                                (merchantAdapter?.data ?: emptyList()).forEach { image ->
                                    if (!image.loadUrl.isNullOrEmpty()) {
                                        merchantLoadUrls.add(image.loadUrl ?: "")
                                    }
                                }

                                val index = merchantLoadUrls.indexOf(imageBean.loadUrl)
                                val galleryDialogFragment = GalleryDialogFragment(index,merchantLoadUrls)
                                val fragmentManager: FragmentManager? = galleryDialogFragment.getFragmentManager()
                                if (fragmentManager != null) {
                                    fragmentManager.beginTransaction().addSharedElement(binding!!.rvMerchantReceipt, "transition_gallery").addToBackStack("DETAIL_ACTIVITY")
                                }
                                galleryDialogFragment.show(childFragmentManager, "GALLERY_FRAGMENT")
                            }

                            // Same launch as the payment onAdd, but with who = 1 and the merchant
                            // flags.
                            override fun onAdd(imageBean: MerchantreceiptImageBean) {
                                val imageIndex = merchantImages.indexOf(imageBean)
                                who = 1
                                val camera = Intent(activity, CameraActivity::class.java)
                                camera.putExtra("isMerchant", true)
                                camera.putExtra("ispaymentPreview", false)
                                camera.putExtra("who", 1)
                                camera.putExtra("appealAddImageIndex", imageIndex + 1)

                                startActivity(camera)
                            }
                        }
                    )
                    binding!!.rvMerchantReceipt.adapter = merchantAdapter
                }
            }

            // Decides editability: reason02 locks every field and drops the payment add listener;
            // reason03 and reason04 open date and amount but keep the title locked; reason01/21/24
            // open everything and enable actions; any other reason locks everything.
            when (requestDetail.rejectReason[0].lowercase()) {
                "reason02" -> {
                    viewModel.hasUnsavedChanges.value = false
                    binding!!.ivPaymentReceiptAdd.setOnClickListener(null)
                    binding!!.tvPurchaseDate.isEnabled = false
                    binding!!.etPurchaseAmount.isEnabled = false
                    binding!!.etTitle.isEnabled = false
                    binding!!.paymentReceiptTip.visibility = View.GONE
                    actionsEnabled = false
                }
                "reason03" -> {
                    viewModel.hasUnsavedChanges.value = true
                    binding!!.paymentReceiptTip.visibility = View.GONE
                    binding!!.tvPurchaseDate.isEnabled = true
                    binding!!.etPurchaseAmount.isEnabled = true
                    binding!!.etTitle.isEnabled = false
                    actionsEnabled = false
                }
                "reason04" -> {
                    viewModel.hasUnsavedChanges.value = true
                    binding!!.tvPurchaseDate.isEnabled = true
                    binding!!.etPurchaseAmount.isEnabled = true
                    binding!!.etTitle.isEnabled = false
                    actionsEnabled = false
                }
                "reason01", "reason24", "reason21" -> {
                    viewModel.hasUnsavedChanges.value = true
                    actionsEnabled = true
                    binding!!.tvPurchaseDate.isEnabled = true
                    binding!!.etPurchaseAmount.isEnabled = true
                    binding!!.etTitle.isEnabled = true
                }
                else -> {
                    viewModel.hasUnsavedChanges.value = false
                    binding!!.tvPurchaseDate.isEnabled = false
                    binding!!.etPurchaseAmount.isEnabled = false
                    binding!!.etTitle.isEnabled = false
                    actionsEnabled = false
                }
            }
            // Because it copies the date field's enabled state, this is true for reasons 01, 03,
            // 04, 21 and 24.
            purchaseInfoVisible = binding!!.tvPurchaseDate.isEnabled
            // Run once after every field and grid is filled, so the button starts in the right
            // state.
            updateSubmitState()
        }

        binding!!.etPurchaseAmount.addTextChangedListener(
            AmountTextWatcher(binding!!.etPurchaseAmount, object : AmountTextWatcher.OnValueChangedListener {
                // updateSubmitState reads the field's text, so it does not depend on
                // purchaseAmount having been updated first.
                override fun onValueChanged(value: Double?, s: Editable?) {
                    updateSubmitState()
                    purchaseAmount = if (NumberChecks.isValidNumber(value)) {
                        // Parsing the Double's text with US format yields a Long for whole values,
                        // so 1234.0 becomes "1234" while 12.5 stays "12.5".
                        NumberFormat.getNumberInstance(Locale.US).parse(value.toString()).toString()
                    } else ""
                    LogUtils.logDebug("urchaseAmountInputContent", purchaseAmount)
                }
            }))
        // Tied to the host fragment's view lifecycle, not this fragment's. Each String posted on
        // the "signUrl" channel goes to ReceiptImageObserver with this fragment.
        LiveEventBus.get("signUrl", String::class.java)
            .observe(getHostFragment().viewLifecycleOwner, ReceiptImageObserver(this))

        val eventMap3 = HashMap<String, String>()
        eventMap3["s.goal"] = "point_registration|spending_request_appeal"
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_REQUEST_APPEAL, eventMap3)
        // Binding clicks, such as the mall row, go through this MallPickerAction.
        binding!!.setCallback(MallPickerAction())
    }

    /** The merchant receipt's camera button (the payment receipt's is handled in the binding). */
    fun submit() {
        // Unlike the grid onAdd handlers, this launch sends no appealAddImageIndex.
        who = 1
        val camera = Intent(activity, CameraActivity::class.java)
        camera.putExtra("isMerchant", true)
        camera.putExtra("ispaymentPreview", false)
        camera.putExtra("who", 1)
        startActivity(camera)
    }

    /**
     * Title, invoice, date, amount and address must all be non-empty. Merchant images are always
     * required, and payment images only while tvPaymentreceipt is visible.
     */
    fun updateSubmitState() {
        val binding = binding!!
        val isFilled = binding.run {
            val title = etTitle.text.toString()
            val inv = tvInvoiceNumber.text.toString()
            val date = tvPurchaseDate.text.toString()
            val amt = etPurchaseAmount.text.toString()
            val addr = tvMerchantAddress.text.toString()

            // Valid when the removed list has an entry, when there is more than one image, or when
            // the only image has a URL. So [tile] fails, while [url] and [url, tile] pass.
            val isPaymentSubImageValid = paymentRemovedUrls.isNotEmpty()
                    || (paymentImages.size > 1 || (paymentImages.isNotEmpty() && !paymentImages.get(0).loadUrl.isNullOrEmpty()))

            // An empty merchantImages list, which happens when the request has no merchant URLs,
            // fails this check unless merchantRemovedUrls has an entry, so submit stays disabled.
            val isMerchantSubImageValid = merchantRemovedUrls.isNotEmpty()
                    || (merchantImages.size > 1 || (merchantImages.isNotEmpty() && !merchantImages.get(0).loadUrl.isNullOrEmpty()))

            if (tvPaymentreceipt.visibility == View.VISIBLE) {
                title.isNotEmpty() && inv.isNotEmpty()  && amt.isNotEmpty() && date.isNotEmpty() && addr.isNotEmpty()
                            && isPaymentSubImageValid && isMerchantSubImageValid
            } else {
                title.isNotEmpty() && inv.isNotEmpty()  && amt.isNotEmpty() && date.isNotEmpty() && addr.isNotEmpty()
                                && isMerchantSubImageValid
            }
        }

        binding.tvSubmit.isEnabled = isFilled
        // The binding enables the same button from submitEnabled whenever it rebinds.
        viewModel.submitEnabled.value = isFilled
    }
    /**
     * who is static, so every instance shares the last value set by onAdd or submit.
     */
    companion object {
        @JvmField
        var who = 0
        /**
         * Each getter throws until the fragment's initView has set its date fields.
         */
        @JvmStatic fun getYear(fragment: RequestAppealFragment) = fragment.mYear
        @JvmStatic fun getMonth(fragment: RequestAppealFragment) = fragment.mMonth
        @JvmStatic fun getDay(fragment: RequestAppealFragment) = fragment.mDay
    }

    /** The mall picker's listener; the mall row click reaches this fragment by fragment. */
    abstract inner class MallSelectAction : MallSelectListener {
        @JvmField val fragment = this@RequestAppealFragment
    }

    inner class MallPickerAction() : BaseCallback() {
        /**
         * Holds a DateSetListener built with this fragment.
         */
        @JvmField val helper = DateSetListener(this@RequestAppealFragment)
        @JvmField val fragment = this@RequestAppealFragment
        /**
         * The mall list comes from the cached pickList. On selection the mall's value is stored,
         * its label is shown, and the submit state is recomputed.
         */
        fun openMallPicker() {
            val selectMallDialog = SelectMerchantLocationDialog(getBaseActivity(), pickList.shoppingMalls)
            selectMallDialog.listener = object : MallSelectAction() {
                override fun onSelect(mall: ShoppingMalls) {
                    merchantAddressValue = mall.value.toString()
                    binding!!.tvMerchantAddress.text = mall.label
                    updateSubmitState()
                }
            }
            selectMallDialog.show()
        }

    }
}
