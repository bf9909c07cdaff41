/*
 * Turns the user's wallet points into a chosen bespoke dollar amount and starts the redemption.
 * initView reads the rate arguments and gets the member id from shared preferences. It reads that
 * member's point balance from Realm, prices the default amount and disables the footer when the
 * balance cannot reach the minimum. Each edit passes through AmountTextWatcher to
 * PointsInputWatcher, and redeemablePoints holds the point cost that RedeemAction sends to
 * WalletViewModel2. The binding may only be used between onCreateView and onDestroyView.
 */
package app.wallet.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.formatAmount
import app.dialog.BespokeDollarQrCodeDialog
import app.viewmodel.WalletViewModel2
import app.wallet.filter.PointsInputWatcher
import app.widget.AmountTextWatcher
import com.melbelix.app.R
import com.melbelix.app.bean.UserRealm
import app.databinding.BespokeDollarBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import io.realm.Realm
import java.math.BigDecimal
import kotlin.math.ceil

class BespokeDollarUseFragment : BaseFragment() {

    /**
     * Point cost sent by redeemPoints: set in initView, reset to 0 when the field is emptied, and
     * this fragment is handed to PointsInputWatcher along with it.
     */
    @JvmField var redeemablePoints = 0
    private var exchangeRateToPoint = 0.0
    @JvmField var bespokeDollarQrCodeDialog: BespokeDollarQrCodeDialog? = null

    private var _binding: BespokeDollarBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!
    @JvmField var pointsBalance: String = "0"
    @JvmField var rebateRatioText: String = ""
    /**
     * Both the amount shown at first and the threshold under which redemption is disabled.
     */
    @JvmField val minRedeemAmount = 500
    @JvmField val maxRedeemAmount = 10000000
    private var rate: String = ""

    object Factory {
        @JvmStatic
        fun newInstance(
            exchangeRateToPoint: Double,
            rate: String,
            descriptionOfRate: String
        ): BespokeDollarUseFragment {
            val bundle = Bundle().apply {
                putDouble("exchangeRateToPoint", exchangeRateToPoint)
                putString("rate", rate)
                putString("descriptionOfRate", descriptionOfRate)
                putInt("bD", 0)
            }
            return BespokeDollarUseFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_use_bespoke_fragment
    }

