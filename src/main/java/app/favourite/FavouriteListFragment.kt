/*
 * Shows the user's favourites in a tabbed list, with one in-memory list per category. The base
 * fragment builds the view and the adapter through getLayoutId and createAdapter. initView then
 * sets up the top bar and the tabs, and starts four requests, each handed this fragment inside a
 * callback object. Switching tabs assigns the chosen category's list to the view model and
 * switches between the list and an empty-state text. onFragmentResult later edits those same lists
 * when a detail page reports a favourite change, and all of this view work needs binding, which
 * exists only between onCreateView and onDestroyView.
 */
package app.favourite

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.ui.OrderFragment
import app.account.ui.ResultDispatchHandler
import app.adapter.FavouriteListAdapter
import analytics.Analytics2
import app.base.BaseFragment
import callback.CatalogResultCallback
import com.melbelix.app.R
import app.databinding.WalletTabsBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.favourite.FavouriteItemBean
import com.melbelix.baselib.network.BaseRepositoryCallbackHandler as FailureListener
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.decoration.SpaceItemDecoration
import java.util.Locale
import app.reward.ViewActionHandler
import app.viewmodel.DineViewModel
import app.viewmodel.FavouriteViewModel
import app.viewmodel.RewardViewModel2
import app.viewmodel.ShopViewModel3
import app.viewmodel.ShopViewModel5
import androidx.core.content.res.ResourcesCompat

class FavouriteListFragment : BaseFragment() {
    /**
     * Set from the base fragment's dataBinding in onCreateView and cleared in onDestroyView. Every
     * binding!! below throws if it is reached outside that window.
     */
    @JvmField var binding: WalletTabsBinding? = null
    /**
     * Scoped to this fragment by viewModels(). Its list is what the tab listener assigns, and the
     * same view model is handed to AdapterHolder in createAdapter.
     */
    private val favouriteViewModel: FavouriteViewModel by viewModels()
    /**
     * Each of these four view models is used once, in initView, to start one of the four requests.
     */
    val shopViewModel: ShopViewModel5 by viewModels()
    val dineViewModel: DineViewModel by viewModels()
    val rewardViewModel: RewardViewModel2 by viewModels()
    val detailViewModel: ShopViewModel3 by viewModels()

    /**
     * One list per category. The tab listener shows a list only when it is non-empty, and
     * onFragmentResult removes entries from these same lists in place.
     */
    @JvmField val shopList: ArrayList<FavouriteItemBean> = arrayListOf()
    @JvmField val dineList: ArrayList<FavouriteItemBean> = arrayListOf()
    val rewardList: ArrayList<FavouriteItemBean> = arrayListOf()
    @JvmField val styleConciergeList: ArrayList<FavouriteItemBean> = arrayListOf()

