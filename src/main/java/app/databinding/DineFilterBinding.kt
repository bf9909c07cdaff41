/*
 * Binds the dine filter layout to a ShopViewModel and a FilterResetAction, and turns three view
 * clicks into filter actions on the handler's fragment. mapBindings fills a six-slot array: tagged
 * views take slots 0 to 3, and the two id-only views take slots 4 and 5. Bits in mDirtyFlags
 * record what changed: 0x1 the errorState LiveData, 0x2 the view model, 0x4 the handler and 0x8 a
 * full rebind. setVariable, onFieldChange and invalidateAll set these bits, and executeBindings
 * consumes them. Clicks read mHandler at click time, so swapping the handler needs no rebind.
 */
package app.databinding

import bindingadapter.ViewBindingAdapters
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import callback.ClickListener
import com.melbelix.app.R
import app.dine.DineFilterFragment2
import app.viewmodel.ShopViewModel
import androidx.databinding.DataBindingComponent

/**
 * Slots 3, 2 and 4 of the mapped array go to the parent as its three text views, in that order.
 */
class DineFilterBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
) : TextTripleBinding(bindingComponent, root,
        bindings[3] as TextView,
        bindings[2] as TextView,
        bindings[4] as TextView,
), ClickListener.ClickHandler {

    /**
     * Slots 4 and 5 are filled through sViewsWithIds rather than by tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * Starts with every bit set, but init narrows it to the full-rebind bit 0x8 before the first
     * rebind.
     */
    var mDirtyFlags: Long = -1

    // The tagged views and variables under the names this binding and its fragment read.
    val confirmButton get() = textView1
    val resetButton get() = textView2
    val tvTitle get() = textView3
    val tvResult get() = textView1
    var mHandler: DineFilterFragment2.FilterResetAction?
        get() = handler
        set(value) { handler = value }
    var mNormalViewModel: ShopViewModel?
        get() = viewModel
        set(value) { viewModel = value }

    // Views
    val mboundView1: ConstraintLayout

    /**
     * Each listener forwards to onClick with its own id: onCloseClickListener (1) goes on
     * mboundView1, onBuildingClickListener (2) on resetButton and onCategoryClickListener (3) on
     * confirmButton.
     */
    val onCategoryClickListener: ClickListener
    val onBuildingClickListener: ClickListener
    val onCloseClickListener: ClickListener

    init {
        // Clears the tags of the captured views once they are held.
        confirmButton.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.setTag(null)
        resetButton.setTag(null)
        setRootTag(root)

        onCategoryClickListener = ClickListener(this, 3)
        onBuildingClickListener = ClickListener(this, 2)
        onCloseClickListener = ClickListener(this, 1)

        // Only the full-rebind bit is set, so the first executeBindings attaches the listeners and
        // reads errorState.
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onClick(id: Int) {
        when (id) {
            // Close: when no filter is active the handler clears everything first, and the screen
            // is popped either way; with a null handler nothing happens.
            1 -> {
                mHandler?.let { handler ->
                    val f = handler.fragment

                    if (!f.hasActiveFilters) {
                        handler.clearAllFilters()
                    }

                    f.requireActivity().onBackPressed()
                }
            }
            2 -> {
                // Reset button
                mHandler?.clearAllFilters()
            }
            3 -> {
                // Apply filters
                mHandler?.let { handler ->
                    val f = handler.fragment

                    // A blank or "null" entry empties the whole list
                    var categoryCount = 0
                    // Both lists are counted the same way. An empty list stays 0, a clean list
                    // ends at its size, and any blank or "null" tag clears the list and forces 0,
                    // even after valid tags. For example, ["a", "b"] gives 2 while ["a", ""] gives
                    // 0.
                    for (tag in f.categoryTags) {
                        if (tag.isBlank() || tag == "null") {
                            f.categoryTags.clear()
                            categoryCount = 0
                            break
                        } else {
                            categoryCount = f.categoryTags.size
                        }
                    }

                    var buildingCount = 0
                    for (tag in f.buildingTags) {
                        if (tag.isBlank() || tag == "null") {
                            f.buildingTags.clear()
                            buildingCount = 0
                            break
                        } else {
                            buildingCount = f.buildingTags.size
                        }
                    }

                    val pointCount = if (f.acceptPoint) 1 else 0
                    val dollarCount = if (f.acceptBespokeDollar) 1 else 0

                    // With nothing to apply, the result is 10001 with no data. Otherwise it is
                    // 1001 with both lists, the flags and filterNum; for example, 2 categories, 1
                    // building and acceptPoint give filterNum 4.
                    if (f.categoryTags.size == 0 && f.buildingTags.size == 0 && !f.acceptPoint && !f.acceptBespokeDollar) {
                        f.setResult(10001, null)
                    } else {
                        val bundle = Bundle().apply {
                            // These casts require the tag lists to be ArrayList instances, or they
                            // throw ClassCastException.
                            putStringArrayList("categoryList", f.categoryTags as ArrayList<String>)
                            putStringArrayList("buildingList", f.buildingTags as ArrayList<String>)
                            putInt("filterNum", categoryCount + buildingCount + pointCount + dollarCount)

                            // Flags that are off are left out of the bundle rather than stored as
                            // false.
                            if (f.acceptPoint) {
                                putBoolean("acceptPoint", true)
                            }

                            if (f.acceptBespokeDollar) {
                                putBoolean("acceptBespokeDollar", true)
                            }

                            putBoolean("isFilter", true)
                        }

                        f.setResult(1001, bundle)
                    }
                    // Runs after either result, so applying always closes the screen.
                    f.requireActivity().onBackPressed()
                }
            }
            else -> {
            }
        }
    }

    override fun executeBindings() {
        val flags: Long

        // Snapshots and clears the bits under the lock, so changes that arrive during the bind are
        // kept for the next pass.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }

        val fVMGetErrorStateObs: Boolean
        val viewModel = mNormalViewModel

        // 0xb covers errorState (0x1), the view model (0x2) and a full rebind (0x8).
        // Re-registering at local field 0 routes later errorState changes to onFieldChange, and a
        // null model or value reads as false.
        if (flags and 0xbL != 0L) {
            val errorState: MutableLiveData<Boolean>? = viewModel?.errorState
            updateLiveDataRegistration(0, errorState)
            fVMGetErrorStateObs = safeUnbox(errorState?.value)
        } else {
            fVMGetErrorStateObs = false
        }
        // Listeners are attached only on the full-rebind bit.
        if (flags and 0x8L != 0L) {
            confirmButton.setOnClickListener(onCategoryClickListener)
            mboundView1.setOnClickListener(onCloseClickListener)
            resetButton.setOnClickListener(onBuildingClickListener)
        }
        if (flags and 0xbL != 0L) {
            // The reset button's selected state follows errorState.
            ViewBindingAdapters.setSelected(resetButton, fVMGetErrorStateObs)
        }
    }

    /**
     * Resets to just the full-rebind bit, which every branch of executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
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
     * Only local field 0 (errorState) with fieldId 0 marks bit 0x1; anything else returns false
     * and schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Id 6 is the view model (bit 0x2) and id 2 is the handler (bit 0x4); other ids return false
     * to show they were not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (6 == variableId) {
            mNormalViewModel = variable as ShopViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(6)
            requestRebind()
            return true
        }
        if (2 == variableId) {
            mHandler = variable as DineFilterFragment2.FilterResetAction?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps the two untagged views' ids to their slots in the mapped array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_filterTile, 4)
            sViewsWithIds.put(R.id.rv_dineFilter, 5)
        }
    }
}
