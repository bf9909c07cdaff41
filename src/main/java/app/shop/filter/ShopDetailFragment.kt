/*
 * Shows one shop's detail page: the header, a product list filtered by an All, Curated or
 * Favourites tab, and a favourite toggle for the shop itself. initView reads shopId from the
 * arguments, requests the detail through the view model, and copies the returned products into
 * productList. Each tab switch, favourite click or returned favourite result re-runs
 * viewModel.filterProducts over productList with the three tab flags, then shows or hides
 * emptyLayout. On back press doneResult reports the shop's favourite state to the caller, but only
 * after the detail has loaded.
 */
package app.shop.filter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.account.ui.OrderFragment
import app.adapter.OnClickFavouriteListener
import app.adapter.ShopConciergeItemDelegate
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.decoration.SpaceItemDecoration
import extensions.ObjectUtils
import app.viewmodel.FavoriteAction
import app.shop.filter.FilterListCallback as FilterListRefresher
import app.viewmodel.ShopDetailFetch
import app.viewmodel.ShopDetailInvoker
import app.viewmodel.ShopViewModel3
import com.melbelix.app.R
import app.databinding.ShopDetailBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.ShopDetailBean
import com.melbelix.baselib.bean.favourite.FavoriteBean
import com.melbelix.baselib.bean.favourite.FavoriteEntity
import com.melbelix.baselib.bean.product.ProdectItem
import com.melbelix.baselib.utils.LoadingDialogHelper

class ShopDetailFragment : BaseFragment() {
    /**
     * Assigned in createAdapter; ProdectItem rows are drawn by ShopConciergeItemDelegate.
     */
    lateinit var rAdapter: com.drakeet.multitype.MultiTypeAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! in a callback assumes
     * the view still exists.
     */
    @JvmField var binding: ShopDetailBinding? = null
    val viewModel: ShopViewModel3 by viewModels<ShopViewModel3>()
    /**
     * Filled from the "shopId" argument in initView and read right after it by the detail request
     * and later by toggleFavourite.
     */
    lateinit var shopId: String
    @JvmField var shopDetail: ShopDetailBean? = null
    /**
     * Exactly one of isAllTab, isCurated and isFavouriteTab is true after any show*Products call;
     * filterProducts receives all three.
     */
    @JvmField val items: MutableList<Any> = ArrayList()

    /**
     * 是否为当前定制
     */
    @JvmField var isCurated = false

    /**
     * 是否为当前收藏
     */
    @JvmField var isFavouriteTab = false

    /**
     * 是否所有
     */
    @JvmField var isAllTab = true

    /**
     * shop detail 返回数据的所有prodect，用于过滤条件
     */
    @JvmField val productList: ArrayList<ProdectItem> = ArrayList()
    /**
     * Builds the adapter and the click handling for a product's favourite icon, which updates
     * productList locally and re-filters it for the current tab.
     */
    override fun createAdapter(): AdapterHolder {
        rAdapter = com.drakeet.multitype.MultiTypeAdapter()

        rAdapter.register(ProdectItem::class.java, ShopConciergeItemDelegate(ConciergeFavouriteHandler(this, object : OnClickFavouriteListener {
            override fun onClicked(productId: String, isCollection: Boolean) {
                // The loop does not stop at the first match, so every entry sharing the id is
                // updated. The stored flag becomes the opposite of isCollection, e.g. isCollection
                // true leaves isFavorite false.
                for (i in 0 until productList.size) {
                    if (productId == productList.get(i).id) {
                        productList.get(i).isFavorite = !isCollection
                    }
                }

                viewModel.setLoadingStatue()
                // Re-filtering matters most on the Favourites tab, where a product just
                // unfavourited should drop out of the list.
                val tempList = viewModel.filterProducts("", isAllTab, isCurated, isFavouriteTab, productList, object : FilterListRefresher {
                    override fun onSuccess(stuff: MutableList<ProdectItem>) {
                        if (stuff.isEmpty()) { //empty layout must be appeared
                            binding!!.emptyLayout.visibility = View.VISIBLE
                        } else {
                            binding!!.emptyLayout.visibility = View.GONE
                        }
                        viewModel.setSuccessStatue()
                    }

                    override fun onError() {
                        viewModel.setErrorStatue()
                    }

                })
                // Here the returned list can only show emptyLayout; a non-empty result leaves
                // hiding it to onSuccess.
                if (tempList.isEmpty()) { //empty layout must be appeared
                    binding!!.emptyLayout.visibility = View.VISIBLE
                }
                viewModel.setSuccessStatue()
            }
        })))
        val action = ShopDetailActions()
        return AdapterHolder(viewModel, action, rAdapter, 8)
    }

