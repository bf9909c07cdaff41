/*
 * Binds the shop filter layout: it attaches click handlers to three views and shows the view
 * model's filterLoading LiveData as the selected state of secondText. Pending work is kept as bits
 * in mDirtyFlags under a lock (1 loading value, 2 view model, 4 item, 8 full rebind), and
 * executeBindings consumes those bits in one pass. A ResetFilterAction must be supplied through
 * setVariable or setItem before clicks do anything, because every onClick branch goes through item
 * and reads or writes filter state on item.fragment.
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
import bindingadapter.ViewBindingAdapters
import shop.ShopFilterFragment.ResetFilterAction
import app.viewmodel.ShopFilterViewModel
import callback.ClickListener
import com.melbelix.app.R
import com.melbelix.app.utils.ResponseHeaders

class ShopFilterBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PasswordBaseBinding(
    bindingComponent, root,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[4] as TextView
),
    ClickListener.ClickHandler {
    val container: ConstraintLayout
    /**
     * Bit set of pending work; it is read and written only inside synchronized(this), so setter
     * calls and executeBindings do not lose each other's bits.
     */
    var mDirtyFlags: Long
    private var viewModel: ShopFilterViewModel?
        get() = mViewModel
        set(value) { mViewModel = value }
    private var item: ResetFilterAction?
        get() = mItem
        @JvmName("assignItem") set(value) { mItem = value }

    val filterClickListener: ClickListener
    val applyClickListener: ClickListener
    val resetClickListener: ClickListener

    /**
     * mapBindings fills a six-slot array from the view, using viewIdMap for views found by id, and
     * the private constructor takes its views from those slots.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, mapBindings(
            bindingComponent, view, 6, null,
            viewIdMap
        )
    )

    init {
        this.firstText.tag = null
        (bindings[0] as RelativeLayout).tag = null
        container = bindings[1] as ConstraintLayout
        container.tag = null
        secondText.tag = null
        setRootTag(root)
        // The id given to each listener selects the onClick branch: 3 on firstText applies the
        // filter, 1 on container closes the screen, and 2 on secondText only resets.
        filterClickListener = ClickListener(this, 3)
        applyClickListener = ClickListener(this, 1)
        resetClickListener = ClickListener(this, 2)
        synchronized(this) {
            // Starting at 8 makes the first executeBindings attach the click listeners and read
            // filterLoading.
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough here: 8 and 11 is nonzero, so loading is re-read, and the
            // listener block runs as well.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 6 is the view model, and bit 2 makes the next pass re-read filterLoading from it; ids
        // other than 6 and 2 return false.
        if (6 == variableId) {
            viewModel = variable as ShopFilterViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else if (2 == variableId) {
            setItem(variable as ResetFilterAction?)
        } else {
            return false
        }
        return true
    }

    override fun setItem(Item: ResetFilterAction?) {
        item = Item
        // Bit 4 lies outside mask 11 and outside 8, so a new item changes no view; item is read
        // only later, inside onClick.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Slot 0 is the filterLoading LiveData registered in executeBindings.
        if (localFieldId == 0) {
            return onChangeViewModelFilterLoading(obj as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelFilterLoading(
        viewModelFilterLoading: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the observed object itself changed; setting bit 1 and returning true
        // lets the binding base class schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        val viewModel = this.viewModel
        var viewModelFilterLoading = false
        var viewModelFilterLoading1: MutableLiveData<Boolean>? = null
        var liveDataValue: Boolean?

        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views
            // update set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        // Mask 11 is bits 1, 2 and 8. Example: after setVariable(6, vm) the flags are 2, and 2 and
        // 11 is 2, so filterLoading is re-read.
        val updateLiveDataRegistration1: Long = dirtyFlags and 11
        if (updateLiveDataRegistration1 != 0L) {
            viewModelFilterLoading1 = viewModel?.filterLoading
            // Points slot 0 at the current LiveData. With a null view model the LiveData is null,
            // and safeUnbox turns the missing value into false.
            updateLiveDataRegistration(0, viewModelFilterLoading1)
            liveDataValue = viewModelFilterLoading1?.value
            viewModelFilterLoading = safeUnbox(liveDataValue)
        }
        // Listeners are attached only on a full rebind, which happens at construction or after
        // invalidateAll.
        if ((dirtyFlags and 8L) != 0L) {
            firstText.setOnClickListener(filterClickListener)
            container.setOnClickListener(applyClickListener)
            secondText.setOnClickListener(resetClickListener)
        }

        if (updateLiveDataRegistration1 != 0L) {
            ViewBindingAdapters.setSelected(secondText, viewModelFilterLoading)
        }
    }

    companion object {
        /**
         * Maps two layout view ids to binding slots 4 and 5 when mapBindings fills the array.
         */
        val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(R.id.tv_filterTile, 4)
            viewIdMap.put(R.id.rv_shopFilter, 5)
        }
    }

    override fun onClick(view: Int) {
        when (view) {
            1 -> {
                // close, resetting first when no filter is active
                item?.let {
                    // Resets only when no filter is active, then closes in both cases; with a null
                    // item nothing happens.
                    if (!it.fragment.hasActiveFilter) {
                        it.resetFilters()
                    }
                    it.fragment.requireActivity().onBackPressed()
                }
            }

            2 -> {
                // reset without closing
                item?.resetFilters()
            }

            3 -> {
                // apply
                item?.let {
                    var categoryFilterMapSize = 0
                    var buildingNameSize = 0
                    var bespokeDollar = 0
                    var point = 0
                    // One blank or literal "null" entry empties the whole list and counts 0;
                    // otherwise the count is the list size. Example: ["A","B"] counts 2, and
                    // ["A",""] is cleared and counts 0.
                    for (name in it.fragment.buildingTag) {
                        if (name.isBlank() || name == "null") {
                            it.fragment.buildingTag.clear()
                            buildingNameSize = 0
                            break
                        } else {
                            buildingNameSize = it.fragment.buildingTag.size
                        }
                    }
                    if (it.fragment.categoryFilterMap != null) {
                        // Counts the individual selected values across all categories: {a:[x,y],
                        // b:[z]} gives 3.
                        it.fragment.categoryFilterMap?.entries?.iterator()
                            ?.forEach { entry ->
                                categoryFilterMapSize += entry.value?.size!!
                            }
                    }
                    if (it.fragment.acceptPoint) {
                        point = 1
                    }
                    if (it.fragment.acceptBespokeDollar) {
                        bespokeDollar = 1
                    }
                    // With nothing selected the result is 10002 with no data. A null
                    // categoryFilterMap makes the size check false, so that case takes the bundle
                    // branch.
                    if (it.fragment.categoryFilterMap?.size == 0 && it.fragment.buildingTag.size == 0 && !it.fragment.acceptBespokeDollar && !it.fragment.acceptPoint) {
                        it.fragment.setResult(10002, null)
                    } else {
                        val bundle = Bundle()
                        val headers = ResponseHeaders()
                        headers.headers = it.fragment.categoryFilterMap
                        bundle.putStringArrayList("shopBuilding", it.fragment.buildingTag as ArrayList<String>)
                        bundle.putSerializable("shopCategory", headers)
                        bundle.putBoolean("isFilter", true)
                        // Total count: point accepted (1), no bespoke dollar (0), 3 category
                        // values and 2 buildings give 6.
                        bundle.putInt(
                            "shopFilterSize",
                            point + bespokeDollar + categoryFilterMapSize + buildingNameSize
                        )
                        if (it.fragment.acceptPoint) {
                            bundle.putBoolean("acceptPoint", true)
                        }
                        if (it.fragment.acceptBespokeDollar) {
                            bundle.putBoolean("acceptBespokeDollar", true)
                        }
                        it.fragment.setResult(1002, bundle)
                    }
                    // Closes the screen after either result has been set.
                    it.fragment.requireActivity().onBackPressed()
                }
            }
        }
    }
}
