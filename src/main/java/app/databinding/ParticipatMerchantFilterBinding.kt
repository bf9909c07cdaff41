/*
 * Binds the merchant filter picker: a WalletViewModel2 flag enables or disables one view, and
 * three click listeners route to the fragment held by itemListener. Setters and the observed
 * filterActive LiveData only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the affected views. onClick reads
 * and changes the fragment's shared selection collections directly: one path counts them into a
 * result and leaves, one resets them along with the adapters showing them, and one just leaves.
 * Clicks do nothing until bindItems has supplied a listener.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import callback.ClickListener
import com.melbelix.app.R
import com.melbelix.app.bean.ParticipatMerchantFilterListConfig
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.baselib.bean.Category
import app.wallet.filter.MerchantFilterFragment
import app.viewmodel.WalletViewModel2

class ParticipatMerchantFilterBinding : PickerBinding, ClickListener.ClickHandler {

    /**
     * Dirty bits: 1 means filterActive changed, 2 the view model was set, 4 itemListener was set,
     * and 8 asks for a full rebind. It starts as -1 until the constructor sets it to 8.
     */
    var mDirtyFlags = -1L

    val rootLayout: ConstraintLayout

    /**
     * Source id 3 builds the filter result and closes the screen.
     */
    val confirmListener = ClickListener(this, 3)

    /**
     * Source id 1 only closes the screen.
     */
    val backListener = ClickListener(this, 1)

    /**
     * Source id 2 clears every selection and rebuilds the filter lists.
     */
    val resetListener = ClickListener(this, 2)

    companion object {
        // Only slots 4 and 5 come from layout ids; the constructor reads slots 0 to 3 by position.
        val idToViewMap = SparseIntArray()

        init {
            idToViewMap.put(R.id.tv_filterTile, 4)
            idToViewMap.put(R.id.rv_participatMerchant, 5)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        view, mapBindings(
            component, view, 6, null, idToViewMap
        ), component
    )

    /**
     * Slot 3 becomes titleView, slot 2 confirmView and slot 5 the list. Slot 1 is kept as
     * rootLayout because it gets a click listener. Dirty bits start at 8, so the first pass wires
     * every listener.
     */
    private constructor(view: View, objs: Array<Any?>, component: DataBindingComponent?) : super(
        view, objs[3] as TextView, objs[2] as TextView, objs[5] as RecyclerView, component
    ) {
        this.titleView.setTag(null)
        (objs[0] as RelativeLayout).setTag(null)
        this.rootLayout = objs[1] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.confirmView.setTag(null)
        setRootTag(view)
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var isLoadingCatalogValue = false
        // 11 is 8|2|1. safeUnbox turns a null view model, LiveData or value into false, so the
        // view stays disabled until filterActive holds true.
        if ((dirtyFlags and 11L) != 0L) {
            val isLoadingCatalog = if (viewModel != null) {
                viewModel.filterActive
            } else {
                null
            }
            updateLiveDataRegistration(0, isLoadingCatalog)
            isLoadingCatalogValue = ViewDataBinding.safeUnbox(isLoadingCatalog?.value)
        }

        // By source id, titleView confirms (3), rootLayout goes back (1) and confirmView resets
        // (2).
        if ((dirtyFlags and 8L) != 0L) {
            this.titleView.setOnClickListener(confirmListener)
            this.rootLayout.setOnClickListener(backListener)
            this.confirmView.setOnClickListener(resetListener)
        }
        // The view that runs the reset is enabled only while filterActive is true. The reset sets
        // it to false, which comes back through onFieldChange as bit 1 and disables the view here.
        if ((dirtyFlags and 11L) != 0L) {
            ViewBindingAdapters.setEnabled(confirmView, isLoadingCatalogValue)
        }

    }

    /**
     * Only slot 0 (filterActive) is observed, and fieldId 0 marks bit 1 so the enabled state is
     * recomputed.
     */
    public override fun onFieldChange(index: Int, `object`: Any?, fieldId: Int): Boolean {
        if (index != 0) {
            return false
        }
        return onChangeViewModelIsLoadingCatalog(`object` as MutableLiveData<*>?, fieldId)
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    private fun onChangeViewModelIsLoadingCatalog(mutableLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Id 6 sets the view model and id 2 the click target; other ids return false. onClick reads
     * itemListener only when a click happens.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (6 == variableId) {
            this.viewModel = value as WalletViewModel2?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else if (2 == variableId) {
            bindItems(value as MerchantFilterFragment.SpacingDecoration?)
        } else {
            return false
        }
        return true
    }

    override fun bindItems(listeners: MerchantFilterFragment.SpacingDecoration?) {
        this.itemListener = (listeners)
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onClick(sourceId: Int) {
        val listener: MerchantFilterFragment.SpacingDecoration?
        when (sourceId) {
            3 -> {
                listener = this.itemListener
                if (listener != null) {
                    val fragment = listener.fragment
                    val shopCategory = fragment.categoryMap
                    // total counts every selected entry across all categoryMap lists; for example,
                    // {A: [x, y], B: [z]} gives 3. A null list in the map throws at size!!.
                    val total = if (shopCategory != null) {
                        var result = 0
                        for (entry in shopCategory.entries) {
                            val list = entry.value
                            val size = list?.size
                            result += size!!
                        }
                        result
                    } else {
                        0
                    }
                    // If any category name is blank or the text "null", the whole list is cleared
                    // and counts as 0. Otherwise the count ends as the list size, and an empty
                    // list stays 0.
                    var categoriesCount = 0
                    for (categories in fragment.categoryNames) {
                        // 判断是否为空
                        if (categories.isBlank() || categories == "null") {
                            // 清除列表
                            fragment.categoryNames.clear()
                            categoriesCount = 0
                            break
                        }
                        categoriesCount = fragment.categoryNames.size
                    }

                    // Building names follow the same rule: one blank or "null" entry clears the
                    // list and gives 0.
                    var valuesCount = 0
                    for (building in fragment.buildingNames) {
                        // 判断是否为空
                        if (building.isBlank() || building == "null") {
                            // 清除列表
                            fragment.buildingNames.clear()
                            valuesCount = 0
                            break
                        }
                        valuesCount = fragment.buildingNames.size
                    }
                    // 获取已选中的筛选项数量
                    val selectCategoryAmount = fragment.categoryMap?.size

                    // 判断是否有选中的筛选项
                    if (selectCategoryAmount == 0 && fragment.categoryNames.size == 0 && fragment.buildingNames.size == 0) {
                        // Result code 5002 with no bundle is sent only when the map and both name
                        // lists are empty. A null categoryMap gives a null count, which is not 0,
                        // so that case takes the 5001 branch.
                        fragment.setResult(5002, null)
                    } else {
                        // shopFilterSize adds the three counts; for example, 3 map entries, one
                        // category name and no building names give 4. The map travels wrapped in
                        // ResponseHeaders, and a name list of another list type throws at its
                        // ArrayList cast.
                        fragment.setResult(
                            5001,
                            Bundle().apply {
                                val headers = ResponseHeaders()
                                headers.headers = fragment.categoryMap
                                // 设置传递数据
                                putSerializable("shopCategory", headers)
                                putStringArrayList("categoryList", fragment.categoryNames as ArrayList<String>)
                                putStringArrayList("buildingList", fragment.buildingNames as ArrayList<String>)
                                putInt("shopFilterSize", total + categoriesCount + valuesCount)
                            }
                        )
                    }
                    // The screen closes after the result is set, on either branch.
                    fragment.hostActivity().onBackPressed()
                }
            }

            1 -> {
                listener = this.itemListener
                if (listener != null) {
                    listener.fragment.hostActivity().onBackPressed()
                }
            }
            2 -> {
                listener = this.itemListener
                if (listener != null) {
                    val fragment = listener.fragment
                    val shopCategory = fragment.categoryMap
                    val configs = fragment.configs

                    // The shared collections are cleared in place rather than replaced, so the
                    // configs built below and anything else holding them see the empty state.
                    shopCategory?.clear()
                    fragment.categoryNames.clear()
                    fragment.buildingNames.clear()
                    configs.clear()

                    // Rebuilds four configs with indices 0 to 3, each sharing the same fragment
                    // collections.
                    repeat(4) {
                        configs.add(ParticipatMerchantFilterListConfig(it, fragment.categoryMap, fragment.buildingNames, fragment.categoryNames,
                            fragment.categories, fragment.buildings, fragment.checkedCategories))
                    }
                    fragment.merchantAdapter?.data = configs
                    fragment.merchantAdapter?.notifyDataSetChanged()
                    // data[0] exists because the four configs were just assigned. Each category
                    // and subcategory has its check flag cleared before the list goes to
                    // shopAdapter. The dine and location selections are cleared only when that
                    // category list is non-null.
                    fragment.merchantAdapter?.let { filterAnimationAdapter ->
                        val transferObjects: ArrayList<Category> = ArrayList()
                        val objects = filterAnimationAdapter.data[0].shopCategoryChangeList
                        if (objects != null) {
                            objects.forEach { result ->
                                result.isCheck = false
                                result.subCategory.forEach {
                                    it.isCheck = false
                                }
                                transferObjects.add(result)
                            }
                            // 商铺分类
                            filterAnimationAdapter.shopAdapter?.apply {
                                // 传递分类信息
                                categories = transferObjects
                                // 被选中的分类
                                selectedValues = filterAnimationAdapter.data[0].filterMap
                                // 刷新数据
                                notifyDataSetChanged()
                            }
                            // Dine Details
                            filterAnimationAdapter.dineAdapter?.clearSelection()
                            // Location
                            filterAnimationAdapter.locationAdapter?.clearSelection()
                        }
                    }
                    // Setting filterActive to false disables the reset view on the next rebind,
                    // and the title text is restored from the string resource.
                    fragment.filterViewModel.filterActive.value = false
                    fragment.binding!!.titleView.text = fragment.hostActivity().baseContext.getString(R.string.shop_filter_list_button)
                }
            }

        }
    }
}
