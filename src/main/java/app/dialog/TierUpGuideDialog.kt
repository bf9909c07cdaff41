/*
 * Shows a four-slide tier-up guide in a full-screen dialog that can't be cancelled by back or an
 * outside touch. The constructor builds everything through setUp, so the binding is ready before
 * show(). A ViewPager2 with BannerAdapter shows the slides, and BannerPageChangeListener fills
 * each page's texts. onClick either moves to the next slide or ends the guide. Skip, and next on
 * the last slide, both store the "do not show again" checkbox under "show_tier_up_status". Only
 * next on the last slide also opens the privileges page.
 */
package app.dialog

import base.HostActivity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.utils.ScreenUtils
import app.databinding.TierUpGuideBinding
import app.home.DimensionUtils
import app.home2.HomeFragment
import app.privilege.PrivilegesFragment
import app.device.AppHelpersKt.isTabletLayout
import app.device.AppHelpersKt.isWideScreen

class TierUpGuideDialog(
    @JvmField val context: HostActivity,
    currentPage: Int,
    private val listener: HomeFragment.TierUpListener
) : Dialog(context, R.style.Dialog), View.OnClickListener {

    /**
     * Starts at 0 and is read by onClick to pick the next slide; this class writes it only here.
     */
    @JvmField var currentPage = 0
    lateinit var binding: TierUpGuideBinding

    private fun setUp() {

        // requestWindowFeature must come before setContentView, which is why both run first in
        // setUp.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = layoutInflater.inflate(R.layout.dialog_tier_up_guide, null, false)
        binding = TierUpGuideBinding.bind(root)
        setContentView(root)
        val window: Window = window!!
        val decorView: View = window.decorView
        val lp = window.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.color_transparent)
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.setDimAmount(0.4f)
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        // With both turned off, only the skip and next buttons can close the guide.
        setCanceledOnTouchOutside(false);
        setCancelable(false)
        binding.tvNextBtn.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        // The four slides, each with its dot; BannerPageChangeListener sets a page's texts when
        // it is selected, the first one right away.
        val slides = List(4) { R.drawable.shape_launcher_guide_page }
        val slideAdapter = BannerAdapter()
        slideAdapter.images = slides
        binding.bannerViewPager.adapter = slideAdapter
        val pageChangeListener = BannerPageChangeListener(slides, this)
        binding.bannerViewPager.registerOnPageChangeCallback(pageChangeListener)
        // Calling onPageSelected by hand fills the first slide's texts, since registering the
        // callback alone may not report the starting page.
        pageChangeListener.onPageSelected(this.currentPage)


        val params = binding.cnRoot.layoutParams as RelativeLayout.LayoutParams
        // Side margins of the guide content depend on the screen class
        if (isWideScreen(context)) {
            // Integer division sets the margin, e.g. a width of 2400 gives 266 per side and 1800
            // gives 163.
            val displayParam = ScreenUtils.getScreenWidth(context)
            if (displayParam > 2000){
                val X = displayParam / 9
                params.setMargins(X, 0, X, 0)
            }else{
                val X = displayParam / 11
                params.setMargins(X, 0, X, 0)
            }

        } else {
            // Tablets get fixed side margins of 80 and phones 36, each passed through
            // DimensionUtils.toPixels.
            if (isTabletLayout(context)) {
                params.setMargins(
                    DimensionUtils.toPixels(80f, 1)
                        .toInt(), 0,
                    DimensionUtils.toPixels(80f, 1)
                        .toInt(), 0
                )
            } else {
                params.setMargins(
                    DimensionUtils.toPixels(36f,
                        1).toInt(), 0, DimensionUtils.toPixels(36f,
                        1).toInt(), 0
                )
            }
        }
        binding.cnRoot.layoutParams = params
    }

    /**
     * Running setUp from the constructor sets up binding and the window at once, not on first
     * show.
     */
    init {
        setUp()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_nextBtn -> {
                // On the last slide the button finishes the guide and opens the privileges page
                if (binding.tvGuidecontent1.text.toString()
                        .equals(context.baseContext.getString(R.string.homepage_tierup_slideshow4_button))
                ) {
                    if (binding.cbDoNotShowAgain.isChecked) {
                        // The flag is saved as the text "true" or "false", not a boolean.
                        SharedPrefsHelper.saveValue("true", "show_tier_up_status")
                    } else {
                        SharedPrefsHelper.saveValue("false", "show_tier_up_status")
                    }
                    val fragment = listener.homeFragment
                    fragment.mainFragment.start(
                        PrivilegesFragment.newInstance()
                    )
                    // The dialog closed is the one the home fragment holds, not necessarily this
                    // instance.
                    val dialog = fragment.tierUpGuideDialog
                    dialog.dismiss()
                } else {
                    // From page 1 this moves to page 2; the page callback then updates the texts
                    // and dots.
                    binding.bannerViewPager.setCurrentItem(currentPage + 1)
                }
            }
            // Skipping stores the checkbox state like finishing does, but closes without opening
            // the privileges page.
            R.id.tv_skip -> {
                if (binding.cbDoNotShowAgain.isChecked) {
                    SharedPrefsHelper.saveValue("true", "show_tier_up_status")
                } else {
                    SharedPrefsHelper.saveValue("false", "show_tier_up_status")
                }
                dismiss()
            }
        }
    }

    inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Must be assigned before the pager binds or counts items, or the lateinit access throws.
         */
        lateinit var images: List<Int>

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_guide_item, parent, false)
            val holder: BannerViewHolder = BannerViewHolder(itemView)
            // The image view is looked up once per holder, so binding only swaps the drawable.
            holder.imageView = itemView.findViewById<ImageView>(R.id.image)
            return holder
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val viewHolder: BannerViewHolder = holder as BannerViewHolder
            // As the item count equals the list size, the modulo maps each position to itself,
            // e.g. 3 % 4 = 3.
            val actualPosition = position % images.size
            viewHolder.imageView.setImageResource(images[actualPosition])
        }

        override fun getItemCount(): Int {
            return images.size
        }

        inner class BannerViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            lateinit var imageView: ImageView
        }
    }
}
