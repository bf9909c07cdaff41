/*
 * Shows a three-tab parking screen and drives it from one shared CarParkingViewModel. Selecting a
 * tab sets the model's three loading flags so that exactly one is true, toggles a few views and
 * starts the matching request. Each request goes through the model with helper callbacks that
 * receive this fragment. initView registers a broadcast receiver for scanned QR payloads, and
 * onDestroyView unregisters it before binding is cleared. EticketClickListener builds the same
 * bracketed payload the receiver parses, and opens an inspection report for a ticket.
 */
package app.parking

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.ReceiverRegistrar
import app.databinding.ParkingFragmentBinding
import app.device.AppHelpersKt.convertToUtcString
import app.device.AppHelpersKt.formatTimestamp
import app.device.AppHelpersKt.getUserTier
import app.device.AppHelpersKt.isLowTier
import app.dialog.ParkingTicketQrDialog
import app.account.ui.ColorAction
import app.account.ui.ValueHandler
import app.home.EticketAdapter
import app.home.ParkingReservationAdapter
import app.home.ServerLocationAdapter
import app.alralor.detail.DetailActionRunner
import app.alralor.detail.ResponseHandler
import app.refresh.ProductRefreshAction
import extensions.ObjectUtils
import app.viewmodel.CarParkingViewModel
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.baselib.bean.parking.EticketBean
import com.melbelix.baselib.bean.parking.ParkingReservationListItem
import java.util.Calendar
import java.util.Date

class CarParkingFragment : BaseFragment() {

