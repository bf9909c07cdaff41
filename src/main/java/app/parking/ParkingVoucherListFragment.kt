/*
 * Shows the user's parking vouchers as one list of reward items. The base fragment gets its
 * adapter holder from createAdapter, where the multi-type adapter maps each RewardsItemBean to a
 * RewardsListAdapter row. initView relies on binding, which is set in onCreateView and cleared in
 * onDestroyView. It sets up the top bar and list spacing, shows a loading dialog, and sends the
 * list request through the view model with observers that call back into this fragment. It also
 * listens for a "refreshParkingVoucher" bus event.
 */
package app.parking

import com.drakeet.multitype.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.baselib.bean.reward.RewardsItemBean
import app.shop.filter.CallbackDispatcher
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.decoration.SpaceItemDecoration
import app.viewmodel.CarParkingViewModel
import app.viewmodel.ParkingVoucherListFetch
import app.viewmodel.RewardCatalogObserver
import app.adapter.RewardsListAdapter
import app.databinding.VouchersBinding
import app.account.ui.TabSwitchObserver
import vc.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import java.util.Locale

class ParkingVoucherListFragment : BaseFragment<VouchersBinding, CarParkingViewModel>() {

    private val viewModel: CarParkingViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads in initView hold only
     * while the view exists.
     */
    var binding: VouchersBinding? = null
    /**
     * Assigned only in createAdapter; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rAdapter: MultiTypeAdapter

    companion object {
        const val LIST_TYPE = 0
    }

    inner class ParkingEmptyState : BaseCallback()

    override fun getLayoutId(): Int {
        return R.layout.fragment_parking_voucher_list
    }

    override fun createAdapter(): AdapterHolder {
        val model = viewModel
        val emptyState = ParkingEmptyState()
        rAdapter = MultiTypeAdapter()
        // Only items of class RewardsItemBean have a row binder here, and each one is bound by
        // this RewardsListAdapter.
        rAdapter.register(RewardsItemBean::class.java, RewardsListAdapter(hostActivity(), FragmentHolder(this)))
        return AdapterHolder(model, emptyState, rAdapter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = viewBinding as VouchersBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler { hostActivity.onBackPressed() }

        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(hostActivity.baseContext.getString(R.string.parking_ticket_my_parking_vouchers_title_1),hostActivity.baseContext.getString(R.string.parking_ticket_my_parking_vouchers_title_2), false)
        // Locale.ROOT keeps the upper-casing the same whatever the device language is.
        binding!!.textView.text = "${
            hostActivity().getString(R.string.mywallet_parking_ticket_redemption_voucher_none)
                .uppercase(Locale.ROOT)
        }"
        binding!!.recyclerView.addItemDecoration(SpaceItemDecoration( 2, 24))
        // Show the loading dialog, then request the voucher list
        val activity = hostActivity()
        val dispatcher = CallbackDispatcher(this, 2)
        LoadingDialogHelper.showLoading(viewModel.uiHelper, activity)
        // The fetch and the observer share the view model, and the observer also gets the
        // dispatcher created above.
        viewModel.sendBaseResponseRequest(ParkingVoucherListFetch(viewModel, null), RewardCatalogObserver(viewModel, this, dispatcher))
        // The observer is tied to the fragment's own lifecycle, not to viewLifecycleOwner.
        LiveEventBus.get("refreshParkingVoucher", Any::class.java)
            .observe(this, TabSwitchObserver(this, 1))
    }
}
