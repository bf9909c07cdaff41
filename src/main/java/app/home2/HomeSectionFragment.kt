/*
 * Builds one quick-access section of the home screen, whose kind is chosen by the section title
 * passed in the fragment arguments. onCreateView inflates the layout and binds its views by hand.
 * initView then compares the title with localized strings and attaches the matching banner adapter
 * and "View all" listener. The four nested adapters share one row layout and one pattern: they
 * hide unused labels, tint a badge by membership tier and pick a badge image from the saved
 * language. The binding exists only between onCreateView and onDestroyView.
 */
package app.home2

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.HostActivity
import app.base.BaseFragment
import clicks.BannerClickListener
import clicks.RewardsClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.HomepageBean
import com.melbelix.baselib.bean.StyleBean
import com.melbelix.baselib.bean.TasteBean
import com.melbelix.baselib.bean.WhatsonBean
import com.melbelix.baselib.bean.reward.RewardsItemBean
import app.databinding.RecyclerTextViews
import app.device.AppHelpersKt.formatAmount
import extensions.ObjectUtils as CollectionHelper
import app.image.ImageLoader
import app.account.ui.ListResultHandler
import app.home.ReferralCopyClickListener
import app.viewmodel.RewardViewModel2
import app.viewmodel.ShopViewModel3
import homefeed.HomeSectionPresenter
import androidx.viewbinding.ViewBindings

class HomeSectionFragment : BaseFragment() {

    /**
     * Tier code taken from the "section_tier" argument in initView and copied onto each adapter;
     * it selects the badge colour.
     */
    var tier: String = ""
    /**
     * Holds the hand-built view binding. It is set in onCreateView and cleared in onDestroyView,
     * so every binding!! read is only valid between those two calls.
     */
    var binding: RecyclerTextViews? = null
    /**
     * Chooses the rewards data source: true fetches a catalog through the view model, false shows
     * the local rewardsItems list.
     */
    var useRemoteRewards: Boolean = true

    /**
     * Local rewards used only when useRemoteRewards is false. It starts empty, so that path shows
     * no rows unless the list is filled before initView runs.
     */
    var rewardsItems: MutableList<RewardsItemBean> = ArrayList()

