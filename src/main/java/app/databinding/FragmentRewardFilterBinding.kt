/*
 * Binds a reward filter layout to a RewardViewModel and a ResetFilterAction presenter. The view
 * model's loading LiveData drives the visibility of the reset label, and three clicks close, reset
 * or apply the filter. Setters and the LiveData callback set dirty bits that executeBindings
 * consumes under the lock, attaching the click listeners only on the initial or invalidate pass.
 * Apply counts the chosen categories, date range and point range, returns them to the fragment as
 * a result and then goes back.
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
import app.reward.RewardFilterFragment
import app.viewmodel.RewardViewModel
import androidx.databinding.DataBindingComponent

class FragmentRewardFilterBinding private constructor(f: DataBindingComponent?, view: View, os: Array<Any?>) : TwoTextBinding2(f, view, os[3] as TextView, os[2] as TextView), ClickListener.ClickHandler {
    /**
     * 0x8 is part of every mask in executeBindings, so this redoes the visibility and reattaches
     * the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Marks the dirty bit of the live data field that changed
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Slot 0 is the loading LiveData; its change sets 0x1, and any other slot or field id
        // returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                    return true
                }
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var bResult = true
        // Id 6 stores the view model and sets 0x2; id 2 is delegated to setPresenter; any other id
        // is reported as not handled.
        if (6 == variableId) {
            viewModel = variable as RewardViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else if (2 == variableId) {
            setPresenter(variable as RewardFilterFragment.ResetFilterAction?)
        } else {
            bResult = false
        }
        return bResult
    }

    /**
     * Bit 0x4 is tested by no branch of executeBindings; the presenter is only read inside
     * onClick.
     */
    override fun setPresenter(presenter: RewardFilterFragment.ResetFilterAction?) {
        this.presenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun executeBindings() {
        var viewModelLoading: MutableLiveData<Boolean>? = null
        var viewModelLoadingGetValue: Boolean? = null
        var viewModelLoadingUnboxed = false
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        // 0xB joins a loading change (0x1), a new view model (0x2) and the initial pass (0x8); a
        // null view model, LiveData or value unboxes to false, which is what setVisible receives.
        if (dirtyFlags and 0xBL != 0L) {
            if (viewModel != null) {
                viewModelLoading = viewModel.loading
            }
            updateLiveDataRegistration(0, viewModelLoading)

            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.value
            }
            viewModelLoadingUnboxed = safeUnbox(viewModelLoadingGetValue)
        }
        if (dirtyFlags and 0x8L != 0L) {
            this.tvApply.setOnClickListener(applyCallback)
            this.container.setOnClickListener(closeCallback)
            this.tvReset.setOnClickListener(clearCallback)
        }
        if (dirtyFlags and 0xBL != 0L) {
            ViewBindingAdapters.setVisible(tvReset, viewModelLoadingUnboxed)
        }
    }

    // Listener Stub Implementations
    // callback impls
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            // When the fragment's isFiltered is false, closing resets the selections first; in
            // both cases the activity then goes back.
            1 -> {
                // Click close
                val presenter = presenter
                if (presenter != null) {
                    val fragment = presenter.fragment
                    if (!fragment.isFiltered) {
                        presenter.reset()
                    }
                    fragment.requireActivity().onBackPressed()
                }
            }
            2 -> {
                // Click reset
                val presenter1 = presenter
                if (presenter1 != null) {
                    presenter1.reset()


                }
            }
            3 -> {
                // Click apply
                val presenter2 = presenter
                if (presenter2 != null) {
                    val fragment2 = presenter2.fragment
                    val category: MutableList<String> = fragment2.selectCategoryList

                    var catSelectSize = 0

                    // A blank or "null" entry empties the whole list and stops the count at 0;
                    // otherwise the count ends as the list size. So [a, b] gives 2, [a, ""] gives
                    // 0 with the list cleared, and an empty list gives 0.
                    loop@ for (string in category) {
                        if (string.isBlank() || string == "null") {
                            fragment2.selectCategoryList.clear()
                            catSelectSize = 0
                            break@loop
                        } else {
                            catSelectSize = fragment2.selectCategoryList.size
                        }
                    }
                    var dateNum = 0
                    var pointNum = 0
                    // A date range or a point range counts as one filter whether one or both of
                    // its ends are given.
                    if (fragment2.startDateText.isNotEmpty() || fragment2.endDateText.isNotEmpty()) {
                        dateNum = 1
                    }
                    if (fragment2.pointFrom.isNotEmpty() || fragment2.pointTo.isNotEmpty()) {
                        pointNum = 1
                    }

                    // With nothing chosen the fragment gets result 20001 and no bundle; otherwise
                    // it gets 2001 with the selections, so two categories plus only a start date
                    // give filterNum 3.
                    if ((fragment2.selectCategoryList.size + dateNum + pointNum) == 0
                        && fragment2.startDateText.isEmpty()
                        && fragment2.endDateText.isEmpty()
                        && fragment2.pointFrom.isEmpty()
                        && fragment2.pointTo.isEmpty()
                    ) {
                        fragment2.setFragmentResult(20001, null)
                    } else {
                        val bundle = Bundle()
                        val categorySelectList = fragment2.selectCategoryList
                        bundle.putStringArrayList("categorySelectList", categorySelectList as ArrayList<String>)
                        bundle.putInt("filterNum", catSelectSize + dateNum + pointNum)
                        bundle.putString("point_from", fragment2.pointFrom)
                        bundle.putString("point_to", fragment2.pointTo)
                        bundle.putString("startDate", fragment2.startDateText)
                        bundle.putString("endDate", fragment2.endDateText)
                        bundle.putBoolean("isFilter", true)


                        fragment2.setFragmentResult(2001, bundle)
                    }
                    // Goes back after either result has been set.
                    fragment2.requireActivity().onBackPressed()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every bit is set until the init block narrows it to 0x8.
     */
    var dirtyFlags: Long = -1
    /**
     * The os[1] layout, which receives the close listener.
     */
    val container: ConstraintLayout

    val clearCallback: ClickListener
    val applyCallback: ClickListener
    val closeCallback: ClickListener
    private var viewModel: RewardViewModel?
        get() = mViewModel
        set(value) { mViewModel = value }
    private var presenter: RewardFilterFragment.ResetFilterAction?
        get() = mPresenter
        /**
         * The setter gets its own JVM name because its default name, setPresenter, would clash
         * with the override above.
         */
        @JvmName("assignPresenter") set(value) { mPresenter = value }
    /**
     * The base class's labelText and valueText, used as the apply and reset labels.
     */
    val tvApply get() = labelText
    val tvReset get() = valueText

    /**
     * Maps the root's views into 6 slots and hands the array to the primary constructor.
     */
    constructor(f: DataBindingComponent?, root: View) : this(f, root, mapBindings(f, root, 6, null, sViewsWithIds))

    /**
     * Callbacks are created with ids 1 close, 2 clear and 3 apply, and only attached on the first
     * pass that the 0x8 flag and requestRebind schedule here.
     */
    init {
        tvApply.setTag(null)
        (os[0] as RelativeLayout).setTag(null)
        container = os[1] as ConstraintLayout
        container.setTag(null)
        tvReset.setTag(null)
        setRootTag(view)
        clearCallback = ClickListener(this, 2)
        applyCallback = ClickListener(this, 3)
        closeCallback = ClickListener(this, 1)
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * Maps the two views without binding expressions, tv_filterTile and rv_rewardFilter, to slots
     * 4 and 5 of the array mapBindings fills.
     */
    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tv_filterTile, 4)
            sViewsWithIds.put(R.id.rv_rewardFilter, 5)
        }
    }

}
