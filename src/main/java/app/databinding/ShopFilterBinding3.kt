/*
 * Binds the shop filter layout to a ShopFilterViewModel and a FilterToggle, sending six clicks to
 * actions on the toggle's fragment and driving view state from three LiveData flags. mapBindings
 * fills 25 slots: tagged views take 0 to 15 and id-only views take 16 to 24. Bits in mDirtyFlags
 * are 0x1 loading, 0x2 listLoading, 0x4 filterLoading, 0x8 the view model, 0x10 the handler and
 * 0x20 a full rebind. The setters and onFieldChange set these bits, and executeBindings clears and
 * acts on them. Click actions read mFilterToggle at click time, so no binding step depends on the
 * handler bit.
 */
package app.databinding

import bindingadapter.ViewBindingAdapters
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickListener
import com.melbelix.app.R
import com.melbelix.app.fragment.shop.ShopFilterFragment
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.app.weiget.ShopFilterListView
import app.viewmodel.ShopFilterViewModel
import androidx.databinding.DataBindingComponent

/**
 * The parent receives fifteen slots in this order; the property aliases below give several of them
 * screen names.
 */
class ShopFilterBinding3 private constructor(
        bindingComponent: DataBindingComponent,
        root: View,
        bindings: Array<Any?>,
) : ShopFilterBinding2(bindingComponent, root,
        bindings[15] as TextView,
        bindings[12] as CheckBox,
        bindings[10] as CheckBox,
        bindings[17] as LinearLayout,
        bindings[1] as ImageView,
        bindings[20] as ImageView,
        bindings[23] as ImageView,
        bindings[7] as View,
        bindings[14] as View,
        bindings[6] as RecyclerView,
        bindings[3] as TextView,
        bindings[2] as TextView,
        bindings[16] as TextView,
        bindings[4] as View,
        bindings[8] as View,
), ClickListener.ClickHandler {

    /**
     * Slots 16 to 24 are filled through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds))

    /**
     * Starts with all bits set, then init reduces it to the full-rebind bit 0x20.
     */
    var mDirtyFlags: Long = -1

    // Views
    val mboundView11: TextView
    val mboundView13: TextView
    val mboundView5: View
    val mboundView9: View

    /**
     * Listener ids and their views: back 1 on ivBack, reset 2 on resetButton, close 3 on
     * expandTitle, category 4 on expandArea, building 5 on otherArea and location 6 on textView2.
     */
    val onBackClickListener: ClickListener
    val onCloseClickListener: ClickListener
    val onCategoryClickListener: ClickListener
    val onResetClickListener: ClickListener
    val onLocationClickListener: ClickListener
    val onBuildingClickListener: ClickListener
    val ivBack get() = imageView1
    val resetButton get() = textView1
    val expandArea get() = divider3
    val expandDivider get() = divider1
    val otherArea get() = divider4
    val otherDivider get() = divider2
    val expandTitle get() = titleView1
    /**
     * Backed by the parent's filterHandler; outside code sets it through setFilterHandler, which
     * also marks the dirty bit.
     */
    private var mFilterToggle: ShopFilterFragment.FilterToggle?
        get() = filterHandler
        set(value) { filterHandler = value }

    init {
        // Clears the tags of the captured views once they are held.
        textView2.setTag(null)
        checkBox1.setTag(null)
        checkBox2.setTag(null)
        ivBack.setTag(null)
        expandDivider.setTag(null)
        otherDivider.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        mboundView13 = bindings[13] as TextView
        mboundView13.setTag(null)
        mboundView5 = bindings[5] as View
        mboundView5.setTag(null)
        mboundView9 = bindings[9] as View
        mboundView9.setTag(null)
        recyclerView.setTag(null)
        expandTitle.setTag(null)
        resetButton.setTag(null)
        expandArea.setTag(null)
        otherArea.setTag(null)
        setRootTag(root)

        onBackClickListener = ClickListener(this, 1)
        onCloseClickListener = ClickListener(this, 3)
        onCategoryClickListener = ClickListener(this, 4)
        onResetClickListener = ClickListener(this, 2)
        onLocationClickListener = ClickListener(this, 6)
        onBuildingClickListener = ClickListener(this, 5)

        // The first pass runs with only 0x20 set, and every mask in executeBindings includes that
        // bit.
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    override fun onClick(id: Int) {
        when (id) {
            // Back: pops the screen without setting a result; a null toggle does nothing.
            1 -> {
                // Back button
                mFilterToggle?.let { it.fragment.requireActivity().onBackPressed() }
            }
            2 -> {
                // Reset button
                mFilterToggle?.apply {
                    fragment.buildingList.clear()
                    fragment.categoryFilter?.clear()
                    fragment.binding!!.checkBox1.isChecked = false
                    fragment.binding!!.checkBox2.isChecked = false
                    fragment.filterBuildAdapter.selectedItems.clear()
                    fragment.filterBuildAdapter.data.forEach { it.isCheck = false }
                    fragment.filterBuildAdapter.setData(fragment.filterBuildAdapter.data)
                    fragment.filterBuildAdapter.notifyDataSetChanged()
                    // Assumes the container's first categories.size children are
                    // ShopFilterListView instances; any other child type throws
                    // ClassCastException.
                    for (i in 0 until fragment.categories.size) {
                        (fragment.binding!!.container.getChildAt(i) as ShopFilterListView).clearSelection()
                    }
                    // This clears filterLoading on the fragment's view model. When that is the
                    // same model bound here, the reset button loses its selected state on the next
                    // rebind.
                    fragment.viewModel.filterLoading.value = false
                    // Restores the apply button's text from the string resource.
                    fragment.binding!!.textView2.text = fragment.requireActivity().baseContext.getString(R.string.shop_filter_list_button)
                }
            }
            // The close and category clicks both toggle the expand state.
            3 -> {
                mFilterToggle?.toggleExpand()
            }
            4 -> {
                mFilterToggle?.toggleExpand()
            }
            5 -> {
                mFilterToggle?.apply {
                    // pendingRefresh and listLoading flip together, and the arrow icon follows
                    // them. For example, from false, one click sets both to true and shows
                    // icon_up, and a second click reverts to false and icon_down.
                    if (fragment.pendingRefresh) {
                        fragment.viewModel.listLoading.value = false
                        fragment.pendingRefresh = false
                        fragment.binding!!.imageView3.setImageResource(R.drawable.icon_down)
                    } else {
                        fragment.viewModel.listLoading.value = true
                        fragment.pendingRefresh = true
                        fragment.binding!!.imageView3.setImageResource(R.drawable.icon_up)
                    }
                }
            }
            6 -> {
                // Apply filters
                mFilterToggle?.apply {
                    // A blank or "null" entry empties the whole building list
                    var buildCount = 0
                    // An empty list counts 0 and a clean list counts its size. Any blank or "null"
                    // entry clears the list and counts 0, even after valid entries.
                    for (building in fragment.buildingList) {
                        if (building.isNullOrBlank() || building == "null") {
                            fragment.buildingList.clear()
                            buildCount = 0
                            break
                        } else {
                            buildCount = fragment.buildingList.size
                        }
                    }

                    var typeCount = 0
                    // typeCount sums the size of each category entry's list; a null map adds
                    // nothing.
                    fragment.categoryFilter?.let { filter ->
                        for ((_, value) in filter) {
                            typeCount += value?.size!!
                        }
                    }

                    // checkBox2 stands for acceptPoint and checkBox1 for acceptBespokeDollar, here
                    // and in the bundle.
                    val pointCount = if (fragment.binding!!.checkBox2.isChecked) 1 else 0
                    val dollarCount = if (fragment.binding!!.checkBox1.isChecked) 1 else 0

                    // Nothing selected: cancel instead of applying
                    if (fragment.categoryFilter?.size == 0 && fragment.buildingList.size == 0) {
                        if (!fragment.binding!!.checkBox1.isChecked && !fragment.binding!!.checkBox2.isChecked) {
                            fragment.setResult(10002, null)
                            fragment.requireActivity().onBackPressed()
                            // Because apply is inline, return leaves onClick itself, so no bundle
                            // is built.
                            return
                        }
                    }

                    val bundle = Bundle().apply {
                        val header = ResponseHeaders()
                        header.headers = fragment.categoryFilter
                        // joinToString uses ", " as the separator, so ["A", "B"] becomes "A, B".
                        putString("shopBuilding", fragment.buildingList.joinToString())
                        // The category map travels wrapped in a ResponseHeaders, stored as
                        // Serializable.
                        putSerializable("shopCategory", header)
                        // Example: categories {x: [a, b], y: [c]}, one building and checkBox2
                        // checked give 3 + 1 + 1 + 0 = 5.
                        putInt("shopFilterSize", (typeCount + buildCount + pointCount + dollarCount))
                        if (fragment.binding!!.checkBox2.isChecked) {
                            putBoolean("acceptPoint", true)
                        }
                        if (fragment.binding!!.checkBox1.isChecked) {
                            putBoolean("acceptBespokeDollar", true)
                        }
                    }

                    fragment.setResult(1002, bundle)
                    fragment.requireActivity().onBackPressed()
                }
            }
            else -> {
            }
        }
    }

    override fun executeBindings() {
        val flags: Long

        // Snapshots and clears the bits under the lock, so changes that arrive during the bind
        // wait for the next pass.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }

        val isLoading: Boolean
        val isListLoading: Boolean
        val filterLoading: Boolean

        val viewModel = filterViewModel

        // 0x2f covers all three LiveData bits plus the view model and full-rebind bits; outside it
        // every flag stays false.
        if (flags and 0x2fL != 0L) {
            // Each mask is one LiveData bit plus 0x8 and 0x20: 0x29 for loading, 0x2a for
            // listLoading and 0x2c for filterLoading. Registering at local ids 0, 1 and 2 routes
            // later changes to the matching onFieldChange branch, and a null model or value reads
            // as false.
            if (flags and 0x29L != 0L) {
                val loading: MutableLiveData<Boolean>? = viewModel?.loading
                updateLiveDataRegistration(0, loading)
                isLoading = safeUnbox(loading?.value)
            } else {
                isLoading = false
            }
            if (flags and 0x2aL != 0L) {
                val listLoading: MutableLiveData<Boolean>? = viewModel?.listLoading
                updateLiveDataRegistration(1, listLoading)
                isListLoading = safeUnbox(listLoading?.value)
            } else {
                isListLoading = false
            }
            if (flags and 0x2cL != 0L) {
                val filterLoadingData: MutableLiveData<Boolean>? = viewModel?.filterLoading
                updateLiveDataRegistration(2, filterLoadingData)
                filterLoading = safeUnbox(filterLoadingData?.value)
            } else {
                filterLoading = false
            }
        } else {
            isLoading = false
            isListLoading = false
            filterLoading = false
        }
        // Listeners are attached only on a full rebind.
        if (flags and 0x20L != 0L) {
            textView2.setOnClickListener(onLocationClickListener)
            ivBack.setOnClickListener(onBackClickListener)
            expandTitle.setOnClickListener(onCloseClickListener)
            resetButton.setOnClickListener(onResetClickListener)
            expandArea.setOnClickListener(onCategoryClickListener)
            otherArea.setOnClickListener(onBuildingClickListener)
        }
        // listLoading, which the building click flips, drives the checkbox section and its
        // divider.
        if (flags and 0x2aL != 0L) {
            ViewBindingAdapters.setVisibility(checkBox1, isListLoading)
            ViewBindingAdapters.setVisibility(checkBox2, isListLoading)
            ViewBindingAdapters.setVisibility(otherDivider, isListLoading)
            ViewBindingAdapters.setVisibility(mboundView11, isListLoading)
            ViewBindingAdapters.setVisibility(mboundView13, isListLoading)
            ViewBindingAdapters.setVisibility(mboundView9, isListLoading)
        }
        // loading drives the recycler view and its dividers.
        if (flags and 0x29L != 0L) {
            ViewBindingAdapters.setVisibility(expandDivider, isLoading)
            ViewBindingAdapters.setVisibility(mboundView5, isLoading)
            ViewBindingAdapters.setVisibility(recyclerView, isLoading)
        }
        // The reset button's selected state follows filterLoading.
        if (flags and 0x2cL != 0L) {
            ViewBindingAdapters.setSelected(resetButton, filterLoading)
        }
    }

    /**
     * Goes back to just 0x20, which every mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Any set bit means a rebind is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Local ids 0, 1 and 2 are loading, listLoading and filterLoading, and they set bits 0x1, 0x2
     * and 0x4. Only fieldId 0 counts; anything else returns false.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Id 6 is the view model (bit 0x8) and id 2 is the handler, passed on to setFilterHandler;
     * unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 == variableId) {
            filterViewModel = variable as ShopFilterViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            notifyPropertyChanged(6)
            requestRebind()
            return true
        }
        if (2 == variableId) {
            setFilterHandler(variable as ShopFilterFragment.FilterToggle?)
            return true
        }
        return false
    }

    /**
     * Sets bit 0x10, which executeBindings never tests; the new toggle takes effect on the next
     * click.
     */
    override fun setFilterHandler(filterToggle: ShopFilterFragment.FilterToggle?) {
        mFilterToggle = filterToggle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    companion object {
        /**
         * Maps id-only views to slots 16 to 24; slots 16, 17, 20 and 23 of these are passed to the
         * parent constructor.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_filterTile, 16)
            sViewsWithIds.put(R.id.container, 17)
            sViewsWithIds.put(R.id.tv_location, 18)
            sViewsWithIds.put(R.id.iv_location, 19)
            sViewsWithIds.put(R.id.iv_building, 20)
            sViewsWithIds.put(R.id.vBuilding, 21)
            sViewsWithIds.put(R.id.tv_other, 22)
            sViewsWithIds.put(R.id.iv_other, 23)
            sViewsWithIds.put(R.id.vOther, 24)
        }
    }
}
