/*
 * Shows the details of one reward and lets the user favourite, share, expand sections, and either
 * redeem it or show its wallet QR code. initView copies the launch arguments into fields, wires
 * the top bar, and calls loadRewardDetail. It also reloads whenever a "reward_detail" event
 * arrives on LiveEventBus. loadRewardDetail refreshes userPoint from the locally stored member
 * profile, then asks RewardDetailViewModel for the reward and hands the result to
 * RewardDetailBinder. Clicks go through RewardDetailClick, which reads the shared string fields
 * point, userPoint, stockRemaining and quotaPerMember. When the favourite state changed, leaving
 * the screen sends result 2003 carrying rewardId and isCollection.
 */
package app.reward

import app.cache.doUILaunch
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.account.ui.RegisterFragment
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.formatAmount
import app.dialog.PointsTextWatcher
import app.dialog.RedeemRewardDialog
import app.dialog.TipDialog
import app.dialog.WalletQrCodeDialog2
import yc.SingleViewClickListener
import extensions.ObjectUtils
import app.viewmodel.RewardDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.bean.UserRealm
import com.melbelix.app.bean.WalletQrCodeGroupBean
import app.databinding.RewardDetailFullBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.favourite.FavoriteEntity
import com.melbelix.baselib.bean.reward.RewardDetailBean
import io.realm.Realm
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

class RewardDetailFragment : BaseFragment() {

    /**
     * Set only in initView from the "reward_id" argument, so the fragment must be created through
     * newInstance; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rewardId: String
    /**
     * Selects the branch in onRedeemClick (redeem dialog or wallet QR dialog) and makes the top
     * bar back button send result 999 instead of 2003.
     */
    @JvmField var isWallet = false
    @JvmField var rewardDetail: RewardDetailBean? = null
    /**
     * Current favourite state; onFavoriteClick flips it only after the view model request
     * succeeds.
     */
    @JvmField var isCollection = false
    /**
     * Set after any successful favourite toggle; while true, the back paths send result 2003 so
     * the caller can update its copy of this reward.
     */
    @JvmField var hasChanged = false
    private var tncExpanded = false
    private var pointsExpanded = false
    private var isReady = false
    /**
     * Non-null only between onCreateView and onDestroyView; the many !! uses assume the view
     * exists, while the delayed scroll callbacks use ?. because they may run after the view is
     * gone.
     */
    @JvmField var binding: RewardDetailFullBinding? = null

    val viewModel by viewModels<RewardDetailViewModel>()
    /**
     * These numeric values are kept as strings and parsed in onRedeemClick; userPoint may hold
     * thousands separators, so commas are stripped before parsing.
     */
    @JvmField var point = "0"
    @JvmField var userPoint = "0"
    @JvmField var stockRemaining = "0"
    @JvmField var quotaPerMember = "0"
    @JvmField var qrCodeType = ""
    @JvmField var isParkingVoucher = false

    /**
     * Throws NullPointerException if called after onDestroyView has cleared binding.
     */
    fun getBinding() = binding!!

    companion object Factory {
        /**
         * Companion fields are shared by every instance of this fragment, not stored per screen.
         */
        @JvmField var analyticsPage: Analytics2.AnalyticsPage? = null

        /**
         * Passed as-is to WalletQrCodeDialog2 when a wallet reward's use button is clicked.
         */
        @JvmField var walletQrCodeGroup = WalletQrCodeGroupBean()

        /**
         * Packs the launch values into the arguments Bundle. wallet_code and wallet_id are always
         * empty. initView keeps only reward_id, is_wallet and wallet_qrcode_type in fields.
         */
        fun newInstance(
            rewardId: String,
            points: String?,
            isFromWallet: Boolean,
            redeemedcount: String,
            walletQrcodeType: String?,
            walletUseButton: Boolean
        ): RewardDetailFragment {
            val bundle = Bundle().apply {
                putString("reward_id", rewardId)
                putString("points", points)
                putBoolean("is_wallet", isFromWallet)
                putString("wallet_code", "")
                putString("wallet_id", "")
                putString("reward_redeemed_count", redeemedcount)
                putString("wallet_qrcode_type", walletQrcodeType)
                putBoolean("wallet_use_button", walletUseButton)
            }
            return RewardDetailFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Wallet shortcut that always passes an empty QR code type and true for wallet_use_button.
         */
        fun newWalletInstance(rewardId: String, points: String?, redeemedCount: String, isWallet: Boolean): RewardDetailFragment {
            return newInstance(rewardId, points, isWallet, redeemedCount, "", true)
        }
    }

    /**
     * Returns false on both paths; the only difference is that a changed favourite state first
     * posts result 2003 with rewardId and isCollection.
     */
    override fun onBackPressed(): Boolean {
        if (hasChanged) {
            val result = Bundle().apply {
                putString("rewardId", rewardId)
                putBoolean("isCollection", isCollection)
            }
            sendResult(2003, result)
            super.onBackPressed()
            return false
        } else {
            super.onBackPressed()
        }
        return false
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, RewardDetailClick())
    }

