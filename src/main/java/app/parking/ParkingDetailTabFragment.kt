/*
 * Shows the parking ticket tab, with an upper-cased title and a divider colored by the user's
 * tier. It listens for "scan_qr_code_action" broadcasts and splits each scanned payload on "|".
 * When the payload is valid, it asks CarParkingViewModel to check vacancies for the scanned
 * parking and location IDs. The receiver is created and registered in initView and unregistered in
 * onDestroyView. The lateinit check there covers the case where initView never ran.
 */
package app.parking

import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.ReceiverRegistrar.registerReceiverCompat
import com.melbelix.app.R
import app.databinding.ParkingVoucherBinding
import app.device.AppHelpersKt.getUserTier
import app.home.EticketAdapter
import app.viewmodel.CarParkingViewModel
import java.util.Locale

class ParkingDetailTabFragment : BaseFragment() {

    companion object { const val INITIAL_VALUE = 0 }

    /** The activity the e-ticket actions use. */
    fun getDetailActivity(): base.HostActivity = hostActivity()

    @JvmField var binding: ParkingVoucherBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_parking_detail_tab
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as ParkingVoucherBinding
        return view
    }

    override fun onDestroyView() {
        // Unregistering a receiver that was never created would throw on the uninitialized
        // lateinit, so the call is guarded.
        if (::scanQrCodeReceiver.isInitialized) {
            hostActivity.unregisterReceiver(scanQrCodeReceiver)
        }
        super.onDestroyView()
        binding = null
    }

    override fun initView(root: View) {

        binding!!.apply {

            // Locale.ROOT keeps the upper-casing the same on every device language.
            titleText.text = hostActivity.baseContext.getString(R.string.parking_ticket_parking_ticket).uppercase(Locale.ROOT)
            // A null tier maps to the "" branch. A tier not listed here leaves the divider's color
            // unchanged.
            when (if (getUserTier() == null) "" else getUserTier()) {
                "T0" -> {
                    divider.setBackgroundColor(Color.parseColor("#2C6E62"))
                }
                "T1" -> {
                    divider.setBackgroundColor(Color.parseColor("#6E2C3E"))
                }
                "T2" -> {
                    divider.setBackgroundColor(Color.parseColor("#105774"))
                }
                "T3" -> {
                    divider.setBackgroundColor(Color.parseColor("#686057"))
                }
                "T4" -> {
                    divider.setBackgroundColor(Color.parseColor("#D3A961"))
                }
                "T4plus" -> {
                    divider.setBackgroundColor(Color.parseColor("#000000"))
                }
                "" -> {
                    divider.setBackgroundColor(Color.parseColor("#BEB8AE"))
                }
            }

            val scanQrCodeFilter = IntentFilter()
            scanQrCodeFilter.addAction("scan_qr_code_action")

            val scanResultHandler = object : ScanResultListener {
                override fun onScanResult(scanData: String) {

                    // Strip the brackets and split the scanned payload on "|"
                    val result = scanData.replace("[", "")
                        .replace("]", "")
                        .split("|")

                    // For "[A|P1|L2]", stripping the brackets gives ["A", "P1", "L2"], so "P1" is
                    // the parking ID and "L2" the location. "[A|P1]" gives only two parts and is
                    // ignored. The first part is never used.
                    if (result.size > 2) {
                        if (!result[1].isNullOrEmpty()) {
                            viewModel.checkVacancies(
                                lifecycleOwner = hostFragment.viewLifecycleOwner,
                                activity = hostActivity,
                                parkingId = result[1],
                                parkingLocationId = result[2],
                                result = ObserveReservationsAction(this@ParkingDetailTabFragment)
                            )
                        }
                    }

                }
            }

            // The handler is attached before registration, so no broadcast can arrive before the
            // receiver has a handler.
            scanQrCodeReceiver = ScanResultReceiver()
            scanQrCodeReceiver.scanHandler = scanResultHandler

            // The registration call depends on the platform level: API 26 and above goes through
            // registerReceiverCompat, older versions call registerReceiver directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiverCompat(
                    hostActivity,
                    scanQrCodeReceiver,
                    scanQrCodeFilter
                )
            } else {
                hostActivity.registerReceiver(scanQrCodeReceiver, scanQrCodeFilter)
            }

        }

    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, TabDelegate())
    }

    val viewModel: CarParkingViewModel by viewModels()

    @JvmField val REQUEST_CODE: Int = 111

    @JvmField val tabs: MutableList<Any> = mutableListOf()

    @JvmField var tabHelper: EticketAdapter? = null

    /**
     * Assigned in initView and checked with isInitialized in onDestroyView before unregistering.
     */
    private lateinit var scanQrCodeReceiver: ScanResultReceiver

    /**
     * Passed to AdapterHolder in createAdapter, and gives adapter callbacks access to this
     * fragment through owner.
     */
    inner class TabDelegate : BaseCallback() {
        @JvmField val owner = this@ParkingDetailTabFragment

    }

}