    private val viewModel by viewModels<WalletViewModel2>()

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(
            viewModel,
            RedeemAction()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast relies on the base class inflating the layout from getLayoutId into a
        // BespokeDollarBinding.
        _binding = dataBinding as BespokeDollarBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val map = hashMapOf(
            "s.goal" to "my_wallet|bespoke_dollar_use"
        )
        Analytics2.AnalyticsTracker.track(
            Analytics2.AnalyticsPage.MY_WALLET_BESPOKE_DOLLAR_USE,
            map
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding.topBar.setBackClickHandler {
            requireActivity().finish()
        }

        binding.topBar.setTitleVisible(true)
        binding.topBar.setTitleText(
            hostActivity().baseContext.getString(R.string.mywallet_bespokedollars_use_title_1),
            hostActivity().baseContext.getString(R.string.mywallet_bespokedollars_use_title_2),
            false
        )


        // 获取 Bundle 参数
        arguments?.let { bundle ->
            rate = bundle.getString("rate", "") ?: ""
            exchangeRateToPoint = bundle.getDouble("exchangeRateToPoint")
            bundle.getString("descriptionOfRate", "")

            // The points figure is rounded up, so an exchangeRateToPoint of 2.3 shows as 3.
            rebateRatioText = String.format(
                hostActivity().baseContext.getString(R.string.mywallet_bespokedollars_rebateratio),
                "HK$",
                "1",
                ceil(exchangeRateToPoint).toInt().toString()
            )
        }

        val rate = if (this.rate.toDouble() <= 0) 0.0 else this.rate.toDouble()
        val accountBean: AccountBean? = SharedPrefsHelper.loadValue(
            AccountBean::class.java, "user_info"
        )

        val memberId = accountBean?.profile?.memberId ?: ""
        val realm = Realm.getDefaultInstance()
        val realmUserBean = UserRealm.queryByMemberId(memberId, realm)

        // A missing user record counts as a balance of "0"; the value is read into a String before
        // the Realm instance is closed.
        pointsBalance = realmUserBean?.profile?.rewardProfile?.points ?: "0"
        realm.close()

        //底部显示项
        var bespokeDollarAmount = minRedeemAmount
        // Points needed for the amount are amount / rate * 100, rounded up; at rate 3.0, 500 gives
        // 16666.67 and so 16667 points, while rate 2.0 gives exactly 25000.
        var bdValue = if (rate <= 0) 0 else roundUpIfFraction(bespokeDollarAmount / rate * 100.0);
        var remainingBalance = BigDecimal(pointsBalance).subtract(BigDecimal(bdValue));
        // The most whole dollars the balance buys, rounded down: 30000 points at rate 2.0 give
        // 600. The balance must parse as a whole number for toLong.
        var fullRedeemBespokeDollar = Math.floor(((pointsBalance.toLong() * rate) * 0.01)).toLong()
        redeemablePoints = bdValue

        // With 20000 points at rate 2.0 the balance buys only 400, which is below 500, so input
        // and the footer are disabled.
        val canLessThanMin = fullRedeemBespokeDollar < minRedeemAmount
        val ratioInvalid = rate <= 0

        if (canLessThanMin || ratioInvalid) {
            binding.footerView.isEnabled = false
            binding.editText.isClickable = false
            binding.footerView.alpha = 0.18f
            binding.contentView.text =
                hostActivity().baseContext.getString(R.string.convert_bespoke_dollar_error_message)
            binding.contentView.visibility = View.VISIBLE

            // When disabled with a valid rate, the display shows the whole balance instead: 400
            // dollars costing 400 * 100 / 2 = 20000 points, leaving 0. This cost is truncated
            // rather than rounded up.
            if (rate > 0) {
                bespokeDollarAmount = fullRedeemBespokeDollar.toInt()
                bdValue = (fullRedeemBespokeDollar * 100.0 / rate).toInt()
                remainingBalance = BigDecimal(pointsBalance).subtract(BigDecimal(bdValue));
            } else {
                bespokeDollarAmount = 0
                bdValue = 0
                remainingBalance = BigDecimal(pointsBalance)
            }
        } else {
            binding.footerView.isEnabled = true
            binding.editText.isClickable = true
            binding.footerView.alpha = 1.0f
            binding.contentView.visibility = View.GONE
        }

        // 设置初始的值
        binding.editText.setText(bespokeDollarAmount.toString())
        binding.priceView.setText(formatAmount(bdValue.toString()))

        binding.subtitleView.text = String.format(
            getString(R.string.mywallet_bespokedollars_use_remaining), formatAmount(
                remainingBalance.toString()
            )
        )

        binding.editText.filters = arrayOf(LeadingZeroFilter())

        // PointsInputWatcher takes each typed amount (the footer is enabled from 500 to what the
        // balance buys); an emptied field, which it skips, shows a price of 0 and the whole balance.
        val pointsInputWatcher = PointsInputWatcher(this, fullRedeemBespokeDollar, rate)
        binding.editText.addTextChangedListener(AmountTextWatcher(binding.editText) { value, editable ->
            if (value != null) {
                pointsInputWatcher.onValueChanged(value, editable)
            } else {
                binding.priceView.setText("0")
                redeemablePoints = 0
                binding.subtitleView.text = String.format(
                    getString(R.string.mywallet_bespokedollars_use_remaining), formatAmount(pointsBalance)
                )
            }
        })

        // A new RedeemAction is used here, separate from the one given to the adapter, and both
        // act on this fragment's state.
        binding.setListener(RedeemAction())
    }

    /**
     * Click handler that sends the current redeemablePoints to the view model.
     * RewardQrDialogLauncher receives both this handler and the fragment.
     */
    inner class RedeemAction : BaseCallback() {
        @JvmField val fragment = this@BespokeDollarUseFragment
        //兑换积分
        fun redeemPoints(view: View) {
            // Any exception thrown while starting the request is caught and dropped, so nothing is
            // shown for it here.
            try {
                viewModel.redeemPoints(
                    hostFragment().viewLifecycleOwner,
                    hostActivity(),
                    redeemablePoints.toString(),
                    RewardQrDialogLauncher(this, this@BespokeDollarUseFragment)
                )
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0

        // Round up unless the first four decimal digits are all zeros
        @JvmStatic
        fun roundUpIfFraction(value: Double): Int {
            // Extract the integer part using Kotlin's built-in type conversion
            val intPart = value.toInt()

            // Use split to get the fractional part and its digits
            val fracPart = value.toString().split(".").let {
                // Double.toString gives the digits after the point; 3.0 becomes "3.0", leaving
                // "0", which is treated as having no fraction.
                if (it.size >= 2) it[1] else ""
            }

            // Check if fractional part is non-empty and not just "0"
            val hasNonZeroFraction = !(fracPart.isEmpty() || fracPart == "0")

            // Round up unless the first four decimal digits are all zeros
            return if (hasNonZeroFraction) {
                // Only the first four decimals decide: 16666.666666666668 gives "6666" and rounds
                // up to 16667, while 5.00001 gives "0000" and stays 5.
                val firstFourDecimals = if (fracPart.length >= 4) fracPart.substring(0, 4) else fracPart

                // Any nonzero digit among the first four decimals makes ceil apply; this is the
                // path taken by every price that is not a whole number of points.
                if (firstFourDecimals != "0000") {
                    kotlin.math.ceil(value).toInt()
                } else {
                    intPart
                }
            } else {
                intPart
            }
        }
    }
}
