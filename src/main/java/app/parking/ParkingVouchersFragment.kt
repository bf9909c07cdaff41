/*
 * Shows parking privileges and redeemed rewards in two lists on one screen, switching between them
 * through the view model's privilegeVisible and redemptionVisible flags. initView starts on the
 * privileges side and requests the "privilege" history. VoucherRefreshHandler, bound to the
 * layout, switches to the rewards side and requests the "reward" history. Tapping a claimed
 * voucher through either click listener opens a wallet QR code dialog built from that voucher and
 * the stored member id. A "redeemSuccess" bus event is observed for as long as the view exists.
 */
package app.parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import bh.RewardHistoryCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.bean.WallectQrCodeBean
import com.melbelix.app.bean.WalletQrCodeGroupBean
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.wallet.ClaimItemBean
import app.reward.BackPressAction
import app.reward.ResponseHandler
import app.decoration.SpaceItemDecoration
import app.home.ParkingVoucherAdapter
import app.viewmodel.CarParkingViewModel
import app.databinding.VoucherPrivilegeBinding
import app.dialog.WalletQrCodeDialog
import app.account.ui.ListTabObserver
import vc.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import java.util.Locale

class ParkingVouchersFragment : BaseFragment<VoucherPrivilegeBinding, CarParkingViewModel>() {
    val viewModel: CarParkingViewModel by viewModels()
    @JvmField var privilegeAdapter:ParkingVoucherAdapter? = null
    @JvmField var claimAdapter:ParkingVoucherAdapter? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads here and in
     * VoucherRefreshHandler hold only while the view exists.
     */
    @JvmField var binding: VoucherPrivilegeBinding? = null

    companion object {
        const val PAGE_TYPE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_parking_vouchers
    }

    override fun createAdapter(): AdapterHolder {
        // This holder gets its own VoucherRefreshHandler; initView binds a separate new instance
        // to the layout.
        return AdapterHolder(viewModel, VoucherRefreshHandler())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = viewBinding as VoucherPrivilegeBinding
        return view
    }

    /**
     * Reads the fragment's view model and binding directly, so it must run only while the view
     * exists, or binding!! throws.
     */
    inner class VoucherRefreshHandler : BaseCallback() {
        @JvmField val fragment = this@ParkingVouchersFragment

        fun showRewards() {
            // Turns the privilege side off and the redemption side on, the reverse of what
            // initView sets at start.
            viewModel.privilegeVisible.value = false
            viewModel.redemptionVisible.value = true
            binding!!.tvVoucherBarTitle.visibility = View.GONE
            // Unlike the start-up request, this one passes viewLifecycleOwner rather than the
            // fragment as the owner.
            viewModel.fetchHistory(viewLifecycleOwner, hostActivity, "reward",
                RewardHistoryCallback(this@ParkingVouchersFragment, 2)
            )
        }

        /**
         * Builds the same QR code group and dialog as ClaimQrCodeCallback; the constructor's
         * fragment shadows the handler's own fragment field.
         */
        inner class ClaimQrCodeListener(private val fragment: ParkingVouchersFragment) : ParkingVoucherAdapter.OnVoucherClickListener {
            override fun onVoucherClick(claimItemBean: ClaimItemBean) {
                val bean = WalletQrCodeGroupBean().apply {
                    // qrCodeBeans is nullable: if the group has no list, nothing is added. The
                    // member id comes from the AccountBean stored under "user_info" and falls back
                    // to "" when no account, profile or id is stored.
                    qrCodeBeans?.add(WallectQrCodeBean(
                        claimItemBean.code,
                        claimItemBean.location ?: "",
                        claimItemBean.redemptionId,
                        (SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)?.profile?.memberId ?: "",
                        claimItemBean.title,
                        claimItemBean.description,
                        claimItemBean.category
                    ))
                }
                // Category is passed twice: raw as the second argument, and with null turned into
                // "" as the fifth. Type and redemptionLocation also default to "".
                WalletQrCodeDialog(fragment.hostActivity(), claimItemBean.category, claimItemBean.title, claimItemBean.type ?: "",
                    claimItemBean.category ?: "", claimItemBean.redemptionLocation ?: "", bean).show()
            }
        }
    }

    /**
     * A nested class, not an inner one, so it reaches the fragment only through the constructor
     * argument.
     */
    class ClaimQrCodeCallback(private val fragment: ParkingVouchersFragment) : ParkingVoucherAdapter.OnVoucherClickListener {
        override fun onVoucherClick(claimItemBean: ClaimItemBean) {
            val bean = WalletQrCodeGroupBean().apply {
                // Same single-entry group as in ClaimQrCodeListener, with the same null-list and
                // empty-member-id behaviour.
                qrCodeBeans?.add(WallectQrCodeBean(
                    claimItemBean.code, claimItemBean.location ?: "",
                    claimItemBean.redemptionId,
                    (SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)?.profile?.memberId ?: "", claimItemBean.title,
                    claimItemBean.description, claimItemBean.category))

            }
            WalletQrCodeDialog(fragment.hostActivity(), claimItemBean.category, claimItemBean.title,
                claimItemBean.type ?: "",claimItemBean.category ?: "",
                claimItemBean.redemptionLocation ?: "",bean).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBarHistoryBar.setBackClickHandler(BackPressAction(this, 1))
        binding!!.topBarHistoryBar.setTitleVisible(true)
        binding!!.topBarHistoryBar.setTitleText(hostActivity.baseContext.getString(R.string.parking_ticket_my_parking_vouchers_title_1),hostActivity.baseContext.getString(R.string.parking_ticket_my_parking_vouchers_title_2), false)
        binding!!.tvVoucherBarTitle.text = "${
            hostActivity().getString(R.string.mywallet_parking_ticket_redemption_voucher_none)
                .uppercase(Locale.ROOT)
        }"
        binding!!.rlvVoucherBar.addItemDecoration(SpaceItemDecoration( 2, 24))
        // Both lists use the same spacing decoration.
        binding!!.rlvHistoryBar.addItemDecoration(SpaceItemDecoration( 2, 24))

        // Privileges is the tab shown (its list and underline) from the start.
        viewModel.privilegeVisible.value = true
        // Uses the fragment itself as lifecycle owner, while showRewards uses the view's.
        viewModel.fetchHistory(this, hostActivity(), "privilege", ResponseHandler(this, 1))
        // Bound to viewLifecycleOwner, so this observer is removed when the view is destroyed, and
        // each initView adds a fresh one.
        LiveEventBus.get("redeemSuccess", Any::class.java)
            .observe(viewLifecycleOwner, ListTabObserver(this, 1))
        // Gives the layout the handler whose showRewards switches to the rewards list.
        binding!!.bindListener(VoucherRefreshHandler())
    }
}