    //视图初始化的入口
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast only works because getLayoutId returns a layout whose generated binding is
        // RewardDetailFullBinding; changing the layout without changing this type throws
        // ClassCastException.
        binding = dataBinding as RewardDetailFullBinding

        return view
    }

    //视图销毁
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the binding from outliving its views; later binding?. calls
        // then do nothing.
        binding = null
    }

    //视图初始化完成
    override fun initView(view: View) {
        arguments?.let { args ->
            rewardId = args.getString("reward_id").toString()
            args.getString("reward_redeemed_count", "")
            isWallet = args.getBoolean("is_wallet")
            args.getString("wallet_code", "")
            args.getString("wallet_id", "")
            qrCodeType = args.getString("wallet_qrcode_type", "")
            args.getBoolean("wallet_use_button", true)
        }
        binding!!.topBar.setBackIcon2(R.drawable.icon_back_new_desi)
        binding!!.topBar.setTitleVisible(false)
        // Wallet mode always sends 999 with no data, whatever hasChanged is. Otherwise this
        // matches RewardDetailClick.onBackClick.
        binding!!.topBar.setBackClickHandler {
            if (isWallet) {
                sendResult(999, null)
                hostActivity().onBackPressed()
            } else {
                if (hasChanged) {
                    val result = Bundle().apply {
                        putString("rewardId", rewardId)
                        putBoolean("isCollection", isCollection)
                    }
                    sendResult(2003, result)
                    hostActivity().onBackPressed()
                } else {
                    hostActivity().onBackPressed()
                }
            }
        }
        loadRewardDetail()
        // Every event on the "reward_detail" channel triggers a full reload, whatever Boolean it
        // carries. The observer is tied to this fragment's lifecycle and posts the work to the UI
        // thread.
        LiveEventBus.get("reward_detail", Boolean::class.java).observe(this, Observer { data ->
            hostActivity().runOnUiThread(Runnable {
                loadRewardDetail()
            })
        })

        binding!!.nestedScroll.setOnScrollChangeListener { _, _, _, _, _ ->
        }
        binding!!.nestedScroll.setScaleView(binding!!.frameContainer)

        // The collect and redeem buttons both run the same onRedeemClick. Each click builds a
        // fresh RewardDetailClick, which is harmless because the handler's state lives in the
        // outer fragment.
        binding!!.tvCollect.setOnClickListener(SingleViewClickListener(binding!!.tvCollect) {
            RewardDetailClick().onRedeemClick()
        })
        binding!!.tvRedeem.setOnClickListener(SingleViewClickListener(binding!!.tvRedeem) {
            RewardDetailClick().onRedeemClick()
        })
        binding!!.setHandler(RewardDetailClick())
    }

    //返回xml资源id
    override fun getLayoutId(): Int {
        return R.layout.fragment_reward_detail_new
    }


    fun loadRewardDetail() {
        // With no saved account, memberId falls back to "" before the Realm lookup. A missing
        // profile or points value leaves userPoint at "0".
        val info = SharedPrefsHelper.loadValue<AccountBean>(AccountBean::class.java, "user_info")
        val memberId = info?.profile?.memberId ?: ""
        val userInfo = UserRealm.queryByMemberId(memberId, Realm.getDefaultInstance())
        val rewardPoint = userInfo?.profile?.rewardProfile?.points ?: "0"
        userPoint = rewardPoint
        // The result callback binds the reward into the views first and only then makes the
        // content visible.
        viewModel.requestRewardDetail(hostActivity(), this, rewardId) {
            RewardDetailBinder(this, 0).invoke(it)
            binding?.isVisiable = true
        }
    }

    //支持处理的事件
    inner class RewardDetailClick : BaseCallback() {
        @JvmField val fragment = this@RewardDetailFragment

        fun onBackClick() {
            if (hasChanged) {
                val result = Bundle().apply {
                    putString("rewardId", rewardId)
                    putBoolean("isCollection", isCollection)
                }
                sendResult(2003, result)
                hostActivity().onBackPressed()
            } else {
                hostActivity().onBackPressed()
            }
        }

        fun onClickGoMain() {
            popTo(app.account.ui.MainFragment::class.java, false, null)
        }


        /**
         * Sends false to remove an existing favourite and true to add one. For example,
         * isCollection false sends true; on success isCollection becomes true and the icon
         * switches to the collected drawable.
         */
        fun onFavoriteClick() {
            if (isCollection) {
                viewModel.fetchRewardDetail(
                    hostFragment().viewLifecycleOwner,
                    hostActivity(),
                    rewardId,
                    FavoriteEntity.REWARD.entityValue,
                    false,
                ) {
                    run {
                        isCollection = !isCollection
                        hasChanged = true
                        binding!!.ivItemTwo.setImageResource(R.drawable.icon_collection_desi)
                    }
                }
            } else {
                viewModel.fetchRewardDetail(
                    hostFragment().viewLifecycleOwner,
                    hostActivity(),
                    rewardId,
                    FavoriteEntity.REWARD.entityValue,
                    true,
                ) {
                    run {
                        isCollection = !isCollection
                        hasChanged = true
                        binding!!.ivItemTwo.setImageResource(R.drawable.icon_collected_new_desi)
                    }
                }
            }
        }

        fun onShareClick() {
            val url = "https://deeplink.example/home/reward?id=$rewardId&cid=shopperapp"

            // The share text is the reward title, a newline, then the deep link built from
            // rewardId.
            val shareText = StringBuilder().append(rewardDetail?.title).append("\n").append(url).toString()

            //构建参数Map
            val contextDataMap = hashMapOf(
                "s.goal" to "reward|share")
                contextDataMap["s.reward_name"] = rewardDetail?.title ?: ""
                contextDataMap["s.reward_id"] =  rewardDetail?.id ?: ""

            // The analytics event depends on whether an account is saved: member share when one
            // is, general share when not. Both send the same context data.
            if(ObjectUtils.isNotNull(SharedPrefsHelper.loadValue<AccountBean>(AccountBean::class.java, "user_info"))){
                Analytics2.track(Analytics2.AnalyticsButtonEvent.REWARD_MEMBER_SHARE, contextDataMap)
            }else{
                Analytics2.track(Analytics2.AnalyticsButtonEvent.REWARD_GENERAL_SHARE, contextDataMap)
            }



            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            // Shows the system chooser with an empty title so the user can pick the app that
            // receives the text.
            startActivity(Intent.createChooser(shareIntent, ""))
        }

        /**
         * Each call flips pointsExpanded and shows or hides the points text and divider together.
         */
        fun onPointsToggle() {
            if (pointsExpanded) {
                pointsExpanded = false
                binding!!.ivIconThree.setImageResource(R.drawable.icon_down)
                binding!!.tvItemFifteen.visibility = View.GONE
                binding!!.divider.visibility = View.GONE
            } else {
                pointsExpanded = true
                binding!!.ivIconThree.setImageResource(R.drawable.icon_up)
                binding!!.tvItemFifteen.visibility = View.VISIBLE
                binding!!.divider.visibility = View.VISIBLE
                // The 150 ms delay lets the newly visible text lay out first; fullScroll(130)
                // (View.FOCUS_DOWN) then scrolls the page to the bottom so the expanded section is
                // in view.
                viewModel.doUILaunch {
                    delay(150)
                    binding?.nestedScroll?.fullScroll(130)
                }
            }
        }

        /**
         * Same expand and collapse pattern as onPointsToggle, for the terms section and without a
         * divider.
         */
        fun onTncToggle() {
            if (tncExpanded) {
                tncExpanded = false
                binding!!.ivIconFour.setImageResource( R.drawable.icon_down)
                binding!!.tvItemSixteen.visibility = View.GONE
            } else {
                tncExpanded = true
                binding!!.ivIconFour.setImageResource(R.drawable.icon_up)
                binding!!.tvItemSixteen.visibility = View.VISIBLE
                viewModel.doUILaunch {
                    delay(150)
                    binding?.nestedScroll?.fullScroll(130)
                }
            }
        }


        /**
         * Logged-out users are sent to registration. Logged-in users either see a
         * not-enough-points tip or get the quantity dialog with its limits precomputed.
         */
        fun onRedeemClick() {
            if (!isWallet) {
                if (ObjectUtils.isNotNull(SharedPrefsHelper.loadValue<AccountBean>(AccountBean::class.java, "user_info"))){
                    // For example, point "1500" and userPoint "1,200" compare 1500 > 1200, so the
                    // tip dialog is shown and the method returns before any redeem dialog is
                    // built.
                    if(point.toFloat() > userPoint.replace(",", "").toFloat()){
                        val context = hostActivity()
                        val text1 = context.baseContext.getString(R.string.reward_details_notenoughpoints)
                        val text2 = context.baseContext.getString(R.string.reward_details_notableredeem)
                        TipDialog(context, text1, text2, RedeemDismissCallback()).show()
                        return
                    }

                    val dialog = RedeemRewardDialog(hostActivity(), this)
                    val maxPoints = userPoint
                    val quota = quotaPerMember
                    val stock = stockRemaining
                    val rewardUnlimited = rewardDetail?.isUnlimited ?: false

                    // The per-unit cost is rounded to a whole number; the subtotal and every later
                    // division use this rounded value.
                    dialog.pointUnit = point.toFloat().roundToInt()
                    val dialogBinding = dialog.binding
                    // Reads the dialog's starting quantity from its input; toInt throws if that
                    // text is not a plain integer.
                    val amount = dialogBinding.etAmount.text.toString().trim().toInt()
                    dialogBinding.tvPoint.text = formatAmount((dialog.pointUnit * amount).toString())
                    dialogBinding.tvQuantityAvailable.text = formatAmount(maxPoints)

                    // 计算最大兑换数量
                    val calculatedMax = if (rewardUnlimited) {
                        if (dialog.pointUnit == 0) {
                            stock.toLong()
                        } else {
                            minOf(
                                stock.toLong(),
                                maxPoints.replace(",", "").toLong() / dialog.pointUnit
                            )
                        }
                    } else {
                        if (dialog.pointUnit == 0) {
                            minOf(stock.toLong(), quota.toLong())
                        } else {
                            minOf(
                                stock.toLong(),
                                minOf(quota.toLong(), maxPoints.replace(",", "").toLong() / dialog.pointUnit)
                            )
                        }
                    }
                    dialog.maxAmount = calculatedMax
                    // The dialog never allows more than 5 units. For example, an unlimited reward
                    // with stock 20, 10000 points and cost 100 computes 20 and is capped to 5.
                    if (calculatedMax > 5L) dialog.maxAmount = 5L
                    //设置可兑换性
                    dialogBinding.tvRedeem.isEnabled = dialog.maxAmount > 0L
                    // The subtract control starts disabled and dimmed to 0.18 alpha.
                    dialogBinding.ivSubtract.isEnabled = false
                    dialogBinding.ivSubtract.alpha = 0.18f

                    // 更新提示文本
                    dialogBinding.tvPointUnit.text = String.format(dialog.activity.getString(
                        R.string.reward_details_member_view_pop_up_max_quota),
                        dialog.maxAmount)

                    dialogBinding.etAmount.addTextChangedListener(PointsTextWatcher(dialog, maxPoints))

                    dialog.show()
                } else {
                    // Remembers which reward was being viewed under "reward_id" before opening
                    // registration with the "reward_detail" origin.
                    SharedPrefsHelper.saveValue(rewardId, "reward_id")
                    start(RegisterFragment.newInstance("reward_detail"))
                }
            } else {
                // Nothing happens until the view model holds a loaded reward. The category is
                // passed in two argument positions. The parking flag is true only when the
                // lowercased category equals "parking voucher".
                if (ObjectUtils.isNotNull(viewModel.rewardDetail.value)){
                    WalletQrCodeDialog2(
                        hostActivity(),
                        viewModel.rewardDetail.value?.category ?: "",
                        viewModel.rewardDetail.value?.title ?: "",
                        viewModel.rewardDetail.value?.type ?: "",
                        viewModel.rewardDetail.value?.category ?: "",
                        viewModel.rewardDetail.value?.redemptionLocation ?: "",
                        walletQrCodeGroup,
                        viewModel.rewardDetail.value?.category?.lowercase() == "parking voucher"
                    ).show()
                }
            }
        }

        //自定义对话框回调
        inner class RedeemDismissCallback : () -> Unit {
            override fun invoke() {
                return
            }
        }
    }


}