    /**
     * Current favourite state of the shop itself, flipped by toggleFavourite and by the favourite
     * result actions.
     */
    @JvmField var isFavorite: Boolean = false
    /**
     * Becomes true once the detail response arrives; until then doneResult sends no result.
     */
    @JvmField var shopLoaded: Boolean = false
    /**
     * Empty until toggleFavourite runs, after which it is "has" for the rest of this fragment's
     * life.
     */
    @JvmField var favouriteState: String = ""

    /**
     * Result code 1003 carries shopId and isFavorite and is sent after any toggle; otherwise code
     * 1004 is sent with no bundle. Because isFavorite is set by asynchronous callbacks, the bundle
     * holds whatever state the last callback left.
     */
    private fun doneResult() {
        if (shopLoaded) {
            val bundle = Bundle()
            bundle.putString("shopId", shopId)
            bundle.putBoolean("isFavorite", isFavorite)
            if (favouriteState.isNotEmpty()) {
                setResult(1003, bundle)
            } else {
                setResult(1004, null)
            }
        }
    }

    /**
     * The result must be set before super.onBackPressed, which takes the fragment away.
     */
    override fun onBackPressed(): Boolean {
        doneResult()
        super.onBackPressed()
        return false
    }

    /**
     * Only result 4001 is handled; its bundle gives a product id and its new favourite flag.
     */
    override fun onFragmentResult(requestCode: Int, result: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, result, data)
        if (result == 4001) {
            // With a null bundle productId is null, so no product id matches it and only the
            // re-filter below runs.
            var productId = data?.getString("productId", "")
            var isCollection = data?.getBoolean("isCollection", false)
            for (i in 0 until productList.size) {
                if (productId == productList.get(i).id) {
                    productList.get(i).isFavorite = isCollection
                }
            }

            val tempList = viewModel.filterProducts("", isAllTab, isCurated, isFavouriteTab, productList, object : FilterListRefresher {
                override fun onSuccess(stuff: MutableList<ProdectItem>) {
                    if (stuff.isEmpty()) { //empty layout must be appeared
                        binding!!.emptyLayout.visibility = View.VISIBLE
                    } else {
                        binding!!.emptyLayout.visibility = View.GONE
                    }
                    viewModel.setSuccessStatue()
                }

                override fun onError() {
                    viewModel.setErrorStatue()
                }

            })
            if (tempList.isEmpty()) { //empty layout must be appeared
                binding!!.emptyLayout.visibility = View.VISIBLE
            } else {
                binding!!.emptyLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout and sets dataBinding inside super.onCreateView, so
        // the cast has to come after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as ShopDetailBinding
        return view!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; later filter or network callbacks that reach binding!! would
        // throw.
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(root: View) {
        arguments?.let {
            // The argument is expected from newInstance; if the key is absent, toString turns the
            // null into the text "null".
            shopId = it.getString("shopId").toString()
        }

        binding!!.titleBar.setBackIcon2(R.drawable.icon_back_new_desi)
        binding!!.titleBar.setTitleVisible(false)
        binding!!.titleBar.setBackClickHandler({
            hostActivity().onBackPressed()
        })

        binding!!.firstGrid.addItemDecoration(SpaceItemDecoration(2, 30))
        binding!!.secondGrid.addItemDecoration(SpaceItemDecoration(2, 30))
        binding!!.tagContainer.setTheme(-1)
        binding!!.tagContainer.setTagBackgroundColor(0)
        binding!!.tagContainer.setTagTextColor(Color.parseColor("#000000"))
        binding!!.tagContainer.setTagBorderColor(0)
        binding!!.extraSection.visibility = View.GONE
        binding!!.extraSectionLabel.visibility = View.GONE


        //设置导航栏
        val customTabEntities = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
        customTabEntities.add(OrderFragment.TabItem(getString(R.string.shop_details_all)))
        customTabEntities.add(OrderFragment.TabItem(getString(R.string.shop_details_curated)))
        customTabEntities.add(OrderFragment.TabItem(getString(R.string.shop_details_favourites)))
        binding!!.tabLayout.setTabData(customTabEntities)
        binding!!.tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {}

            // Tab positions follow the order of customTabEntities: 0 All, 1 Curated, 2 Favourites.
            override fun onTabSelect(position: Int) {
                when (position) {
                    0
                    -> ShopDetailActions().showAllProducts()
                    1 -> ShopDetailActions().showCuratedProducts()
                    2 -> ShopDetailActions().showFavouriteProducts()
                }
            }
        })

        // Fills the header (title, tags, favourite, contact, email) from each loaded detail.
        viewModel.shopDetail.observe(viewLifecycleOwner) { ResultHandler(this, 0).invoke(it) }
        val host = hostActivity()
        // The loading dialog is shown before the request, so it covers the whole fetch.
        LoadingDialogHelper.showLoading(viewModel.uiHelper, host)
        viewModel.sendBaseResponseRequest(
                ShopDetailFetch(viewModel, shopId, null),
                ShopDetailInvoker(viewModel, this) { result ->
                    shopDetail = result
                    shopLoaded = true

                    productList.clear()
                    productList.addAll(result.productList)
                    if (result.productList.isNotEmpty()) {
                        binding!!.emptyLayout.visibility = View.GONE
                    } else {
                        binding!!.emptyLayout.visibility = View.VISIBLE
                    }
                    // The All tab, selected as the screen opens, lists the loaded products.
                    ShopDetailActions().showAllProducts()
                })
        // showContent follows the login state read from the stored "user_info" account.
        viewModel.showContent.value = ObjectUtils.isLogin(
                SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
        )


        binding!!.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The height is 0 before layout, and dividing by it is skipped then.
                val headerHeight = binding!!.scaleHeader.height
                if (headerHeight > 0) {
                    // fade the title bar while the header scrolls away
                    binding!!.titleBar.alpha = (headerHeight - scrollY).coerceAtLeast(0) / headerHeight.toFloat()
                }
            }
        })
        binding!!.nestedScrollView.setScaleView(binding!!.scaleHeader)

        // The binding gets its own action instance, separate from the ones created for the adapter
        // and the tabs.
        binding!!.setCallback(ShopDetailActions())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_detail
    }

    /**
     * Builds the fragment with its only argument, the shop id under the "shopId" key that initView
     * reads.
     */
    object Launcher {
        /**
         * 接受店铺id参数
         */
        fun newInstance(shoperId: String): ShopDetailFragment {
            val arguments = Bundle()
            val fragment = ShopDetailFragment()
            arguments.putString("shopId", shoperId)
            fragment.setArguments(arguments)
            return fragment
        }
    }

    /**
     * shop detail action
     */
    inner class ShopDetailActions : BaseCallback() {
        val fragment get() = this@ShopDetailFragment

        /**
         * track the concierge style page
         */
        fun trackConciergeStyle() {
            // Switches the four view model flags to the concierge section before tracking.
            viewModel.showShopInfo.value = false
            viewModel.showConcierge.value = true
            viewModel.shopInfoSelected.value = false
            viewModel.conciergeSelected.value = true

            val dataMap = HashMap<String, String>()
            dataMap["s.goal"] = "shop|detail"
            dataMap["s.shop_id"] = shopDetail?.shopId ?: ""
            dataMap["s.building"] = shopDetail?.location ?: ""

            val userInfo = SharedPrefsHelper.loadValue(
                    AccountBean::class.java,
                    "user_info"
            )
            val isLogIn = ObjectUtils.isLogin(userInfo)

            // Member and general visitors are reported as different analytics pages, chosen by the
            // stored login state.
            if (isLogIn) {
                Analytics2.track(
                        Analytics2.AnalyticsPage.SHOP_MEMBER_STYLE_CONCIERGE,
                        dataMap
                )
            } else {
                Analytics2.track(
                        Analytics2.AnalyticsPage.SHOP_GENERAL_STYLE_CONCIERGE,
                        dataMap
                )
            }
        }

        /**
         * Each show*Products method sets one tab flag, moves the indicator, clears showEmpty and
         * re-filters productList.
         */
        fun showAllProducts() { //全部商品
            isAllTab = true
            isCurated = false
            isFavouriteTab = false
            binding!!.allIndicator.setVisibility(View.VISIBLE)
            binding!!.curatedIndicator.setVisibility(View.GONE)
            binding!!.favouritesIndicator.setVisibility(View.GONE)
            binding!!.moreIndicator.setVisibility(View.GONE)

            viewModel.showEmpty.value = false
            val tempList = viewModel.filterProducts("", isAllTab, isCurated, isFavouriteTab, productList, object : FilterListRefresher {
                override fun onSuccess(stuff: MutableList<ProdectItem>) {
                    if (stuff.isEmpty()) { //empty layout must be appeared
                        binding!!.emptyLayout.visibility = View.VISIBLE
                    }else {
                        binding!!.emptyLayout.visibility = View.GONE
                    }
                    viewModel.setSuccessStatue()
                }

                override fun onError() {
                    viewModel.setErrorStatue()
                }

            })
            // The synchronous return decides emptyLayout too, so it is right even before or
            // without the onSuccess call.
            if (tempList.isEmpty()) { //empty layout must be appeared
                binding!!.emptyLayout.visibility = View.VISIBLE
            } else {
                binding!!.emptyLayout.visibility = View.GONE
            }
        }

        //定制精选
        fun showCuratedProducts() {
            isAllTab = false
            isCurated = true
            isFavouriteTab = false

            binding!!.allIndicator.setVisibility(View.GONE)
            binding!!.curatedIndicator.setVisibility(View.VISIBLE)
            binding!!.favouritesIndicator.setVisibility(View.GONE)
            binding!!.moreIndicator.setVisibility(View.GONE)

            viewModel.showEmpty.value = false
            val tempList = viewModel.filterProducts("", isAllTab, isCurated, isFavouriteTab, productList, object : FilterListRefresher {
                override fun onSuccess(stuff: MutableList<ProdectItem>) {
                    if (stuff.isEmpty()) { //empty layout must be appeared
                        binding!!.emptyLayout.visibility = View.VISIBLE
                    }else {
                        binding!!.emptyLayout.visibility = View.GONE
                    }
                    viewModel.setSuccessStatue()
                }

                override fun onError() {
                    viewModel.setErrorStatue()
                }

            })
            if (tempList.isEmpty()) { //empty layout must be appeared
                binding!!.emptyLayout.visibility = View.VISIBLE
            } else {
                binding!!.emptyLayout.visibility = View.GONE
            }
        }

        //收藏商品
        fun showFavouriteProducts() {
            isAllTab = false
            isCurated = false
            isFavouriteTab = true

            binding!!.allIndicator.setVisibility(View.GONE)
            binding!!.curatedIndicator.setVisibility(View.GONE)
            binding!!.favouritesIndicator.setVisibility(View.VISIBLE)
            binding!!.moreIndicator.setVisibility(View.GONE)

            viewModel.showEmpty.value = false
            val tempList = viewModel.filterProducts("", isAllTab, isCurated, isFavouriteTab, productList, object : FilterListRefresher {
                override fun onSuccess(stuff: MutableList<ProdectItem>) {
                    if (stuff.isEmpty()) { //empty layout must be appeared
                        binding!!.emptyLayout.visibility = View.VISIBLE
                    }else {
                        binding!!.emptyLayout.visibility = View.GONE
                    }
                    viewModel.setSuccessStatue()
                }

                override fun onError() {
                    viewModel.setErrorStatue()
                }

            })
            if (tempList.isEmpty()) { //empty layout must be appeared
                binding!!.emptyLayout.visibility = View.VISIBLE
            } else {
                binding!!.emptyLayout.visibility = View.GONE
            }
        }

        /**
         * track接口，进入商铺详情页面
         */
        fun trackShopPage() {
            // Switches the four view model flags back to the shop info section.
            viewModel.showShopInfo.value = true
            viewModel.showConcierge.value = false
            viewModel.shopInfoSelected.value = true
            viewModel.conciergeSelected.value = false

            // analyticsStyle is set outside this class; while it is null, the section still
            // switches but nothing is tracked.
            val trackPageName = analyticsStyle
            if (trackPageName != null) {
                val dataMap = hashMapOf("s.goal" to "shop|detail")
                dataMap["s.shop_id"] = shopDetail?.shopId ?: ""
                dataMap["s.building"] = shopDetail?.location ?: ""
                Analytics2.track(trackPageName, dataMap)
            }
        }


        /**
         * change shop detail favourite
         */
        fun toggleFavourite() {
            // The request asks for the opposite of the current state: a favourited shop is
            // unfavourited, and the reverse.
            if (isFavorite) {
                viewModel.setFavorite(viewLifecycleOwner, hostActivity, shopId, FavoriteEntity.SHOP.entityValue, false, app.shop.filter.UnfavouriteAction(this@ShopDetailFragment))
            } else {
                viewModel.setFavorite(viewLifecycleOwner, hostActivity, shopId, FavoriteEntity.SHOP.entityValue, true, app.shop.filter.FavouriteAction(this@ShopDetailFragment))
            }
            // Set whether or not the request succeeds, so doneResult sends code 1003 after any
            // toggle attempt.
            favouriteState = "has"
        }
    }

    /**
     * Sets isFavorite to true when favouriting succeeds and false when it fails.
     */
    private inner class FavouriteAction(val fragment: ShopDetailFragment) : FavoriteAction {
        override fun onSuccess(bean: FavoriteBean) {
            fragment.isFavorite = true
        }

        override fun onFailure(throwable: Throwable) {
            fragment.isFavorite = false
        }
    }

    /**
     * Sets isFavorite to false when unfavouriting succeeds and leaves it true when it fails.
     */
    private inner class UnfavouriteAction(val fragment: ShopDetailFragment) : FavoriteAction {
        override fun onSuccess(bean: FavoriteBean) {
            fragment.isFavorite = false
        }

        override fun onFailure(throwable: Throwable) {
            fragment.isFavorite = true
        }
    }

    companion object {
        /** The shop detail page for shoperId, as Launcher.newInstance builds it. */
        fun newInstance(shoperId: String) = Launcher.newInstance(shoperId)

        /**
         * A companion field, so one value is shared by every instance of this fragment.
         */
        @JvmField
        var analyticsStyle: Analytics2.AnalyticsPage? = null
    }
}