    /**
     * Assigned in createAdapter, so notifyDataSetChanged in onFragmentResult throws
     * UninitializedPropertyAccessException if it runs before that.
     */
    lateinit var rAdapter: com.drakeet.multitype.MultiTypeAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_favourite_list
    }

    override fun createAdapter(): AdapterHolder {
        val viewModel = getViewModel()
        val callback: BaseCallback = FavouriteListInitializer()
        rAdapter = com.drakeet.multitype.MultiTypeAdapter()
        // Every row is a FavouriteItemBean, and its binder gets a FavouriteToggler that holds this
        // fragment.
        rAdapter.register(FavouriteItemBean::class.java, FavouriteListAdapter(hostActivity.baseContext, FavouriteToggler(this@FavouriteListFragment)))
        return AdapterHolder(viewModel, callback, rAdapter, 8)
    }

    fun getViewModel(): FavouriteViewModel {
        return favouriteViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout and fills dataBinding. The cast throws ClassCastException if
        // that binding is of another type.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as WalletTabsBinding
        return view
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(ViewActionHandler(this, 2))
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(hostActivity().baseContext.getString(R.string.favourite_list_title_1), hostActivity().baseContext.getString(R.string.favourite_list_title_2), false)
        binding!!.recyclerView.addItemDecoration(SpaceItemDecoration(2, 26))

        // The order of the adds fixes the positions the tab listener switches on: 0 shop, 1 dine,
        // 2 rewards.
        val tabItemList: ArrayList<com.flyco.tablayout.listener.CustomTabEntity> = arrayListOf()
        tabItemList.add(OrderFragment.TabItem(getString(R.string.favourite_list_tab_shop)))
        tabItemList.add(OrderFragment.TabItem(getString(R.string.favourite_list_tab_dine)))
        tabItemList.add(OrderFragment.TabItem(getString(R.string.favourite_list_tab_rewards)))
        binding!!.tabLayout.setTabData(tabItemList)

        // Locale.ROOT keeps the upper-casing of the empty-state text the same whatever the device
        // locale is.
        binding!!.titleText.setText(
            hostActivity().baseContext.getString(R.string.reward_details_list_no_favourite).uppercase(
                Locale.ROOT))
        // All three fonts are loaded up front, and each !! throws if a font cannot be loaded, even
        // though only one of them is applied below.
        val fontRaleway: Typeface = ResourcesCompat.getFont(hostActivity, R.font.raleway_regular)!!
        val fontChinese_tw: Typeface = ResourcesCompat.getFont(hostActivity, R.font.arudjingxiheie1b5hk_lt)!!
        val fontChinese_zh: Typeface = ResourcesCompat.getFont(hostActivity, R.font.arudjingxiheie1gbhk_lt)!!
        // A missing or unlisted language value matches no branch, so the tab titles keep their
        // default typeface.
        when (SharedPrefsHelper.prefs.getString("language", "")) {
            "en" -> for (i in 0 until tabItemList.size) binding!!.tabLayout.getTitleView(i).setTypeface(fontRaleway)
            "tw" -> for (i in 0 until tabItemList.size) binding!!.tabLayout.getTitleView(i).setTypeface(fontChinese_tw)
            "zh" -> for (i in 0 until tabItemList.size) binding!!.tabLayout.getTitleView(i).setTypeface(fontChinese_zh)
        }

        // Each request gets this fragment wrapped in its callback object, and the numbers given to
        // those objects are passed as they stand.
        shopViewModel.submitBaseRequest(this, hostActivity(), false, FailureListener(this, 2))
        dineViewModel.submitBaseResponse(this, hostActivity(), false, FavouriteCallback(this, 0))
        rewardViewModel.requestCatalogs(this, hostActivity(), "0", null, CatalogResultCallback(this, 1))
        detailViewModel.loadProductList(this, hostActivity(), 1, 1500, "", null, "", ResultDispatchHandler(this, 1))

        binding!!.tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {}

            // Assigns the selected tab's list to the view model only when that list has items. For
            // an empty tab, the previous list stays assigned, but the RecyclerView is hidden
            // behind the empty-state text. Example: selecting dine while dineList is empty leaves
            // the shop items in the view model, hides the list and shows titleText.
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        if (shopList.size > 0) {
                            getViewModel().list.value = shopList
                            binding!!.recyclerView.visibility = View.VISIBLE
                            binding!!.titleText.visibility = View.GONE
                        } else {
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.titleText.visibility = View.VISIBLE
                        }
                        // Each branch also reports its page to Analytics2, with an s.goal value
                        // naming the tab.
                        val data = hashMapOf("s.goal" to "my_favourite|shop")
                        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_FAVOURITES_SHOP_LIST, data)
                    }

                    1 -> {
                        if (dineList.size > 0) {
                            getViewModel().list.value = dineList
                            binding!!.recyclerView.visibility = View.VISIBLE
                            binding!!.titleText.visibility = View.GONE
                        } else {
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.titleText.visibility = View.VISIBLE
                        }
                        val data = hashMapOf("s.goal" to "my_favourite|dine")
                        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_FAVOURITES_DINE_LIST, data)
                    }

                    2 -> {
                        if (rewardList.size > 0) {
                            getViewModel().list.value = rewardList
                            binding!!.recyclerView.visibility = View.VISIBLE
                            binding!!.titleText.visibility = View.GONE
                        } else {
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.titleText.visibility = View.VISIBLE
                        }
                        val data = hashMapOf("s.goal" to "my_favourite|reward")
                        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_FAVOURITES_REWARD_LIST, data)
                    }

                    // Handles position 3, the style concierge list, the same way as the other
                    // positions.
                    3 -> {
                        if (styleConciergeList.size > 0) {
                            getViewModel().list.value = styleConciergeList
                            binding!!.recyclerView.visibility = View.VISIBLE
                            binding!!.titleText.visibility = View.GONE
                        } else {
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.titleText.visibility = View.VISIBLE
                        }
                        val data = hashMapOf("s.goal" to "my_favourite|style_concierge")
                        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_FAVOURITES_STYLE_CONCIERGE_LIST, data)
                    }
                }
            }
        })
        // Tracks the tab showing when the view is set up, so the first page is reported without
        // waiting for a selection. Only positions 0 to 3 are tracked.
        when (binding!!.tabLayout.currentTab) {
            0 -> {
                val data = hashMapOf("s.goal" to "my_favourite|shop")
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_FAVOURITES_SHOP_LIST, data)
            }

            1 -> {
                val data = hashMapOf("s.goal" to "my_favourite|dine")
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_FAVOURITES_DINE_LIST, data)
            }

            2 -> {
                val data = hashMapOf("s.goal" to "my_favourite|reward")
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_FAVOURITES_REWARD_LIST, data)
            }

            3 -> {
                val data = hashMapOf("s.goal" to "my_favourite|style_concierge")
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_FAVOURITES_STYLE_CONCIERGE_LIST, data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held. Until the next onCreateView, any
        // binding!! throws NullPointerException.
        binding = null
    }

    /**
     * An empty BaseCallback subclass with no members of its own, passed as the callback to
     * AdapterHolder.
     */
    inner class FavouriteListInitializer : BaseCallback()

    // Applies a favourite change reported by a detail page to the matching tab list.
    override fun onFragmentResult(reqCode: Int, resultCode: Int, bundle: Bundle?) {
        super.onFragmentResult(reqCode, resultCode, bundle)
        /**
         * The result code picks the list: 1003 shop, 2001 dine, 2003 reward, 4001 style concierge.
         * Each case reads an id and a flag under its own keys, and any other code only runs the
         * base handler.
         */
        when (resultCode) {
            1003 -> {
                val shopId: String? = bundle?.getString("shopId")
                // Bundle.getBoolean returns false for a missing key, so this flag is null only
                // when bundle is null. In that case shopId is also null and matches only items
                // whose id is null.
                val isFavorite: Boolean? = bundle?.getBoolean("isFavorite")
                // Iterator.remove lets matching items drop out during the scan without a
                // ConcurrentModificationException. The scan keeps going, so every item with that
                // id is updated. Example: with ids A and B, a result of shopId B and isFavorite
                // false marks B, removes it and leaves one item.
                val iterator = shopList.iterator()
                while (iterator.hasNext()) {
                    val shopBean = iterator.next()
                    if (shopId == shopBean.id) {
                        if (isFavorite != null) shopBean.isFavorite = isFavorite
                        if (!shopBean.isFavorite) iterator.remove()
                    }
                }
                // Refreshes the adapter whichever tab is showing. The visibility below follows the
                // size of shopList, not of the selected tab's list.
                rAdapter.notifyDataSetChanged()

                if (shopList.size > 0) {
                    binding!!.recyclerView.visibility = View.VISIBLE
                    binding!!.titleText.visibility = View.GONE
                } else {
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.titleText.visibility = View.VISIBLE
                }
            }

            2001 -> {
                val dineId: String? = bundle?.getString("dineId")
                val isCollection: Boolean? = bundle?.getBoolean("isCollection")
                val iterator = dineList.iterator()
                while (iterator.hasNext()) {
                    val dineBean = iterator.next()
                    if (dineId == dineBean.id) {
                        if (isCollection != null) dineBean.isFavorite = isCollection
                        if (!dineBean.isFavorite) iterator.remove()
                    }
                }
                // The dine case reads dineId and isCollection but otherwise matches, removes and
                // refreshes exactly as the shop case does.
                rAdapter.notifyDataSetChanged()

                if (dineList.size > 0) {
                    binding!!.recyclerView.visibility = View.VISIBLE
                    binding!!.titleText.visibility = View.GONE
                } else {
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.titleText.visibility = View.VISIBLE
                }
            }

            // Same update for the reward list, but any exception thrown in the block is caught and
            // ignored. The list and views then stay as far as the update had got.
            2003 -> try {
                val rewardId: String? = bundle?.getString("rewardId")
                val isCollection: Boolean? = bundle?.getBoolean("isCollection")
                val iterator = rewardList.iterator()
                while (iterator.hasNext()) {
                    val rewardBeanNew = iterator.next()
                    if (rewardId == rewardBeanNew.id) {
                        if (isCollection != null) rewardBeanNew.isFavorite = isCollection
                        if (!rewardBeanNew.isFavorite) iterator.remove()
                    }
                }
                rAdapter.notifyDataSetChanged()

                if (rewardList.size > 0) {
                    binding!!.recyclerView.visibility = View.VISIBLE
                    binding!!.titleText.visibility = View.GONE
                } else {
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.titleText.visibility = View.VISIBLE
                }
            } catch (_: Exception) {
            }

            // Style concierge results are matched by productId and carry their flag under
            // isCollection.
            4001 -> {
                val productId: String? = bundle?.getString("productId")
                val isCollection: Boolean? = bundle?.getBoolean("isCollection")
                val iterator = styleConciergeList.iterator()
                while (iterator.hasNext()) {
                    val styleConciergeBean = iterator.next()
                    if (productId == styleConciergeBean.id) {
                        if (isCollection != null) styleConciergeBean.isFavorite = isCollection
                        if (!styleConciergeBean.isFavorite) iterator.remove()
                    }
                }
                rAdapter.notifyDataSetChanged()

                if (styleConciergeList.size > 0) {
                    binding!!.recyclerView.visibility = View.VISIBLE
                    binding!!.titleText.visibility = View.GONE
                } else {
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.titleText.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Position 0 is the shop tab, given the order in which the tabs are added.
         */
        const val DEFAULT_TAB = 0
    }
}