    private val viewModel: RewardViewModel2 by viewModels()
    private val shopViewModel: ShopViewModel3 by viewModels()
    @JvmField var presenter: HomeSectionPresenter? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_section
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        // Does nothing if the fragment has no arguments. "home_page" must hold a HomepageBean,
        // because a missing value fails the non-null cast here.
        arguments?.let { args ->
            tier = args.getString("section_tier", "")
            val homepageBean = args.getSerializable("home_page") as HomepageBean
            val title = args.getString("section_title")

            // Branches are matched by comparing the title text with localized strings from the
            // host activity. The title must therefore come from the same resources in the same
            // locale, or the section falls through to the generic branch.
            if (title ==
                hostActivity.getString(
                    R.string.homepage_quick_access_whatson
                )
            ) {
                binding!!.emptyText.visibility = View.GONE
                if (CollectionHelper.isNotEmpty(homepageBean.whatson)) {
                    // Shows at most ten What's On items. For example, fourteen items give
                    // subList(0, 10), which is indices 0 to 9. subList is a view backed by the
                    // original list, not a copy.
                    val list = if ((homepageBean.whatson?.size ?: 0) > 10) {
                        homepageBean.whatson?.subList(0, 10)
                    } else {
                        homepageBean.whatson
                    }

                    // the host activity is read before the adapter is built
                    hostActivity
                    WhatsonBannerAdapter(R.layout.item_home_banner_new, list ?: ArrayList()).also {
                        // tier must be set before the adapter is attached, because convert reads
                        // it each time a row is bound.
                        it.tier = tier
                        // Row clicks reach this listener only through the cn_root child registered
                        // in the adapter's convert.
                        it.setOnItemChildClickListener(
                            BannerClickListener(homepageBean, this)
                        )
                        binding!!.recyclerView.adapter = it
                    }
                }

                binding!!.countText.setOnClickListener(WhatsonViewAllListener(this))
            } else
                if (title ==
                    hostActivity.getString(
                        R.string.homepage_quick_access_rewards
                    )
                ) {
                    binding!!.emptyText.visibility = View.GONE
                    binding!!.countText.visibility = View.VISIBLE

                    // The remote path does not attach an adapter here. Its results are delivered
                    // to the ListResultHandler, built with this fragment and 1.
                    if (useRemoteRewards) {
                        viewModel.requestCatalogs(
                            this,
                            hostActivity,
                            "3",
                            "TangibleGood",
                            ListResultHandler(this, 1)
                        )
                    } else {
                        // The tier goes in through the constructor here, while the other three
                        // adapters take it as a property.
                        RewardsBannerAdapter(
                            hostActivity,
                            rewardsItems,
                            tier
                        ).also {
                            it.setOnItemChildClickListener(
                                RewardsClickListener(this)
                            )
                            binding!!.recyclerView.adapter = it
                        }
                    }

                    binding!!.countText.setOnClickListener(RewardsViewAllListener(this))
                } else

                    if (title ==
                        hostActivity.getString(
                            R.string.homepage_quick_access_style
                        )
                    ) {
                        binding!!.emptyText.visibility = View.GONE

                        // The style section keeps its "View all" listener even when there are no
                        // items, because that listener is set outside this check.
                        if (CollectionHelper.isNotEmpty(homepageBean.style)) {
                            hostActivity
                            val style = homepageBean.style ?: ArrayList()
                            StyleBannerAdapter(
                                R.layout.item_home_banner_new,
                                style
                            ).also { adapter ->
                                adapter.tier = tier
                                val count = style.count()
                                val list = MutableList(count) { false }
                                adapter.setOnItemChildClickListener(
                                    StyleBannerClickListener(
                                        homepageBean,
                                        this
                                    )
                                )
                                binding!!.recyclerView.adapter = adapter
                            }
                        }

                        // In the style section, "View all" gets a ReferralCopyClickListener,
                        // unlike the other sections, which use their own view-all listeners.
                        binding!!.countText.setOnClickListener(ReferralCopyClickListener(this, 1))
                    } else
                        if (title ==
                            hostActivity.getString(
                                R.string.homepage_quick_access_taste
                            )
                        ) {
                            binding!!.emptyText.visibility = View.GONE
                            // An empty or null taste list leaves the recycler without an adapter,
                            // but the "View all" listener is still set.
                            if (CollectionHelper.isNotEmpty(homepageBean.taste)) {
                                hostActivity
                                val taste = homepageBean.taste ?: ArrayList()
                                TasteBannerAdapter(
                                    R.layout.item_home_banner_new,
                                    taste
                                ).also { adapter ->
                                    adapter.tier = tier
                                    val count = taste.count()
                                    val list =
                                        MutableList(count) { false }
                                    adapter.setOnItemChildClickListener(
                                        TasteBannerClickListener(
                                            homepageBean,
                                            this
                                        )
                                    )
                                    binding!!.recyclerView.adapter = adapter
                                }
                            }
                            binding!!.countText.setOnClickListener(TasteViewAllListener(this))
                        } else {
                            // Events, Promotions and Style Concierge: View all opens the full list.
                            binding!!.countText.setOnClickListener(SectionViewAllListener(this, title ?: ""))
                        }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout directly instead of through getLayoutId. The root must be a
        // NestedScrollView, or the casts below fail.
        val inflateView = inflater.inflate(R.layout.fragment_home_section, container, false)

        val i = R.id.rv_section
        // Required views are looked up in order: rv_section, then tvTierSign, then tv_viewAll. The
        // first one missing throws a NullPointerException that names its resource ID.
        val view = ViewBindings.findChildViewById(inflateView, i) as RecyclerView?
        if (view != null) {
            val i2 = R.id.tvTierSign
            val view2 = ViewBindings.findChildViewById(inflateView, i2) as TextView?
            if (view2 != null) {
                val i3 = R.id.tv_viewAll
                val view3 = ViewBindings.findChildViewById(inflateView, i3) as TextView?
                if (view3 != null) {
                    // The binding is built only after all three views are found, so it is never
                    // partly filled.
                    binding = RecyclerTextViews(
                        inflateView as NestedScrollView,
                        view,
                        view2,
                        view3
                    )
                    return inflateView as NestedScrollView
                } else {
                    val resources = inflateView.resources
                    val name = resources.getResourceName(i3)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                }
            } else {
                val resources2 = inflateView.resources
                val name2 = resources2.getResourceName(i2)
                throw NullPointerException("Missing required view with ID: ".plus(name2))
            }
        } else {
            val resources3 = inflateView.resources
            val name3 = resources3.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(name3))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super.onDestroyView stops the fragment from holding the old
        // view tree. Any later binding!! read will throw.
        binding = null
    }

