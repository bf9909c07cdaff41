/*
 * Shows a full-screen dialog for choosing how many reward units to redeem. The constructor
 * inflates the layout, makes the window transparent and lets it draw behind the system bars, and
 * sends all four buttons to onClick. The plus and minus buttons step inputAmount between 0 and
 * maxAmount. Redeem passes inputAmount, the reward from the click handler's fragment and an
 * optional single store to redeemReward with a RedeemSuccessHandler, then closes the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.reward.RedeemSuccessHandler
import app.reward.RewardDetailFragment
import app.viewmodel.redeemReward
import com.melbelix.app.R
import app.databinding.PointsRedeemBinding
import androidx.appcompat.app.AppCompatActivity

/**
 * 兑换奖励对话框
 */
class RedeemRewardDialog(val activity: AppCompatActivity, val clickHandler: RewardDetailFragment.RewardDetailClick) :
    Dialog(activity, R.style.Dialog), View.OnClickListener {

    lateinit var binding: PointsRedeemBinding
    @JvmField var pointUnit: Int = 0 // 每份所需积分
    var currentPoints: Int = 0
    @JvmField var inputAmount: Long = 0 // 输入值
    @JvmField var maxAmount: Long = 0 // 可兑换的最大数量

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE) // 设置对话框无标题
        // Assigned in init, so binding is always set once the dialog is constructed.
        binding = PointsRedeemBinding.inflate(layoutInflater) // 绑定布局控件
        setContentView(binding.root) // 设置对话框布局
        val window = window
        val decorView = window!!.decorView
        val lp = window.attributes
        lp?.gravity = Gravity.CENTER // 设置对话框位置
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置对话框宽度为屏幕全屏
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.color_transparent) // 透明背景

        // Lets the layout extend under the system bars; the flag and transparent bar colors below
        // make those bars show the dialog's own background.
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // 透明状态栏和导航栏，背景全屏显示
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT)
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT)
        // 设置背景变暗程度
        window.setDimAmount(0.4f)
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)

        binding.tvCancel.setOnClickListener(this) // 取消按钮设置监听
        binding.tvRedeem.setOnClickListener(this) // 兑换按钮设置监听
        binding.ivSubtract.setOnClickListener(this) // 减号按钮设置监听
        binding.ivAdd.setOnClickListener(this) // 加号按钮设置监听

    }

    override fun onClick(v: View) {
        val binding = binding

        val etAmount = binding.etAmount
        val imm = etAmount.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Every click first hides the soft keyboard from the amount field.
        imm.hideSoftInputFromWindow(etAmount.windowToken, 0)

        val id = v.id
        when (id) {
            R.id.tv_cancel -> {
                dismiss() // 取消按钮点击事件
            }

            R.id.tv_redeem -> {
                // An empty field blocks redeeming; otherwise the amount sent is inputAmount, not
                // the field's text.
                if (etAmount.text.toString().isNotEmpty()) {
                    val amount = inputAmount // 兑换数量
                    val fragment = clickHandler.fragment

                    var storeNumber: String? = null
                    var storeName: String? = null
                    // A store is sent only when exactly one is listed. One store gives its id and
                    // name, while zero or several stores leave both null.
                    if (fragment.rewardDetail?.stores?.isNotEmpty() == true) {
                        if ((fragment.rewardDetail?.stores?.size ?: 0) == 1) {
                            storeNumber = fragment.rewardDetail?.stores?.get(0)?.id
                            storeName = fragment.rewardDetail?.stores?.get(0)?.name
                        } else {
                            storeNumber = null
                            storeName = null
                        }
                    }
                    val vm = fragment.viewModel
                    val owner = fragment.ownerFragment().viewLifecycleOwner
                    val result = RedeemSuccessHandler(clickHandler, fragment)
                    // pointAmount is inputAmount as text, for example 3 becomes "3", and the
                    // RedeemSuccessHandler built above is passed as result.
                    vm.redeemReward(
                        activity = fragment.hostActivity(),
                        pointAmount = amount.toString(),
                        rewardType = fragment.rewardDetail?.type ?: "",
                        rewardId = fragment.rewardId,
                        storeNumber = storeNumber,
                        storeName = storeName,
                        owner = owner,
                        result = result
                    )

                    dismiss() // 关闭对话框
                }
            }

            R.id.iv_subtract -> {
                // At 0 the count is not decremented, so it never goes negative. The field is reset
                // to "0", minus is disabled and the points label is dimmed to 0.18 alpha.
                if (inputAmount == 0L) {
                    etAmount.setText("0")
                    binding.ivSubtract.isEnabled = false
                    binding.tvPointsNum.also { it.isEnabled = false; it.alpha = 0.18f }
                    return
                }

                // For example, 1 becomes 0, which disables minus and dims the points label; plus
                // is re-enabled after any decrement.
                inputAmount--
                etAmount.setText(inputAmount.toString())
                binding.ivSubtract.isEnabled = inputAmount != 0L
                binding.ivAdd.isEnabled = true
                binding.tvPointsNum.apply { isEnabled = inputAmount != 0L; alpha = if (inputAmount != 0L) 1f else 0.18f }
            }

            R.id.iv_add -> {
                // At maxAmount the count stays put and plus is disabled. This class never assigns
                // maxAmount, so its bound comes from whoever sets the field.
                if (inputAmount == maxAmount) {
                    etAmount.setText(maxAmount.toString())
                    binding.ivAdd.isEnabled = false
                    return
                }

                // Plus stays enabled on reaching the maximum. With maxAmount 5, 4 becomes 5 here,
                // and only the next press hits the check above and disables it.
                inputAmount++
                etAmount.setText(inputAmount.toString())
                binding.ivSubtract.isEnabled = true
                binding.tvPointsNum.apply { isEnabled = true; alpha = 1f }
            }
        }
    }
}
