/*
 * Shows the parking ticket inspection report screen for one parking ID and location. newInstance
 * puts both values into the fragment arguments, and initView reads them back under the same keys
 * to send the report request through CarParkingViewModel. initView also sets up the top bar and
 * the error text, and asks a second view model for the consent text. The binding is set in
 * onCreateView and cleared in onDestroyView, so initView, which dereferences it with !!, must run
 * between those two calls.
 */
package app.parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import com.melbelix.app.R
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.databinding.InsReportBinding
import app.device.AppHelpersKt.getAppLanguage
import app.shop.filter.CallbackDispatcher
import app.shop.filter.ResultHandler
import app.pointhistory.ClickAction
import app.viewmodel.CarParkingInsReport
import app.viewmodel.CarParkingViewModel
import app.viewmodel.InsReportHandler
import app.viewmodel.ProfileCodeViewModelStub

class InspectionReportFragment : BaseFragment() {

    companion object Factory {
        const val INITIAL_VALUE = 0

        /**
         * The two bundle keys must match the ones initView reads, or the fragment falls back to
         * empty strings.
         */
        fun newInstance(parkingId: String, parkingLocation: String): InspectionReportFragment {
            val args = bundleOf(
                "parkingId" to parkingId,
                "parkingLocation" to parkingLocation
            )
            val fragment = InspectionReportFragment()
            fragment.arguments = args
            return fragment
        }

    }

    @JvmField var binding: InsReportBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_inspection_report
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as InsReportBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here rather than kept
        // pointing at destroyed views.
        binding = null
    }

    override fun initView(root: View) {

        binding!!.apply {

            topBar.setBackClickHandler(ClickAction(this@InspectionReportFragment, 4))
            topBar.setTitleVisible(visible = true)
            topBar.setTitleText(hostActivity.baseContext.getString(R.string.mywallet_parking_ticket_inspection_title_1), hostActivity.baseContext.getString(R.string.mywallet_parking_ticket_inspection_title_2), false)
            
            errorText.text = hostActivity.baseContext.getString(R.string.mywallet_parking_ticket_inspection_error)
            
            // With no arguments, neither the loading dialog nor the report request happens, but
            // the consent request below still runs.
            arguments?.let { args ->
                val parkingId: String = args.getString("parkingId", "")!!
                val parkingLocation: String = args.getString("parkingLocation", "")!!

                LoadingDialogHelper.show(viewModel.uiHelper, hostActivity)
                // The lambda only builds and invokes CarParkingInsReport when the view model calls
                // it, and InsReportHandler receives the response.
                viewModel.sendBaseResponseRequest(
                    { CarParkingInsReport(
                        parkingId,
                        parkingLocation,
                        viewModel
                    )() },
                    InsReportHandler(
                        viewModel,
                        this@InspectionReportFragment,
                        ResultHandler(this@InspectionReportFragment, 2)
                    )
                )
            }
            
            // The type string picks which consent document is fetched; failures go to TncCallback
            // and successes to the dispatcher.
            consentViewModel.getTnc(
                owner = this@InspectionReportFragment,
                context = hostActivity,
                language = getAppLanguage(),
                type = "car_parking_inspection_report_consent",
                failCall = TncCallback(),
                call = CallbackDispatcher(this@InspectionReportFragment, 1)
            )
            
        }

    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel)
    }

    /**
     * Created lazily and scoped to this fragment, so initView and createAdapter share one
     * instance.
     */
    val viewModel: CarParkingViewModel by viewModels()
    
    private val consentViewModel: ProfileCodeViewModelStub by viewModels()

}
