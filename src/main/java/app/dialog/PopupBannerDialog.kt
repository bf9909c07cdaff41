/*
 * Shows a full-screen popup banner whose image comes from the optional PopupBannerBean and whose
 * confirm button opens the banner's linked content. The constructor sets up the window, sizes the
 * card margins from the screen width and starts the image load. onClick routes on
 * linkedContentSource and starts a detail or web fragment through the presenter's home fragment.
 * It dismisses the dialog whether or not anything was opened, and cancel simply dismisses.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import app.account.ui.WebFragment
import app.reward.RewardDetailFragment
import app.device.AppHelpersKt.isWideScreen
import app.event.EventDetailFragment
import app.home.DimensionUtils
import app.home2.PopupBannerPresenter
import base.HostActivity
import app.image.ImageLoader
import com.melbelix.app.R
import com.melbelix.app.databinding.DialogDialogPopUpBinding
import com.melbelix.baselib.bean.PopupBannerBean
import com.melbelix.baselib.utils.ScreenUtils
import promotion.PromotionDetailFragment

class PopupBannerDialog(
    activity: HostActivity,
    private val data: PopupBannerBean?,
    private val presenter: PopupBannerPresenter
) : Dialog(activity, R.style.Dialog), View.OnClickListener{

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogDialogPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Full-screen, transparent dialog window drawn behind the system bars
        val dialogWindow = window!!
        val decorView = dialogWindow.decorView
        val attributes = dialogWindow.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = attributes
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialogWindow.statusBarColor = Color.TRANSPARENT
        dialogWindow.navigationBarColor = Color.TRANSPARENT
        dialogWindow.setDimAmount(0.4f)
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)

        binding.tvCancel.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        // 设置弹窗宽度
        val layoutParams = binding.cnRoot.layoutParams as RelativeLayout.LayoutParams
        // There is no tablet branch here: any screen that is not wide-screen gets the 36dp margin.
        when {
            isWideScreen(activity) -> {
                val screenWidth = ScreenUtils.getScreenWidth(activity)
                // Example: width 2400 gives 2400/12 = 200 px each side. Width 1800 gives 163 after
                // integer division, and exactly 2000 takes the /11 branch.
                val margin = if (screenWidth > 2000) screenWidth / 12 else screenWidth / 11  // 2000以内11等分，2000以上12等分
                layoutParams.setMargins(margin, 0, margin, 0)
            }
            else -> {
                val margin = 36f    // margin 36dp
                layoutParams.setMargins(DimensionUtils.toPixels(margin, 1).toInt(), 0, DimensionUtils.toPixels(margin, 1).toInt(), 0)
            }
        }
        binding.cnRoot.layoutParams = layoutParams

        // A null bean or a null imgUrl becomes an empty path, so the loader is still called.
        val path = data?.imgUrl.orEmpty()
        ImageLoader.loadImage(activity, path, false, false, 9, binding.ivPopUp)
    }

    override fun onClick(v: View) {
        val id = v.id
        when(id){
            // Confirm opens the linked content when the bean and its source allow it, then
            // dismisses.
            R.id.tv_confirm->{
                run breaking@ {
                    // A null bean or a null source skips all navigation, but the dismiss below
                    // still runs.
                    data?.let { banner ->
                        banner.linkedContentSource?.let { source ->
                            val fragment = presenter.homeFragment
                            val popupCate = source
                            when(popupCate) {
                                "promotion" ->{
                                    // The linked URL is preferred. If it is null or empty, the
                                    // banner id is used instead, and only when that is non-empty.
                                    val link = banner.linkedContentUrl
                                    if (!link.isNullOrEmpty()) {
                                        fragment.mainFragment.start(PromotionDetailFragment.newInstance(link))
                                    } else {
                                        banner.popupBannerId?.let {
                                            if (it.isNotEmpty()) {
                                                fragment.mainFragment.start(PromotionDetailFragment.newInstance(banner.popupBannerId?: ""))
                                            }
                                        }
                                    }
                                }
                                "event" ->{
                                    // Event and reward links open only for a non-empty URL; there
                                    // is no fallback to the banner id.
                                    banner.linkedContentUrl?.let {
                                        if (it.isNotEmpty()) {
                                            fragment.mainFragment.start(EventDetailFragment.Factory.newInstance(it))
                                        }
                                    }
                                }
                                "reward" -> {
                                    banner.linkedContentUrl?.let {
                                        if (it.isNotEmpty()) {
                                            fragment.mainFragment.start(RewardDetailFragment.newInstance(it, "", false, "", "", true))
                                        }
                                    }
                                }
                                "webpage_url" ->{
                                    val url = banner.linkedContentUrl
                                    when {
                                        // The substring test is case-sensitive. URLs that match go
                                        // to handleRewardsLink, and all others open in a
                                        // WebFragment.
                                        url != null && url.contains("shopperapp", ignoreCase = false) -> {
                                            fragment.handleRewardsLink(Uri.parse(banner.linkedContentUrl))
                                        }
                                        else -> {
                                            // A null URL reaches WebFragment as an empty string.
                                            val link = banner.linkedContentUrl ?: ""
                                            // "rewards", any other label and a null label all map
                                            // to web_whats_on.
                                            val type = when (banner.categoryLabel){
                                                "style"-> "web_style"
                                                "taste"-> "web_taste"
                                                "rewards"-> "web_whats_on"
                                                else-> "web_whats_on"
                                            }
                                            fragment.mainFragment.start(WebFragment.Factory.create(type, link))
                                        }
                                    }
                                }
                                "hkl_mobile_app" -> {
                                    val link = banner.linkedContentUrl
                                    if (!link.isNullOrEmpty()) {
                                        fragment.mainFragment.start(PromotionDetailFragment.newInstance(link))
                                    } else {
                                        banner.popupBannerId?.let {
                                            if (it.isNotEmpty()) {
                                                fragment.mainFragment.start(PromotionDetailFragment.newInstance(banner.popupBannerId?: ""))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after routing on every confirm tap, including unknown sources where nothing
                // was started.
                dismiss()
            }
            R.id.tv_cancel->{
                dismiss()
            }
        }
    }
}
