/*
 * Shows the user's parking history as a list. createAdapter builds a multi-type adapter that
 * renders ParkingHistoryItem entries through ParkingHistoryAdapter, then hands it to BaseFragment
 * with the view model and an empty callback config. onCreateView keeps the data binding the base
 * class produced. initView sets up the top bar and the empty-state text, then asks the view model
 * to load the history. The binding is held only between onCreateView and onDestroyView, so every
 * binding!! access depends on running inside that window.
 */
package app.parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.ui.BackgroundDimAction
import app.adapter.ParkingHistoryAdapter
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.TierPickListHandler
import com.drakeet.multitype.MultiTypeAdapter
import app.viewmodel.CarParkingViewModel
import com.melbelix.app.R
import app.databinding.ParkingHistoryBinding
import com.melbelix.baselib.bean.parking.ParkingHistoryItem
import java.util.Locale

class ParkingHistoryFragment : BaseFragment() {

    private val viewModel: CarParkingViewModel by viewModels()
    /**
     * lateinit, so reading it before createAdapter has assigned it throws.
     */
    private lateinit var rAdapter: MultiTypeAdapter
    private var binding: ParkingHistoryBinding? = null

    override fun createAdapter(): AdapterHolder {
        val config = HistoryAdapterConfig()
        rAdapter = MultiTypeAdapter().apply {
            register(ParkingHistoryItem::class.java, ParkingHistoryAdapter())
        }
        return AdapterHolder(viewModel, config, rAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Casts the base class's binding to this screen's generated binding type so its views can
        // be reached by name.
        binding = dataBinding as ParkingHistoryBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy; any binding!! after
        // this point throws.
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(
            BackgroundDimAction(
                this,
                1
            )
        )
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            hostActivity().baseContext.getString(R.string.mywallet_parking_history_title_1),
            hostActivity().baseContext.getString(R.string.mywallet_parking_history_title_2),
            false
        )
        // The empty-history label is upper-cased with Locale.ROOT, so the result does not change
        // with the device language.
        binding!!.titleText.text =
            hostActivity().baseContext.getString(R.string.mywallet_parking_history_none).uppercase(
                Locale.ROOT
            )
        viewModel.getParkingHistory(this, hostActivity(), TierPickListHandler(1))
    }

    override fun getLayoutId(): Int = R.layout.fragment_parking_history

    companion object {
        const val DEFAULT_TYPE = 0
    }

    // List Adapter config callbacks
    inner class HistoryAdapterConfig : BaseCallback()

}
