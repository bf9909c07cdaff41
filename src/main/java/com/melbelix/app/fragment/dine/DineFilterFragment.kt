/*
 * Lets the user pick dine filters: categories, buildings and two checkboxes. It then reports the
 * chosen set back to the previous screen. The current selections and the restaurant list arrive in
 * the arguments. The fragment asks ShopViewModel for the available filter options and marks those
 * that match the incoming selections. It keeps only options that DineListRealmData finds in Realm
 * and shows them in two flexbox lists. applyFilters recounts the matching restaurants for the
 * button label. confirmFilters or clearFilters in DineFilterActions then finish or reset the
 * selection.
 */
package com.melbelix.app.fragment.dine

import analytics.Analytics2
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.dine.DineListRealmData
import app.databinding.DineFilterBinding3
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.Building
import com.melbelix.baselib.bean.Category
import com.melbelix.baselib.bean.DineListBean
import com.melbelix.baselib.bean.ShopFilter
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getAppLanguage
import app.dine.DineFilterBuildingClickListener
import app.dine.DineFilterCategoryClickListener
import app.dine.DineFilterSwitchAltListener
import app.dine.DineFilterSwitchListener
import app.dine.ExpandOtherClickListener
import io.realm.Realm
import java.util.Locale
import app.account.ui.ActionClickListener
import app.account.ui.SettingsOrBuildClickListener
import extensions.ObjectUtils
import app.viewmodel.ShopViewModel

class DineFilterFragment : BaseFragment() {

    /**
     * Only valid between onCreateView and onDestroyView, where it is set back to null; every later
     * use goes through !!, so a callback after the view is destroyed throws.
     */
    @JvmField var binding: DineFilterBinding3? = null
    private val viewModelLazy: Lazy<ShopViewModel>
    /**
     * Replaced by the list from the arguments in initView, and that same list object is then
     * handed to CategoryFilterAdapter, so changes made through the adapter show up here.
     */
    @JvmField var selectedCategories: MutableList<String> = ArrayList()
    @JvmField var selectedBuildings: MutableList<String> = ArrayList()

    /**
     * These three flags are flipped by the three toggle methods and pick which arrow icon and
     * divider visibility each section shows.
     */
    private var categoryExpanded = false
    private var buildExpanded = false
    private var otherExpanded = false

    /**
     * Reused across filter responses: cleared and refilled on each successful result before being
     * given to the adapters.
     */
    private val filteredCategories = ArrayList<Category>()
    private val filteredBuildings = ArrayList<Building>()

    private lateinit var categoryFilterAdapter: CategoryFilterAdapter
    private lateinit var buildfilterAdapter: BuildingFilterAdapter
     /**
      * Source list for applyFilters; stays empty if the fragment has no arguments.
      */
     var dineList: ArrayList<DineListBean> = arrayListOf()
    /**
     * Only its size is used, to label the filter button.
     */
    private val filteredResults = ArrayList<DineListBean>()

