/*
 * Shows a searchable list of promotion articles that can also be narrowed by a date range chosen
 * on another screen. Typing in the search box and a filter result both go through filter(), which
 * runs PromotionFilterTask. That task reads this fragment's dates and article list, and it writes
 * the filtered and result lists back here. A reset result skips the date pass and searches the
 * full articleList directly. The binding is only valid between onCreateView and onDestroyView.
 */
package promotion

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import app.adapter.PromotionItemAdapter
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.cache.doUILaunch
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.promotion.ArticleItem
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.databinding.PromotionListBinding
import app.decoration.SpaceItemDecoration
import extensions.ObjectUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.viewmodel.ArticleListInvoker
import app.viewmodel.PromotionListFetcher
import app.viewmodel.PromotionViewModel

class PromotionListFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! use outside that span
     * throws.
     */
    @JvmField var binding: PromotionListBinding? = null

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A filter result stores the dates and filter count, shows the count in titleView, and
        // sets errorState to true whenever some filter is active. A result with null data changes
        // nothing.
        if (resultCode == FILTER_RESULT) {
            if (data != null) {
                startDate = data.getString("startDate","")
                endDate = data.getString("endDate","")
                filterNum = data.getInt("filterNum",FILTER_NONE)
                binding!!.titleView.text = filterNum.toString()
                viewModel.errorState.value = filterNum != FILTER_NONE
                filter()
            }
        } else if (resultCode == FILTER_REST_RESULT) {
            startDate = ""
            endDate = ""
            if (resultList.size != 0) {
                sourceList = resultList
            } else {
                sourceList = articleList as MutableList<ArticleItem>
            }
            filterNum = FILTER_NONE
            viewModel.errorState.value = filterNum != FILTER_NONE
            val model = viewModel
            model.doUILaunch {
                val viewModel = viewModel
                resultList = viewModel.searchArticles(binding!!.etSearch.text.toString(), articleList).toMutableList()
                viewModel.list.value = resultList
                if(resultList.isNotEmpty()){
                    binding!!.subtitleView.visibility = View.GONE
                }else{
                    binding!!.subtitleView.visibility = View.VISIBLE
                }
                rAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun createAdapter(): AdapterHolder {
        // rAdapter is assigned inside also before apply registers the item adapter, so rAdapter
        // and the adapter handed to AdapterHolder are the same object. The item adapter gets
        // birthMonth from the PickList stored under "pickList", and the cast throws if that value
        // is not a PickList.
        return AdapterHolder(viewModel, PromotionListCallback(), MultiTypeAdapter().also { rAdapter = it }
            .apply {
                register(
                    ArticleItem::class.java,
                    PromotionItemAdapter(
                        (SharedPrefsHelper.loadValue(PickList::class.java,
                            "pickList") as PickList).birthMonth,
                        PresenterHolder(this@PromotionListFragment)
                    )
                )
            },
            8
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, viewGroup, savedInstanceState)!!.also{
            // dataBinding is cast to this screen's binding type right after the base class
            // inflates the view.
            binding = dataBinding as PromotionListBinding
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(NavBackPressAction(this, 0))
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText("",hostActivity.baseContext.getString(R.string.promotions_title_bj),false)
        binding!!.listView.addItemDecoration(SpaceItemDecoration(2,24))
        val pickList = SharedPrefsHelper.loadValue(PickList::class.java,"pickList") as PickList

        val model = viewModel
        val hostActivity = hostActivity()
        // The loading dialog goes through the view model's uiHelper before the list request is
        // sent, so the dialog is tied to that request and not to a filter run.
        LoadingDialogHelper.show(model.uiHelper, hostActivity)
        model.sendBaseResponseRequest(PromotionListFetcher(model,null), ArticleListInvoker(model,this, HomeTypeHandler(this, 0)))
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            // Every edit re-runs the full date filter and search. An empty box hides the keyboard
            // and dims the divider; otherwise the cursor is moved to the end and the divider gets
            // the accent colour.
            override fun afterTextChanged(editable: Editable?) {
                filter()
                if(editable == null || editable.isEmpty()){
                    binding!!.etSearch.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                        .let {
                            (it as InputMethodManager).hideSoftInputFromWindow(
                                binding!!.etSearch.windowToken, 0
                            )
                        }
                    binding!!.divider.setBackgroundColor(Color.parseColor("#12000000"))
                }else{
                    binding!!.etSearch.setSelection(editable.length)
                    binding!!.divider.setBackgroundColor(Color.parseColor("#EDD0A0"))
                }
            }
        })
        ObjectUtils.watchInput(binding!!.etSearch, NoopAction(0), BackgroundColorAction(this, 0))
        binding!!.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        Analytics2.track(Analytics2.AnalyticsPage.PROMOTION_LIST, hashMapOf("s.goal" to "promotion_list"))
        binding!!.setHandler(PromotionListCallback())
    }

    /**
     * The filter runs inside a coroutine started by the view model. PromotionFilterTask then
     * starts a second coroutine for the search.
     */
    fun filter(){
        val model = viewModel
        model.doUILaunch {
            PromotionFilterTask(this@PromotionListFragment).run()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_promotion_list
    }

    val viewModel: PromotionViewModel by viewModels()
    /**
     * It must be assigned before filter() or a reset result runs; both read it.
     */
    lateinit var articleList: List<ArticleItem>
    /**
     * This holds what the list currently shows: the search output over filteredList, or over
     * articleList after a reset.
     */
    var resultList: MutableList<ArticleItem> = mutableListOf()
    /**
     * PromotionFilterTask clears and refills this list on each run, so this reference stays the
     * same and only its contents change.
     */
    val filteredList: ArrayList<ArticleItem> = ArrayList()
    var sourceList: MutableList<ArticleItem> = ArrayList()
    var filterNum: Int = 0
    lateinit var rAdapter: MultiTypeAdapter
    @JvmField var startDate = ""
    @JvmField var endDate = ""

    companion object {
        /**
         * When filterNum equals this value, no filter is active; errorState is set from that
         * comparison.
         */
        val FILTER_NONE = 0
        private val FILTER_RESULT = 6001
        private val FILTER_REST_RESULT = 60010
    }

    inner class PromotionListCallback : BaseCallback() { @JvmField val fragment = this@PromotionListFragment }
}