    /**
     * Binds What's On items into banner rows. Every row gets the same tier colour and the same
     * language badge, because both come from shared state and not from the item.
     */
    class WhatsonBannerAdapter(
        layoutResId: Int,
        data: List<WhatsonBean>
    ) : BaseQuickAdapter<WhatsonBean, BaseViewHolder>(layoutResId, data) {

        var tier = ""

        @SuppressLint("CheckResult")
        override fun convert(helper: BaseViewHolder, item: WhatsonBean) {
            helper.setText(R.id.tv_bannerName, item.title)
            // Registers the row root as a child-click target, so the listener set in initView with
            // setOnItemChildClickListener receives taps on it.
            helper.addOnClickListener(R.id.cn_root)
            val image = helper.getView<ImageView>(R.id.iv_homeBanner)
            val home_news = helper.getView<ImageView>(R.id.iv_home_news)
            val view = helper.getView<TextView>(R.id.tv_home_news)
            val sign = helper.getView<TextView>(R.id.tv_sign)
            val time = helper.getView<TextView>(R.id.tv_bannerTime)
            // The sign and time labels are hidden in every row of this adapter.
            sign.visibility = View.GONE
            time.visibility = View.GONE

            // Maps each known tier code to a fixed badge colour. Any other code, including the
            // empty default, falls back to the last colour.
            val colour = when (tier) {
                "T0" -> "#2C6E62"
                "T1" -> "#6E2C3E"
                "T2" -> "#105774"
                "T3" -> "#686057"
                "T4" -> "#D3A961"
                "T4plus" -> "#000000"
                else -> "#BEB8AE"
            }
            home_news.setBackgroundColor(Color.parseColor(colour))
            // Reads the saved language on each bind. "zh", "tw" and "en" show the matching image
            // badge and hide the text badge. Any other value, such as the empty default, leaves
            // both views as the layout or an earlier bind set them.
            val type = SharedPrefsHelper.prefs.getString("language", "")
            type?.let {
                when (it) {
                    "zh" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_whatson_sc)
                    }
                    "tw" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_whatson_tc)
                    }
                    "en" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_whatson_en)
                    }
                }
            }

            // Loads the item's remote image into the banner through the shared ImageLoader, with
            // the same fixed arguments used by every adapter in this file.
            ImageLoader.loadImage(mContext, item.imgUrl, true, false, 9, image)
        }
    }

    /**
     * Same row binding as the What's On adapter, but for taste items and the taste badge images.
     */
    class TasteBannerAdapter(
        layoutResId: Int,
        data: List<TasteBean>
    ) : BaseQuickAdapter<TasteBean, BaseViewHolder>(layoutResId, data) {


        var tier = ""

        @SuppressLint("CheckResult")
        override fun convert(helper: BaseViewHolder, item: TasteBean) {
            // A null taste title is shown as an empty string.
            helper.setText(R.id.tv_bannerName, item.tasteTitle ?: "")
            helper.addOnClickListener(R.id.cn_root)
            val image = helper.getView<ImageView>(R.id.iv_homeBanner)
            val home_news = helper.getView<ImageView>(R.id.iv_home_news)
            val view = helper.getView<TextView>(R.id.tv_home_news)
            val sign = helper.getView<TextView>(R.id.tv_sign)
            val time = helper.getView<TextView>(R.id.tv_bannerTime)
            sign.visibility = View.GONE
            time.visibility = View.GONE

            val colour = when (tier) {
                "T0" -> "#2C6E62"
                "T1" -> "#6E2C3E"
                "T2" -> "#105774"
                "T3" -> "#686057"
                "T4" -> "#D3A961"
                "T4plus" -> "#000000"
                else -> "#BEB8AE"
            }
            home_news.setBackgroundColor(Color.parseColor(colour))
            val type = SharedPrefsHelper.prefs.getString("language", "")
            type?.let {
                when (it) {
                    "zh" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_taste_sc)
                    }
                    "tw" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_taste_tc)
                    }
                    "en" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_taste_en)
                    }
                }
            }

            ImageLoader.loadImage(mContext, item.imgUrl, true, false, 9, image)
        }
    }

    /**
     * Same row binding as the other banner adapters, using style titles and the style badge
     * images.
     */
    class StyleBannerAdapter(
        layoutResId: Int,
        data: List<StyleBean>
    ) : BaseQuickAdapter<StyleBean, BaseViewHolder>(layoutResId, data) {
        var tier = ""

        @SuppressLint("CheckResult")
        override fun convert(helper: BaseViewHolder, item: StyleBean) {
            helper.setText(R.id.tv_bannerName, item.styleTitle)
            helper.addOnClickListener(R.id.cn_root)
            val image = helper.getView<ImageView>(R.id.iv_homeBanner)
            val home_news = helper.getView<ImageView>(R.id.iv_home_news)
            val view = helper.getView<TextView>(R.id.tv_home_news)
            val sign = helper.getView<TextView>(R.id.tv_sign)
            val time = helper.getView<TextView>(R.id.tv_bannerTime)
            sign.visibility = View.GONE
            time.visibility = View.GONE

            val colour = when (tier) {
                "T0" -> "#2C6E62"
                "T1" -> "#6E2C3E"
                "T2" -> "#105774"
                "T3" -> "#686057"
                "T4" -> "#D3A961"
                "T4plus" -> "#000000"
                else -> "#BEB8AE"
            }
            home_news.setBackgroundColor(Color.parseColor(colour))
            val type = SharedPrefsHelper.prefs.getString("language", "")
            type?.let {
                when (it) {
                    "zh" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_style_sc)
                    }
                    "tw" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_style_tc)
                    }
                    "en" -> {
                        home_news.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        home_news.setImageResource(R.drawable.home_banner_subcat_style_en)
                    }
                }
            }

            ImageLoader.loadImage(mContext, item.imgUrl, true, false, 9, image)
        }
    }

    /**
     * Binds reward items into the shared banner layout. Unlike the other adapters, it shows a
     * points line and finds its badge views with null-safe calls.
     */
    class RewardsBannerAdapter(
        private val context: HostActivity,
        date: List<RewardsItemBean>,
        private val tier: String
    ) : BaseQuickAdapter<RewardsItemBean, BaseViewHolder>(
        R.layout.item_home_banner_new,
        date
    ) {

        /**
         * One flag per initial item, all false, sized from the list passed in at construction.
         */
        private val mIsSelected = MutableList(date.count()) { false }

        @SuppressLint("CheckResult")
        override fun convert(helper: BaseViewHolder, item: RewardsItemBean) {
            helper.setText(R.id.tv_bannerName, item.title)
            // Fills the localized points template with formatAmount applied to the string form of
            // item.points.
            val homepagePoints = String.format(
                context.getString(
                    R.string.homepage_quickaccess_rewards_points
                ), formatAmount(item.points.toString())
            )
            // The time label is reused here to show points, so it is not hidden as it is in the
            // other adapters.
            helper.setText(R.id.tv_bannerTime, homepagePoints)
            helper.addOnClickListener(R.id.cn_root)
            val image = helper.getView<ImageView>(R.id.iv_homeBanner)
            // These views are typed as nullable, and every use below goes through ?., so a row
            // without them is still bound.
            val home_news: ImageView? = helper.getView(R.id.iv_home_news)
            val view: TextView? = helper.getView(R.id.tv_home_news)
            val sign: TextView? = helper.getView(R.id.tv_sign)
            sign?.visibility = View.GONE

            // Uses the same tier-to-colour table as the other adapters, but reads the tier fixed
            // at construction.
            val colour = when (tier) {
                "T0" -> "#2C6E62"
                "T1" -> "#6E2C3E"
                "T2" -> "#105774"
                "T3" -> "#686057"
                "T4" -> "#D3A961"
                "T4plus" -> "#000000"
                else -> "#BEB8AE"
            }
            home_news?.setBackgroundColor(Color.parseColor(colour))
            // Language selects the rewards badge image in the same way as the other adapters.
            // Unknown values change nothing.
            val type = SharedPrefsHelper.prefs.getString("language", "")
            type?.let {
                when (it) {
                    "zh" -> {
                        home_news?.visibility = View.VISIBLE
                        view?.visibility = View.GONE
                        home_news?.setImageResource(R.drawable.home_banner_subcat_rewards_sc)
                    }
                    "tw" -> {
                        home_news?.visibility = View.VISIBLE
                        view?.visibility = View.GONE
                        home_news?.setImageResource(R.drawable.home_banner_subcat_rewards_tc)
                    }
                    "en" -> {
                        home_news?.visibility = View.VISIBLE
                        view?.visibility = View.GONE
                        home_news?.setImageResource(R.drawable.home_banner_subcat_rewards_en)
                    }
                }
            }

            // The banner image is required here: image is not nullable, unlike the badge views.
            ImageLoader.loadImage(mContext, item.imgUrl, true, false, 9, image)
        }

    }
}
