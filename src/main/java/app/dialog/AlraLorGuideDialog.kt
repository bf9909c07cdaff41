/*
 * Shows a full-screen, three-step tutorial as a dialog: a ViewPager2 of images with a row of
 * indicator dots, plus a title, body text and next/skip buttons. setBannerImages fills the pager,
 * builds one dot per image and registers a page callback. That callback recolours the dots, stores
 * the page in currentPage, swaps the texts and sends an analytics event for the page. onClick
 * reads currentPage to advance the pager. Either the skip button or the next button showing its
 * final-step label ends the tutorial: it may store a preference flag, then hands control to the
 * listener.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import analytics.Analytics2
import app.databinding.AlraLorGuideBinding
import app.device.AppHelpersKt.isTabletLayout
import app.device.AppHelpersKt.isWideScreen
import app.home.DimensionUtils
import base.HostActivity
import app.text.setStringRes
import com.melbelix.app.R
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment.PaymentCompletionListener
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.utils.ScreenUtils

class AlraLorGuideDialog(
    private val activity: HostActivity,
    initialPage: Int,
    private val listener: PaymentCompletionListener
) : Dialog(activity, R.style.Dialog), View.OnClickListener {

    private val binding: AlraLorGuideBinding
    /**
     * Index of the page last reported to the page callback. It stays 0 until a page is selected,
     * and onClick uses it to choose which page to move to.
     */
    private var currentPage = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = AlraLorGuideBinding.inflate(layoutInflater)
        this.binding = binding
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

        binding.nextButton.setOnClickListener(this)
        binding.skipButton.setOnClickListener(this)

        // 设置弹窗宽度
        val layoutParams = binding.previewLayout.layoutParams as RelativeLayout.LayoutParams
        // Wide-screen is tested before tablet, so a device matching both gets the proportional
        // margin rather than the fixed 80dp one.
        when {
            isWideScreen(activity) -> {
                val screenWidth = ScreenUtils.getScreenWidth(activity)
                // Integer division, as the existing comment says. Example: width 2400 gives 266
                // and 1800 gives 163. A width of exactly 2000 still divides by 11. The quotient
                // is already in pixels and is used as the margin directly.
                val margin = if (screenWidth > 2000) screenWidth / 9 else screenWidth / 11  // 2000以内11等分，2000以上9等分
                layoutParams.setMargins(margin, 0, margin, 0)

            }
            isTabletLayout(activity) -> {
                val margin = 80f    // margin 80dp
                layoutParams.setMargins(DimensionUtils.toPixels(margin, 1).toInt(), 0, DimensionUtils.toPixels(margin, 1).toInt(), 0)
            }
            else -> {
                val margin = 36f    // margin 36dp
                layoutParams.setMargins(DimensionUtils.toPixels(margin, 1).toInt(), 0, DimensionUtils.toPixels(margin, 1).toInt(), 0)
            }
        }
        binding.previewLayout.layoutParams = layoutParams
    }

    /**
     * The constructor sets no adapter, so the pager shows nothing until this runs. Each call
     * creates a fresh adapter, replaces every dot and registers one more page callback on the
     * pager.
     */
    fun setBannerImages(data: MutableList<Int>) {
        val bindingAdapter = GuideAdapter().apply {
            images = emptyList()
        }

        binding.pager.adapter = bindingAdapter

        bindingAdapter.images = data
        bindingAdapter.notifyDataSetChanged()
        binding.pointsLayout.removeAllViews()

        if (data.isNotEmpty()) {
            // One dot per image, in the same order, with only the first gold. The page callback
            // later addresses these dots by the same index, so the dot count has to equal
            // data.size.
            for (i in 0 until data.size) {
                val imageView = ImageView(activity)
                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.shape_banner_gold_point)
                } else {
                    imageView.setBackgroundResource(R.drawable.shape_banner_gray_point)
                }
                imageView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // setMarginEnd takes pixels, so the gap between dots is 16 px whatever the
                    // screen density.
                    setMarginEnd(16)
                }
                binding.pointsLayout.addView(imageView)
            }
        }

        // The callback keeps this same list and walks it to know how many dots to recolour.
        binding.pager.registerOnPageChangeCallback(PageChangeListener(data, this))
    }

    internal class PageChangeListener(
        private val data: MutableList<Int>,
        private val dialog: AlraLorGuideDialog
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * Example: with three images, selecting position 1 makes dot 1 gold and dots 0 and 2 gray.
         * It sets the second slide's texts with the continue label, keeps skip visible and tracks
         * the TWO page. A position above 2 only updates the dots and currentPage; the texts stay
         * as they were and no event is sent.
         */
        override fun onPageSelected(position: Int) {
            val activity = dialog.activity
            val binding = dialog.binding

            var i = 0
            data.forEach {
                // The androidx get operator throws if there are fewer dots than list entries,
                // which setBannerImages avoids by building the dots from the same list.
                binding.pointsLayout[i].setBackgroundResource(
                    if (position == i) R.drawable.shape_banner_gold_point
                    else R.drawable.shape_banner_gray_point
                )
                i += 1
            }
            dialog.currentPage = position
            binding.run {
                when (position) {
                    0 -> {
                        activity.setStringRes(R.string.spendingreg_slideshow1_title, title)
                        activity.setStringRes(R.string.spendingreg_slideshow1, content)
                        activity.setStringRes(R.string.spendingreg_continue, nextButton)
                        skipButton.visibility = View.VISIBLE
                    }
                    1 -> {
                        activity.setStringRes(R.string.spendingreg_slideshow2_title, title)
                        activity.setStringRes(R.string.spendingreg_slideshow2, content)
                        activity.setStringRes(R.string.spendingreg_continue, nextButton)
                        skipButton.visibility = View.VISIBLE
                    }
                    // Only the last step replaces the continue label with the final label and
                    // hides skip; onClick relies on that label to detect the end.
                    2 -> {
                        activity.setStringRes(R.string.spendingreg_slideshow3_title, title)
                        activity.setStringRes(R.string.spendingreg_slideshow3, content)
                        activity.setStringRes(R.string.spendingreg_enterpr, nextButton)
                        skipButton.visibility = View.GONE
                    }
                }
            }

            hashMapOf("s.goal" to "point_registration|tutorial").let { params->
                when(dialog.currentPage){
                    0-> Analytics2.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_TUTORIAL_ONE, params)
                    1-> Analytics2.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_TUTORIAL_TWO, params)
                    2-> Analytics2.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_TUTORIAL_THREE, params)
                    else ->{}
                }
            }
        }
    }

    /**
     * Neither branch dismisses the dialog; closing it is left to the listener.
     */
    override fun onClick(v: View) {
        val resId = v.id
        val listener = listener
        binding.run {
            when (resId) {
                nextButton.id -> {
                    // The final step is detected by comparing the button's visible text with the
                    // string resource set for page 2, so the two must stay the same resource.
                    if (nextButton.text.toString() == activity.baseContext.getString(R.string.spendingreg_enterpr)) {
                        // The flag is only ever written as true, and only when the box is ticked;
                        // an unticked box leaves any stored value as it was.
                        if (checkBox.isChecked) {
                            SharedPrefsHelper.saveValue(true, "show_point_reg_dialog_est")
                        }
                        listener.onPaymentCompleted()
                    } else {
                        // There are cases only for pages 0 and 1, so the button advances 0 to 1
                        // and 1 to 2 and otherwise does nothing.
                        when(currentPage) {
                            0 -> pager.setCurrentItem(1)
                            1 -> pager.setCurrentItem(2)
                        }
                    }
                }
                // Skipping ends the tutorial exactly like finishing it, including the checkbox
                // handling.
                skipButton.id -> {
                    if (checkBox.isChecked) {
                        SharedPrefsHelper.saveValue(true, "show_point_reg_dialog_est")
                    }
                    listener.onPaymentCompleted()
                }
            }
        }
    }

    /**
     * An inner class so it shares the dialog's context; it only maps each position to a drawable
     * resource id.
     */
    private inner class GuideAdapter : RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {

        var images: List<Int> = emptyList()

        override fun getItemCount(): Int {
            return images.size
        }

        override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
            // getItemCount equals images.size, so position is always below the size and the modulo
            // leaves it unchanged. An empty list gives zero items, so this line never runs with
            // size 0.
            holder.image.setImageResource(images[position % images.size])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_guide_item, parent, false)
            // The holder's image is assigned right after construction, before any bind can read
            // the lateinit field.
            return GuideViewHolder(itemView).apply { image = itemView.findViewById(R.id.image) }
        }

        inner class GuideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            lateinit var image: ImageView
        }
    }
}