    /**
     * Returns false whatever the base class does.
     */
    override fun onBackPressedSupport(): Boolean {
        super.onBackPressedSupport()
        return false
    }
    /**
     * Binds the view model and a DineFilterActions instance into the layout through the base
     * class.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(getViewModel(),DineFilterActions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = getDataBinding() as DineFilterBinding3
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // Uppercases with Locale.ROOT so the result does not depend on the device locale.
        binding!!.titleFliterTxt.text = binding!!.titleFliterTxt.text.toString().uppercase(Locale.ROOT)

        // Without arguments the selections and dineList stay empty; with arguments the two string
        // lists must be present, because !! throws otherwise.
        arguments?.let { bundle ->
            selectedCategories = bundle.getStringArrayList("categoryList")!!
            selectedBuildings = bundle.getStringArrayList("buildingList")!!
            dineList = bundle.getSerializable("dineList") as ArrayList<DineListBean>

            binding!!.checkBoxTwo.isChecked = bundle.getBoolean("acceptPoint",false)
            binding!!.checkBoxOne.isChecked = bundle.getBoolean("acceptBespokeDollar",false)
            // errorState becomes true when anything arrives preselected; clearFilters sets it back
            // to false.
            getViewModel().errorState.value =  selectedCategories.size > 0
                    || selectedBuildings.size > 0
                    || bundle.getBoolean("acceptPoint",false)
                    || bundle.getBoolean("acceptBespokeDollar",false)
        }
        // The layout manager is horizontal, so chips wrap into rows; it still reports vertical
        // scroll ability, and nested scrolling is turned off below.
        val manager = object: FlexboxLayoutManager(getHostActivity(),RecyclerView.HORIZONTAL){
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        val managerBuild = object: FlexboxLayoutManager(getHostActivity(),RecyclerView.HORIZONTAL){
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        binding!!.filterLayout.layoutManager = manager
        binding!!.buildLayout.layoutManager = managerBuild
        binding!!.filterLayout.setHasFixedSize(true)
        binding!!.filterLayout.isNestedScrollingEnabled = false
        binding!!.buildLayout.setHasFixedSize(true)
        binding!!.buildLayout.isNestedScrollingEnabled = false
        // The request is sent before the observer is attached; the result is handled in onSuccess
        // below.
        getViewModel().requestShopFilter(getHostActivity(),getAppLanguage())
        getViewModel().shopFilter.observe(viewLifecycleOwner, object : SimpleObserver<Any> {
            override fun onChanged(message: Message<Any>) {
                super.onChanged(message)
            }
            override fun onSuccess(data: Any?) {
                // A null or non-ShopFilter payload leaves both lists and adapters untouched.
                val shopTabBean = data as ShopFilter?
                shopTabBean?.let {
                    val buildings = filteredBuildings
                    val categories = filteredCategories
                    buildings.clear()
                    categories.clear()
                    val realm = Realm.getDefaultInstance()

                    // Matching ignores spaces and case, so a selection of "Fast Food" checks an
                    // option valued "fastfood"; entries are only ever set checked here, never
                    // unchecked.
                    for (filterCategory in shopTabBean.filter.category) {
                        selectedCategories.forEach { bc ->
                            val remove = bc.replace(" ","")
                                .lowercase(Locale.ROOT)
                            val filterRemove = filterCategory.value.replace(" ","")
                                .lowercase(Locale.ROOT)
                            if (remove == filterRemove) {
                                filterCategory.isCheck = true
                            }
                        }

                        // A category is shown only when the Realm query for its value returns at
                        // least one row; it may still be marked checked even when it is dropped.
                        DineListRealmData.queryCategoryName(filterCategory.value, realm).apply {
                            if (this.size > 0) {
                                categories.add(filterCategory)
                            }
                        }
                    }

                    for (filterBuilding in shopTabBean.filter.building) {
                        selectedBuildings.forEach { b ->
                            val remove =  b.replace(" ","").lowercase(Locale.ROOT)
                            val filterRemove = filterBuilding.value.replace(" ","").lowercase(Locale.ROOT)
                            if (remove == filterRemove) {
                                filterBuilding.isCheck = true
                            }
                        }

                        DineListRealmData.queryBuilding(filterBuilding.value, realm).apply {
                            if (this.size > 0) {
                                buildings.add(filterBuilding)
                            }
                        }
                    }
                    // The default Realm instance is opened once for both loops and must be closed
                    // after them.
                    realm.close()

                    // Passing selectedCategories lets the adapter edit the fragment's selection
                    // list in place.
                    categoryFilterAdapter = CategoryFilterAdapter(
                        categories,
                        selectedCategories,
                        DineTagListener(this@DineFilterFragment)
                    )
                    binding!!.filterLayout.adapter = categoryFilterAdapter

                    buildfilterAdapter = BuildingFilterAdapter(buildings,
                        DineFilterHolder(this@DineFilterFragment)
                    )
                    binding!!.buildLayout.adapter = buildfilterAdapter
                    // Runs after both adapters exist so the button shows a count as soon as
                    // options load.
                    applyFilters()
                }
            }
            override fun onFinish() {
                super.onFinish()
            }
            // On failure nothing is built, so the lateinit adapters remain uninitialised;
            // clearFilters checks adaptersReady for this reason.
            override fun onFail(errorCode: Int, error: String?) {}
        })

        binding!!.checkBoxTwo.setOnCheckedChangeListener(DineFilterSwitchListener(this))
        binding!!.checkBoxOne.setOnCheckedChangeListener(DineFilterSwitchAltListener(this))

        binding!!.expandableLayout.parentLayout.setOnClickListener(ActionClickListener(this,1))
        binding!!.root.findViewById<ExpandableLayout>(R.id.expandable_build).parentLayout.setOnClickListener(SettingsOrBuildClickListener(this,1))
        binding!!.root.findViewById<ExpandableLayout>(R.id.expandable_other).parentLayout.setOnClickListener(ExpandOtherClickListener(this))

        val map = HashMap<String, String>()
        map["s.goal"] = "dine|filter"
        // The analytics page depends on whether the stored user_info account counts as a member.
        if (ObjectUtils.isMember(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?)) {
            Analytics2.track(Analytics2.AnalyticsPage.DINE_MEMBER_FILTER, map)
        } else {
            Analytics2.track(Analytics2.AnalyticsPage.DINE_GENERAL_FILTER, map)
        }


        binding!!.filter = DineFilterActions()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dine_filter
    }

    /**
     * Narrows dineList in three passes: category, building, then the checkboxes. Within one
     * dimension a restaurant passes if any of its values matches any selection, again ignoring
     * spaces and case. Example: 10 restaurants, categories ["Cafe"] matching 3, no buildings, only
     * checkBoxOne set: the result is the 3 cafes that accept bespoke dollars.
     */
    fun applyFilters() {
        filteredResults.clear()
        var list1: ArrayList<DineListBean> = ArrayList()
        val list2: ArrayList<DineListBean> = ArrayList()

        dineList.forEach { item ->
            var isCorrectCategory = false
            selectedCategories.forEach { c ->
                item.category.forEach { ic ->
                    val remove = ic.value.replace(" ","") .lowercase(Locale.ROOT)
                    val removeC = c.replace(" ","") .lowercase(Locale.ROOT)
                    if (remove == removeC) {
                        isCorrectCategory = true
                    }
                }
            }
            if (isCorrectCategory) {
                list1.add(item)
            }
        }

        // An empty category pass, whether nothing was selected or nothing matched, falls back to
        // the whole dineList.
        if (list1.isEmpty()) {
            list1 = dineList
        }

        list1.forEach { item ->
            var isCorrectBuilding = false
            selectedBuildings.forEach { c ->
                item.building.forEach { ic ->
                    val remove = ic.value.replace(" ","") .lowercase(Locale.ROOT)
                    val removeC = c.replace(" ","") .lowercase(Locale.ROOT)
                    if (remove == removeC) {
                        isCorrectBuilding = true
                    }
                }
            }
            if (isCorrectBuilding) {
                list2.add(item)
            }
        }

        // When no building matches, the category result is kept; list1 can be empty here only if
        // dineList itself is empty.
        if (list2.isEmpty()) {
            list1 = if (list1.isEmpty()) {
                dineList
            } else {
                list1
            }
        } else {
            list1 = list2
        }

        // Ticked checkboxes combine with AND; with neither ticked every remaining item passes.
        list1.forEach { item ->
            var isBespokeDollar = false
            var isPointRegistration = false

            //BespokeDollars
            if (binding!!.checkBoxOne.isChecked) {
                isBespokeDollar = item.acceptBespokeDollar
            }
            //PointRegistration
            if (binding!!.checkBoxTwo.isChecked) {
                isPointRegistration = item.acceptPointRegistration
            }

            if (binding!!.checkBoxTwo.isChecked && !binding!!.checkBoxOne.isChecked) {
                if (isPointRegistration) {
                    filteredResults.add(item)
                }
            }

            else if (!binding!!.checkBoxTwo.isChecked && binding!!.checkBoxOne.isChecked) {
                if (isBespokeDollar) {
                    filteredResults.add(item)
                }
            }

            else if (binding!!.checkBoxTwo.isChecked && binding!!.checkBoxOne.isChecked) {
                if (isPointRegistration && isBespokeDollar) {
                    filteredResults.add(item)
                }
            }else{
                filteredResults.add(item)
            }

        }

        // Shows the count through the result string format; a count of zero shows the plain label
        // instead.
        if (filteredResults.isNotEmpty()) {
            binding!!.root.findViewById<Button>(R.id.btn_filter).text = String.format(getHostActivity().baseContext.getString(R.string.dine_filter_list_button_result),filteredResults.size.toString())
        }else{
            binding!!.root.findViewById<Button>(R.id.btn_filter).text = getHostActivity().baseContext.getString(R.string.dine_filter_list_button)
        }

    }