    /**
     * Set from the base class's dataBinding in onCreateView and nulled in onDestroyView; any
     * binding!! access outside that window throws.
     */
    @JvmField var binding: ParkingFragmentBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so ResetAction, the tab listener, createAdapter and
     * the helper callbacks all share one instance.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: CarParkingViewModel by viewModels()
    @JvmField val REQUEST_CODE_CAMERA = 111
    @JvmField var eticketAdapter: EticketAdapter? = null
    @JvmField var reservationFetcher: ParkingReservationAdapter? = null
    @JvmField var ticketFetcher: ServerLocationAdapter? = null
    @JvmField val eticketList = ArrayList<Any>()
    @JvmField val reservationItems = ArrayList<ParkingReservationListItem>()
    private var tabTitles: List<String> = emptyList()
    /**
     * Reset to 0 whenever the reservation tab reloads.
     */
    @JvmField var pageNumber = 0
    /**
     * Created in initView; lateinit so onDestroyView can skip unregistering when the receiver was
     * never created.
     */
    private lateinit var scanQrCodeReceiver: ScanResultReceiver
    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Reload callback for the reservation tab, also passed to the adapter holder and set as the
     * layout handler; being inner, it reads and writes this fragment's view model and binding
     * directly.
     */
    inner class ResetAction : BaseCallback() {
        @JvmField val fragment = this@CarParkingFragment
        /**
         * Puts the screen in the reservation state: only eticketLoading is true, paging restarts
         * at 0, the reservation list is requested and the count text is hidden.
         */
        fun reload() {

            viewModel.vacancyLoading.value = false
            viewModel.eticketLoading.value = true
            viewModel.historyLoading.value = false
            pageNumber = 0
            loadReservationList()
            binding!!.tvTitleEyeCount.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_car_parking
    fun getViewModel(): CarParkingViewModel = viewModel
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(getViewModel(), ResetAction())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Caches the base class's dataBinding; a different binding type would throw
        // ClassCastException here.
        binding = dataBinding as ParkingFragmentBinding
        return view
    }

    override fun onDestroyView() {
        // Unregisters before super and before binding is nulled; the isInitialized check avoids
        // UninitializedPropertyAccessException when initView never created the receiver.
        if (::scanQrCodeReceiver.isInitialized) {
            hostActivity().unregisterReceiver(scanQrCodeReceiver)
        }
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {

        binding!!.ctb.setBackClickHandler(BackPressAction(this))
        binding!!.ctb.setTitleVisible(true)
        binding!!.ctb.setTitleText(
            hostActivity().baseContext.getString(R.string.parking_title_1),
            hostActivity().baseContext.getString(R.string.parking_title_2), false
        )
        // List order fixes tab positions 0, 1 and 2, which the when branches in onTabSelected
        // depend on; reordering the titles would attach the wrong loading logic to a tab.
        tabTitles = listOf(
            hostActivity().getString(R.string.parking_locations),
            hostActivity().getString(R.string.parking_reservation),
            hostActivity().getString(R.string.parking_parking_details)
        )
        for (title in tabTitles) {
            binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(title))
        }
        // Attached after the tabs are added, so it is not called for the first tab's initial
        // selection; that first load comes from loadParkingRecords below. Reselecting a tab does
        // nothing.
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        ResetAction().apply {
                            viewModel.vacancyLoading.value = true
                            viewModel.eticketLoading.value = false
                            viewModel.historyLoading.value = false
                            // The selected position is already 0 here, so loadParkingRecords
                            // passes its tab guard.
                            loadParkingRecords()
                            binding!!.tvPrice.visibility = View.GONE
                        }
                    }
                    1 -> {
                        ResetAction().apply {
                            reload()
                        }
                    }
                    2 -> {
                        ResetAction().apply {
                            viewModel.vacancyLoading.value = false
                            viewModel.eticketLoading.value = false
                            viewModel.historyLoading.value = true
                            binding!!.tvTitleEyeCount.visibility = View.GONE
                            // The details tab loads no list itself; it only refreshes the button
                            // state and requests e-ticket data.
                            updateButtonState()
                            binding!!.tvPrice.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding!!.tvPrice.setText(
            hostActivity().baseContext.getString(
                R.string.parking_reservation_none
            ).uppercase()
        )
        binding!!.tvTitleEye.setText(
            hostActivity().baseContext.getString(R.string.parking_ticket_parking_ticket).uppercase()
        )

        // Set background color based on user tier
        val userTier = if (getUserTier() == null) "" else getUserTier()
        // A null tier maps to the empty-string branch; a tier matching no branch leaves the
        // background as the layout set it.
        when (userTier) {
            "" -> binding!!.empty.setBackgroundColor(android.graphics.Color.parseColor("#BEB8AE"))
            "T1" -> binding!!.empty.setBackgroundColor(android.graphics.Color.parseColor("#6E2C3E"))
            "T2" -> binding!!.empty.setBackgroundColor(android.graphics.Color.parseColor("#105774"))
            "T3" -> binding!!.empty.setBackgroundColor(android.graphics.Color.parseColor("#686057"))
            "T4" -> binding!!.empty.setBackgroundColor(android.graphics.Color.parseColor("#D3A961"))
            "T4plus" ->
                binding!!.empty.setBackgroundColor(android.graphics.Color.parseColor("#000000"))

            "T0" -> {
                binding!!.empty.setBackgroundColor(android.graphics.Color.parseColor("#2C6E62"))
            }
        }

        binding!!.srlBanner.setOnRefreshListener(ShowTucAction(this))
        binding!!.srlGrid.setEnableRefresh(true)
        binding!!.srlGrid.setEnableLoadMore(false)
        binding!!.srlGrid.setOnRefreshListener(ProductRefreshAction(this))
        // The list refresh is finished right after the e-ticket request starts, without waiting
        // for its response.
        binding!!.srlList.setOnRefreshListener { updateButtonState(); it.finishRefresh() }
        binding!!.root.findViewById<View>(R.id.tvView).setOnClickListener { start(ParkingDetailTabFragment()) }
        // Initial load; TabLayout selects the first tab added, so the tab-0 guard in
        // loadParkingRecords passes here.
        loadParkingRecords()
        getViewModel().fetchRewardCatalogs(this, hostActivity(),
            NoOpUnitAction(),
            ValueHandler(this, 1)
        )

        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed;
        // ReservationStatusObserver receives this fragment.
        LiveEventBus.get("reservationNew", String::class.java).observe(
            viewLifecycleOwner,
            ReservationStatusObserver(this)
        )

        val filter = IntentFilter().apply {
            addAction("scan_qr_code_action")
        }
        scanQrCodeReceiver = ScanResultReceiver().apply {
            scanHandler = object : ScanResultListener {
                override fun onScanResult(fromJson: String) {
                    // Scanned payload has the form [plate|parkingId|locationId]
                    val splitValue = fromJson.replace("[", "").replace("]", "").split("|")
                    // Example: "[AB1|P9|L4]" strips to "AB1|P9|L4" and splits into three parts, so
                    // checkVacancies gets P9 and L4; payloads with fewer than three parts are
                    // ignored.
                    if (splitValue.size > 2) {
                        // The parking id must pass ObjectUtils.isValid and be non-empty; the
                        // location id in part 2 is passed on unchecked.
                        if (ObjectUtils.isValid(splitValue[1]) && splitValue[1].isNotEmpty())
                            getViewModel().checkVacancies(viewLifecycleOwner, hostActivity, splitValue[1], splitValue[2],
                                ColorAction(this@CarParkingFragment, 1))
                    }
                }
            }
        }
        // API 33 and up register through ReceiverRegistrar, older versions call registerReceiver
        // directly; either way onDestroyView unregisters the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerReceiverCompat(hostActivity(), scanQrCodeReceiver, filter)
        }else{
            hostActivity().registerReceiver(scanQrCodeReceiver, filter )
        }


        // Gives the layout its own ResetAction instance as handler.
        binding!!.setHandler(ResetAction())
    }

    /**
     * Enables or fades the action controls by tier, then requests e-ticket data whose result goes
     * to ResponseHandler with this fragment.
     */
    fun updateButtonState() {
        // The low-tier branch disables tvAct and drops ivCut to 30% opacity; the other branch
        // restores both, so repeated calls leave the controls consistent.
        if (isLowTier(null)) {
            binding!!.tvAct.setEnabled(false)
            binding!!.ivCut.setAlpha(0.3f)  // Faded

        } else {
            binding!!.tvAct.setEnabled(true)
            binding!!.ivCut.setAlpha(1f)    // Normal
        }

        getViewModel().eticket(
            hostFragment().viewLifecycleOwner,
            hostActivity(),
            ResponseHandler(this, 1)
        )
    }

    /**
     * Requests e-tickets for a window from seven days ago to three days ahead, both bounds
     * converted to UTC strings, and hands the results to ReservationListAction.
     */
    fun loadReservationList() {

        val currentTimestamp = Calendar.getInstance().timeInMillis
        val currentDate = Date(currentTimestamp)
        formatTimestamp(currentDate.time, "yyyy-MM-dd HH:mm:ss")

        val oneWeekAgoMill = Calendar.getInstance().timeInMillis
        // 24*60*60*1000*7 = 604,800,000 ms, which fits in Int before it is subtracted from the
        // Long timestamp; the three-day offset below is 259,200,000 ms.
        val firstWeekTimeAgo = oneWeekAgoMill - 24 * 60 * 60 * 1000 * 7
        val previousDateTime = Date(firstWeekTimeAgo)
        val fromDate = formatTimestamp(previousDateTime.time, "yyyy-MM-dd HH:mm:ss")

        val threeDaysLaterMill = Calendar.getInstance().timeInMillis
        val threeDaysLater = threeDaysLaterMill + 24 * 60 * 60 * 1000 * 3
        val afterDate3Days = Date(threeDaysLater)
        val afterDateTime3Days = formatTimestamp(afterDate3Days.time, "yyyy-MM-dd HH:mm:ss")

        val viewLifecycleOwner = hostFragment().viewLifecycleOwner
        getViewModel().bindEticket(
            viewLifecycleOwner, hostActivity(),
            convertToUtcString(fromDate),
            convertToUtcString(afterDateTime3Days), ReturnUnitAction(),
            ReservationListAction(this)
        )
    }

    /**
     * Uses the same date window as loadReservationList with different callbacks, and runs only
     * while the first tab is selected.
     */
    fun loadParkingRecords() {
        var cTab = binding!!.tabLayout.selectedTabPosition

        // On any other tab it only hides the count text and skips the request.
        if (cTab != 0) {
            binding!!.tvTitleEyeCount.setVisibility(View.GONE)
            return
        }

        val currentTimestamp = Calendar.getInstance().timeInMillis
        val currentDate = Date(currentTimestamp)
        formatTimestamp(currentDate.time, "yyyy-MM-dd HH:mm:ss")

        val oneWeekAgoMill = Calendar.getInstance().timeInMillis
        val firstWeekTimeAgo = oneWeekAgoMill - 24 * 60 * 60 * 1000 * 7
        val previousDateTime = Date(firstWeekTimeAgo)
        val fromDate = formatTimestamp(previousDateTime.time, "yyyy-MM-dd HH:mm:ss")

        val threeDaysLaterMill = Calendar.getInstance().timeInMillis
        val threeDaysLater = threeDaysLaterMill + 24 * 60 * 60 * 1000 * 3
        val afterDate3Days = Date(threeDaysLater)
        val afterDateTime3Days = formatTimestamp(afterDate3Days.time, "yyyy-MM-dd HH:mm:ss")

        val viewLifecycleOwner = hostFragment().viewLifecycleOwner
        // DetailActionRunner(this, 2) and ReservationCheckAction take the place of the callbacks
        // used by loadReservationList.
        getViewModel().bindEticket(
            viewLifecycleOwner, hostActivity(),
            convertToUtcString(fromDate),
            convertToUtcString(afterDateTime3Days),
            DetailActionRunner(this, 2),
            ReservationCheckAction(this)
        )
    }

    // The price text is shown only for the T4 and T4plus tiers
    fun updateTicketVisibility() {
        // Null and empty tiers both map to the empty-string branch, unlike the null-only check in
        // initView.
        val userTier = if (getUserTier().isNullOrEmpty()) "" else getUserTier()
        // Only T4 and T4plus make tvTitleEyeCount visible; a tier not listed leaves its visibility
        // unchanged.
        when (userTier) {
            "" -> binding!!.tvTitleEyeCount.visibility = View.GONE
            "T0" -> binding!!.tvTitleEyeCount.visibility = View.GONE
            "T1" -> binding!!.tvTitleEyeCount.visibility = View.GONE
            "T2" -> binding!!.tvTitleEyeCount.visibility = View.GONE
            "T3" -> binding!!.tvTitleEyeCount.visibility = View.GONE
            "T4" -> binding!!.tvTitleEyeCount.visibility = View.VISIBLE
            "T4plus" -> binding!!.tvTitleEyeCount.visibility = View.VISIBLE
        }
    }
}

/**
 * Connects e-ticket list actions to the fragment: the detail action shows a QR dialog and the
 * other action opens an inspection report.
 */
class EticketClickListener(private val fragment: CarParkingFragment) :
    EticketAdapter.OnEticketActionListener {
    override fun onEticketDetail(obj: EticketBean?) {
        val activity = fragment.hostActivity()
        val title = obj?.carParkName ?: ""
        val plate = obj?.LPN
        val parkingId = obj?.parkingId
        val locationId = obj?.parkingLocationId

        // Matches the bracketed shape that the scan receiver in initView splits; string templates
        // render a null field as the text null.
        val payload = "[${plate}|${parkingId}|${locationId}]"
        ParkingTicketQrDialog(activity, title, payload).show()
    }

    override fun onEticketAction(item: EticketBean) {
        // Missing ids are passed as empty strings.
        fragment.start(
            InspectionReportFragment.newInstance(
                item.parkingId ?: "", item.parkingLocationId
                    ?: ""
            )
        )
    }
}