    /**
     * The lazy created in init builds the view model on first call.
     */
    fun getViewModel() = viewModelLazy.value

    /**
     * True only once a successful filter response has built both adapters.
     */
    private fun adaptersReady(): Boolean =
        ::categoryFilterAdapter.isInitialized && ::buildfilterAdapter.isInitialized

    /**
     * viewModels() only registers the lazy delegate; nothing is created until getViewModel is
     * first called.
     */
    init {
        viewModelLazy = viewModels<ShopViewModel>()
    }


    /**
     * Layout callbacks bound through createAdapter and binding.filter; they read and change the
     * fragment's selections and views directly.
     */
    inner class DineFilterActions: BaseCallback(){

        /** The fragment these actions belong to (the back button calls its activity's onBackPressed). */
        fun getFragment(): DineFilterFragment = this@DineFilterFragment

        /**
         * A blank or literal "null" entry anywhere clears the whole list. For ["Cafe", ""] size1
         * is first set to 2, then the list is cleared and size1 reset to 0.
         */
        fun confirmFilters() {
            var size1 = 0
            for (i in selectedCategories) {
                if (i.isBlank() || i == "null") {
                    selectedCategories.clear()
                    size1 = 0
                    break
                }
                size1 = selectedCategories.size
            }

            var size2 = 0
            for (i in selectedBuildings) {
                if (i.isBlank() || i == "null") {
                    selectedBuildings.clear()
                    size2 = 0
                    break
                }
                size2 = selectedBuildings.size
            }

            // With nothing selected and neither box ticked, result code 10001 is sent with no data
            // instead of a bundle.
            if (selectedCategories.size == 0 && selectedBuildings.size == 0 && (!binding!!.checkBoxTwo.isChecked && !binding!!.checkBoxOne.isChecked)) {
                setResult(10001,null)
                getHostActivity().onBackPressed()
                return
            }
            val bundle = Bundle()
            // The casts succeed because both lists are either the ArrayLists from the arguments or
            // the initial ArrayList() values.
            bundle.putStringArrayList("categoryList",selectedCategories as ArrayList<String>)
            bundle.putStringArrayList("buildingList",selectedBuildings as ArrayList<String>)
            // filterNum counts only category and building selections, not the checkboxes.
            bundle.putInt("filterNum", size1 + size2)
            // The two flags are written only when true, so a reader using a false default sees
            // unticked boxes.
            if (binding!!.checkBoxTwo.isChecked) {
                bundle.putBoolean("acceptPoint",true)
            }
            if (binding!!.checkBoxOne.isChecked) {
                bundle.putBoolean("acceptBespokeDollar",true)
            }

            // The bundle is sent with result code 1001, and then the host activity handles back.
            setResult(1001, bundle)
            getHostActivity().onBackPressed()
        }

        /**
         * Because the adapter shares selectedCategories, clearing it here already empties the
         * adapter's tags; unticking the boxes can also fire the checkbox listeners set in
         * initView.
         */
        fun clearFilters() {
            selectedCategories.clear()
            selectedBuildings.clear()
            binding!!.checkBoxOne.isChecked = false
            binding!!.checkBoxTwo.isChecked = false

            // The adapters exist only after a successful load, so the chip reset is skipped before
            // that.
            if (adaptersReady()) {
                categoryFilterAdapter.clearSelection()
                // The building adapter keeps its own list of Building objects, separate from the
                // fragment's string list, so it is cleared here as well.
                buildfilterAdapter.selectedBuildings.clear()
                for (building in buildfilterAdapter.data) {
                    building.isCheck = false
                }
                buildfilterAdapter.setList(buildfilterAdapter.data)
                buildfilterAdapter.notifyDataSetChanged()
            }
            getViewModel().errorState.value = false

            binding!!.root.findViewById<Button>(R.id.btn_filter).text = getHostActivity().baseContext.getString(R.string.dine_filter_list_button)
        }

        /**
         * Each toggle flips its flag and, together with it, one view model state, the arrow icon
         * and its section divider; the state is true while expanded.
         */
        fun toggleBuildSection() {
            if (!buildExpanded) {
                getViewModel().savingState.value = true
                buildExpanded = true
                binding!!.arrowOne.setImageResource(R.drawable.icon_up)
                binding!!.root.findViewById<View>(R.id.vBuildLine).visibility = View.VISIBLE
            }else{
                getViewModel().savingState.value = false
                buildExpanded = false
                binding!!.arrowOne.setImageResource(R.drawable.icon_down)
                binding!!.root.findViewById<View>(R.id.vBuildLine).visibility = View.GONE
            }
        }

        fun toggleCategorySection() {
            if (!categoryExpanded) {
                getViewModel().loadingState.value = true
                categoryExpanded = true
                binding!!.arrowTwo.setImageResource(R.drawable.icon_up)
                binding!!.root.findViewById<View>(R.id.vCategoryLine).visibility = View.VISIBLE
            }else{
                getViewModel().loadingState.value = false
                categoryExpanded = false
                binding!!.arrowTwo.setImageResource(R.drawable.icon_down)
                binding!!.root.findViewById<View>(R.id.vCategoryLine).visibility = View.GONE
            }
        }

        fun toggleOtherSection() {
            if (!otherExpanded) {
                getViewModel().completeState.value = true
                otherExpanded = true
                binding!!.arrowThree.setImageResource(R.drawable.icon_up)
                binding!!.root.findViewById<View>(R.id.vOtherLine).visibility = View.VISIBLE
            }else{
                getViewModel().completeState.value = false
                otherExpanded = false
                binding!!.arrowThree.setImageResource(R.drawable.icon_down)
                binding!!.root.findViewById<View>(R.id.vOtherLine).visibility = View.GONE
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shows building chips whose underline reflects isCheck; taps are handled by
     * DineFilterBuildingClickListener with the item, its underline and this adapter.
     */
    class BuildingFilterAdapter(
        list: ArrayList<Building>,
        @JvmField val buildingListener: DineFilterHolder
    ) : BaseQuickAdapter<Building, BaseViewHolder>(R.layout.item_reward_filter_tag,list) {
        /**
         * Holds Building objects, not strings; clearFilters empties it along with the check flags.
         */
        @JvmField val selectedBuildings: ArrayList<Building> = ArrayList()
        override fun convert(holder: BaseViewHolder, item: Building) {
            val tvFilter: TextView = holder.getView(R.id.tv_filter)
            val vFilterLine: View = holder.getView(R.id.v_filterLine)
            tvFilter.text = item.label

            if ( item.isCheck) {
                vFilterLine.visibility = View.VISIBLE
            }else{
                // INVISIBLE rather than GONE keeps the chip's height the same whether it is
                // selected or not.
                vFilterLine.visibility = View.INVISIBLE
            }

            tvFilter.setOnClickListener (
                DineFilterBuildingClickListener(item,vFilterLine, this)
            )

        }
    }

    /**
     * Shows category chips; selectedTags and allTags are both the same list object passed as
     * tagList, normally the fragment's selectedCategories.
     */
    class CategoryFilterAdapter(
        list: MutableList<Category>,
        tagList: MutableList<String>,
        listener: TagChangeListener
    ) : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_reward_filter_tag,list) {

        val selectedTags: MutableList<String> = tagList
        @JvmField val allTags: MutableList<String> = tagList
        @JvmField val tagListener: TagChangeListener

        init {
            this.tagListener = listener
        }

        override fun convert(helper: BaseViewHolder, item: Category) {

            val tvFilter: TextView = helper.getView(R.id.tv_filter)
            val vFilterLine: View = helper.getView(R.id.v_filterLine)
            tvFilter.text = item.label

            if ( item.isCheck) {
                vFilterLine.visibility = View.VISIBLE
            }else{
                vFilterLine.visibility = View.INVISIBLE
            }

            tvFilter.setOnClickListener (
                DineFilterCategoryClickListener(item,vFilterLine, this)
            )
        }

        /**
         * Callback for a changed tag list; the fragment passes a DineTagListener as its
         * implementation.
         */
        interface TagChangeListener {
            fun onTagsChanged(tags: List<String>)
        }

        /**
         * Empties the shared tag list, unchecks every category and rebinds all rows so every
         * underline hides.
         */
        fun clearSelection() {
            selectedTags.clear()
            for (category in data) {
                category.isCheck = false
            }
            setList(data)

            notifyDataSetChanged()
        }
    }
}
