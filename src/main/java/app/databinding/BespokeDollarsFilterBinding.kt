/*
 * Binds a filter screen's views to a WalletViewModel2 and sends its clicks back to the fragment
 * exposed by a FilterPageListener. Setting the view model or the listener, or a change in one of
 * four observed Boolean LiveData fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits and updates only the views they select. Clicks go the
 * other way: each ClickListener carries a number that onClick dispatches on, and the toggle cases
 * write the LiveData, which comes back through onFieldChange to show or hide sections.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.melbelix.app.R
import com.melbelix.app.fragment.wallet.BespokeDollarsFilterFragment
import com.melbelix.app.utils.ResponseHeaders
import bindingadapter.ViewBindingAdapters as BindingAdapters
import callback.ClickListener
import app.viewmodel.WalletViewModel2
import androidx.databinding.DataBindingComponent

/**
 * The private constructor receives the view array produced by mapBindings, and fixed slots of it
 * are handed to BaseFilterBinding. The init block below reads further slots, so this constructor
 * and the public one must agree on that array layout.
 */
class BespokeDollarsFilterBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, sParentBinding: Array<Any?>) :
    BaseFilterBinding(bindingComponent, root,
            sParentBinding[5] as LinearLayout,
            sParentBinding[21] as ImageView,
            sParentBinding[18] as ImageView,
            sParentBinding[24] as ImageView,
            sParentBinding[10] as View,
            sParentBinding[6] as View,
            sParentBinding[14] as View,
            sParentBinding[9] as RecyclerView,
            sParentBinding[13] as RecyclerView,
            sParentBinding[15] as TextView), ClickListener.ClickHandler {
    /**
     * Starts at -1 with every bit set, but the init block overwrites it with 0x40 before the first
     * bind. All reads and writes happen under synchronized(this), because changes can arrive while
     * executeBindings is clearing it.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val ivBack: ImageView
    @JvmField
    val mViewBuildingSection: View
    @JvmField
    val mLayoutLocation: View
    @JvmField
    val tvReset: TextView
    @JvmField
    val mViewCategorySection: View
    @JvmField
    val mLayoutCategory: View
    @JvmField
    val mViewDivider: View
    @JvmField
    val mLayoutBuilding: View

    /**
     * Each listener wraps this binding with a fixed number, and that number is the case that
     * onClick takes for the view it is attached to.
     */
    @JvmField
    val applyListener: ClickListener
    @JvmField
    val buildingToggleListener: ClickListener
    @JvmField
    val resetListener: ClickListener
    @JvmField
    val locationToggleListener: ClickListener
    @JvmField
    val categoryToggleListener: ClickListener
    @JvmField
    val backListener: ClickListener
    private var viewModel: WalletViewModel2?
        get() = mViewModel
        set(value) { mViewModel = value }
    private var fragmentActions: BespokeDollarsFilterFragment.FilterPageListener?
        get() = mListener
        set(value) { mListener = value }

    /**
     * Maps 26 view slots. Views listed in sViewsWithIds have no binding expressions and land at
     * indices 16 to 25.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds))

    /**
     * Sets only the full-rebind bit 0x40, which every mask in executeBindings includes, so the
     * next pass rereads all LiveData and reattaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Reports pending work while any bit remains set, including the listener bit that
     * executeBindings never tests; executeBindings zeroes the whole field.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts variable id 6 as the view model and id 2 as the listener. Any other id returns
     * false, so the caller knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            // Swapping the view model sets 0x10, which every LiveData mask includes, so all four
            // fields are re-registered against the new instance.
            viewModel = variable as WalletViewModel2?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or FLAG_VIEWMODEL
            }
            notifyPropertyChanged(6)
            super.requestRebind()
        } else if (2 == variableId) {
            setListener(variable as BespokeDollarsFilterFragment.FilterPageListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The listener is read only when a click happens, so the bit set here selects no view update
     * in executeBindings. It only causes a rebind pass.
     */
    override fun setListener(Listener: BespokeDollarsFilterFragment.FilterPageListener?) {
        fragmentActions = Listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or FLAG_LISTENER
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot that updateLiveDataRegistration used for that LiveData. Returning
     * true tells the framework that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            CATEGORY_EXPANDED -> categoryExpanded(`object` as MutableLiveData<Boolean>?, fieldId)
            LOCATION_EXPANDED -> locationExpanded(`object` as MutableLiveData<Boolean>?, fieldId)
            BUILDING_EXPANDED -> buildingExpanded(`object` as MutableLiveData<Boolean>?, fieldId)
            RESET_ENABLE -> resetEnable(`object` as MutableLiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    /**
     * Only fieldId 0, a change of the LiveData's whole value, marks the section dirty. Other field
     * ids are ignored and return false, and the same rule holds for the three handlers below.
     */
    private fun categoryExpanded(objectCategoryExpanded: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or FLAG_CATEGORY_EXPANDED
            }
            return true
        }
        return false
    }

    private fun locationExpanded(objectLocationExpanded: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or FLAG_LOCATION_EXPANDED
            }
            return true
        }
        return false
    }

    private fun buildingExpanded(objectBuildingExpanded: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or FLAG_BUILDING_EXPANDED
            }
            return true
        }
        return false
    }

    private fun resetEnable(objectResetEnable: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or FLAG_RESET_ENABLE
            }
            return true
        }
        return false
    }

    /**
     * Each Boolean defaults to false, so a missing view model or a null LiveData value hides the
     * matching views.
     */
    override fun executeBindings() {
        var javaLangBooleanCategoryExpandedGetValue = false
        var javaLangBooleanLocationExpandedGetValue = false
        var javaLangBooleanBuildingExpandedGetValue = false
        var javaLangBooleanResetEnableGetValue = false
        val dirtyFlags: Long
        // Taking the bits and zeroing them under the lock means that a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModelCategoryExpanded: MutableLiveData<Boolean>?
        val viewModelLocationExpanded: MutableLiveData<Boolean>?
        val viewModelBuildingExpanded: MutableLiveData<Boolean>?
        val viewModelResetEnable: MutableLiveData<Boolean>?
        // Bits 0x1-0x8 mark the LiveData fields, 0x10 the view model and 0x40 a full rebind
        if (dirtyFlags and 0x5fL != 0L) {
            // 0x51 is the category bit 0x1 plus the view-model bit 0x10 plus the full-rebind bit
            // 0x40. The other masks swap in 0x2, 0x4 or 0x8 in the same way.
            if (dirtyFlags and 0x51L != 0L) {
                viewModelCategoryExpanded = viewModel?.categoryExpanded
                // Re-registering moves the observer to whichever LiveData the current view model
                // holds, and a later change to it returns through onFieldChange as
                // CATEGORY_EXPANDED.
                updateLiveDataRegistration(CATEGORY_EXPANDED, viewModelCategoryExpanded)
                javaLangBooleanCategoryExpandedGetValue = viewModelCategoryExpanded?.value?:false
            }
            if (dirtyFlags and 0x52L != 0L) {
                viewModelLocationExpanded = viewModel?.locationExpanded
                updateLiveDataRegistration(LOCATION_EXPANDED, viewModelLocationExpanded)
                javaLangBooleanLocationExpandedGetValue = viewModelLocationExpanded?.value?:false
            }
            if (dirtyFlags and 0x54L != 0L) {
                viewModelBuildingExpanded = viewModel?.buildingExpanded
                updateLiveDataRegistration(BUILDING_EXPANDED, viewModelBuildingExpanded)
                javaLangBooleanBuildingExpandedGetValue = viewModelBuildingExpanded?.value?:false
            }
            if (dirtyFlags and 0x58L != 0L) {
                // The reset link's visibility follows the view model's filterActive field, which
                // is registered under the RESET_ENABLE slot.
                viewModelResetEnable = viewModel?.filterActive
                updateLiveDataRegistration(RESET_ENABLE, viewModelResetEnable)
                javaLangBooleanResetEnableGetValue = viewModelResetEnable?.value?:false
            }
        }
        // The same Boolean drives three views, so each section's list, divider and header view
        // appear or disappear together.
        if (dirtyFlags and 0x51L != 0L) {
            BindingAdapters.setVisibility(container, javaLangBooleanCategoryExpandedGetValue)
            BindingAdapters.setVisibility(listDividerSecond, javaLangBooleanCategoryExpandedGetValue)
            BindingAdapters.setVisibility(mViewCategorySection, javaLangBooleanCategoryExpandedGetValue)
        }
        if (dirtyFlags and 0x54L != 0L) {
            BindingAdapters.setVisibility(listDividerFirst, javaLangBooleanBuildingExpandedGetValue)
            BindingAdapters.setVisibility(mViewDivider, javaLangBooleanBuildingExpandedGetValue)
            BindingAdapters.setVisibility(listFirst, javaLangBooleanBuildingExpandedGetValue)
        }
        if (dirtyFlags and 0x52L != 0L) {
            BindingAdapters.setVisibility(listDividerThird, javaLangBooleanLocationExpandedGetValue)
            BindingAdapters.setVisibility(mViewBuildingSection, javaLangBooleanLocationExpandedGetValue)
            BindingAdapters.setVisibility(listSecond, javaLangBooleanLocationExpandedGetValue)
        }
        // Listener objects never change, so they are attached only on the first bind or after
        // invalidateAll.
        if (dirtyFlags and 0x40L != 0L) {
            ivBack.setOnClickListener(backListener)
            mLayoutLocation.setOnClickListener(locationToggleListener)
            tvReset.setOnClickListener(resetListener)
            mLayoutCategory.setOnClickListener(categoryToggleListener)
            mLayoutBuilding.setOnClickListener(buildingToggleListener)
            listTVFirst.setOnClickListener(applyListener)
        }
        if (dirtyFlags and 0x58L != 0L) {
            BindingAdapters.setVisibility(tvReset, javaLangBooleanResetEnableGetValue)
        }
    }

    /**
     * Every case does nothing while no listener is set. The toggle cases assume that the fragment,
     * its view model and its filterBinding are non-null.
     */
    override fun onClick(sourceView: Int) {
        when (sourceView) {
            1 -> {
                if (fragmentActions != null) {
                    fragmentActions!!.fragment!!.requireActivity().onBackPressed()
                }
            }
            // Building toggle: it flips the fragment's BUILDING_EXPANDED flag and the
            // buildingExpanded LiveData together and swaps the arrow icon. The LiveData write then
            // shows or hides listFirst and its dividers through executeBindings, so the flag and
            // the LiveData must be kept in step.
            4 -> {
                if (fragmentActions != null) {
                    if (fragmentActions!!.fragment!!.BUILDING_EXPANDED) {
                        fragmentActions!!.fragment!!.viewModel!!.buildingExpanded.value = false
                        fragmentActions!!.fragment!!.BUILDING_EXPANDED = false
                        fragmentActions!!.fragment!!.filterBinding!!.imageFirst.setImageResource(R.drawable.icon_down)
                    } else {
                        fragmentActions!!.fragment!!.viewModel!!.buildingExpanded.value = true
                        fragmentActions!!.fragment!!.BUILDING_EXPANDED = true
                        fragmentActions!!.fragment!!.filterBinding!!.imageFirst.setImageResource(R.drawable.icon_up)
                    }
                }
            }
            // Reset: it empties the tag map, the adapter selections and both name lists, then sets
            // filterActive to false, which hides tvReset through the RESET_ENABLE binding.
            2 -> fragmentActions?.let { listener ->
                val fragment = listener.fragment
                fragment.tagFilters?.clear()
                fragment.categoryFilterAdapter?.clearSelection()
                fragment.buildingFilterAdapter?.clearSelection()
                fragment.categoryNames.clear()
                fragment.buildingNames.clear()
                fragment.viewModel.filterActive.value = false
            }
            // Location toggle: the same pattern as the building case, driving listSecond,
            // listDividerThird and mViewBuildingSection, with the arrow in imageThird.
            5 -> if (fragmentActions != null) {
                if (fragmentActions!!.fragment!!.LOCATION_EXPANDED) {
                    fragmentActions!!.fragment!!.viewModel!!.locationExpanded.value = false
                    fragmentActions!!.fragment!!.LOCATION_EXPANDED = false

                    fragmentActions!!.fragment!!.filterBinding!!.imageThird.setImageResource(R.drawable.icon_down)
                } else {
                    fragmentActions!!.fragment!!.viewModel!!.locationExpanded.value = true
                    fragmentActions!!.fragment!!.LOCATION_EXPANDED = true

                    fragmentActions!!.fragment!!.filterBinding!!.imageThird.setImageResource(R.drawable.icon_up)
                }
            }
            // Category toggle: the same pattern again, driving container, listDividerSecond and
            // mViewCategorySection, with the arrow in imageSecond.
            3 -> if (fragmentActions != null) {
                if (fragmentActions!!.fragment.CATEGORY_EXPANDED) {
                    fragmentActions!!.fragment.viewModel.categoryExpanded.value = false
                    fragmentActions!!.fragment.CATEGORY_EXPANDED = false

                    fragmentActions!!.fragment.filterBinding!!.imageSecond.setImageResource(R.drawable.icon_down)
                } else {
                    fragmentActions!!.fragment!!.viewModel!!.categoryExpanded.value = true
                    fragmentActions!!.fragment!!.CATEGORY_EXPANDED = true

                    fragmentActions!!.fragment!!.filterBinding!!.imageSecond.setImageResource(R.drawable.icon_up)
                }
            }
            // Apply: it counts the selected filters, returns them to the caller through setResult,
            // then closes the screen.
            6 -> fragmentActions?.let { listener ->
                val fragment = listener.fragment
                var sum = 0
                if (fragment.tagFilters != null) {
                    // Adds up the sizes of every list in the tag map. For example, {a: [x, y], b:
                    // [z]} gives 3. A null list value throws here.
                    for ((_, value) in fragment.tagFilters!!) {
                        sum += value?.size!!
                    }
                }
                var catSize = 0
                // One blank or "null" entry discards the whole list and leaves the count at 0.
                // Otherwise the count ends at the list's size; for example, ["A", "B"] gives 2 and
                // ["A", ""] gives 0. The loop breaks right after clear, so it stops iterating
                // before reading the emptied list again.
                for (category in fragment.categoryNames) {
                    if (category.isBlank() || category == "null") {
                        fragment.categoryNames.clear()
                        catSize = 0
                        break
                    } else {
                        catSize = fragment.categoryNames.size
                    }
                }
                var buildingSize = 0
                for (building in fragment.buildingNames) {
                    if (building.isBlank() || building == "null") {
                        fragment.buildingNames.clear()
                        buildingSize = 0
                        break
                    } else {
                        buildingSize = fragment.buildingNames.size
                    }
                }
                // Result 5002 with no bundle is sent only when the tag map exists and is empty and
                // both name lists are empty. A null tag map always takes the 5001 branch.
                if (fragment.tagFilters != null && fragment.tagFilters!!.size == 0 && fragment.categoryNames.size == 0 && fragment.buildingNames.size == 0) {
                    fragment.setResult(5002, null)
                } else {
                    val bundle = Bundle()

                    val shopsListResponse = ResponseHeaders()
                    shopsListResponse.headers = fragment.tagFilters

                    bundle.putSerializable("shopCategory",shopsListResponse)
                    // These casts need both name lists to be ArrayList instances at run time, or a
                    // ClassCastException is thrown.
                    bundle.putStringArrayList("categoryList", fragment.categoryNames as ArrayList<String>)
                    bundle.putStringArrayList("buildingList", fragment.buildingNames as ArrayList<String>)
                    // The total is the tag count plus the two name counts. For example, 3 tags, 2
                    // categories and 0 buildings give 5.
                    bundle.putInt("shopFilterSize", sum + catSize + buildingSize)
                    fragment.setResult(5001, bundle)
                }
                // The back press runs after setResult, so the result is stored before the screen
                // is left.
                fragment.requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Slot numbers passed to updateLiveDataRegistration, which come back as localFieldId in
         * onFieldChange.
         */
        private const val CATEGORY_EXPANDED = 0
        private const val LOCATION_EXPANDED = 1
        private const val BUILDING_EXPANDED = 2
        private const val RESET_ENABLE = 3
        /**
         * Dirty bits for the four LiveData fields, the view model and the listener. Bit 0x40, the
         * full rebind, is written as a literal in the code above.
         */
        private const val FLAG_CATEGORY_EXPANDED = 0x1L
        private const val FLAG_LOCATION_EXPANDED = 0x2L
        private const val FLAG_BUILDING_EXPANDED = 0x4L
        private const val FLAG_RESET_ENABLE = 0x8L
        private const val FLAG_VIEWMODEL = 0x10L
        private const val FLAG_LISTENER = 0x20L

        /**
         * Maps layout ids of views that have no bindings to their index in the mapped view array.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_filterTile, 16)
            sViewsWithIds.put(R.id.tv_forHim, 17)
            sViewsWithIds.put(R.id.iv_forHim, 18)
            sViewsWithIds.put(R.id.vLine, 19)
            sViewsWithIds.put(R.id.tv_dine, 20)
            sViewsWithIds.put(R.id.iv_building, 21)
            sViewsWithIds.put(R.id.vLineB, 22)
            sViewsWithIds.put(R.id.tv_location, 23)
            sViewsWithIds.put(R.id.iv_location, 24)
            sViewsWithIds.put(R.id.vLineL, 25)
        }
    }

    /**
     * Each listener's number must match the case in onClick that it should trigger: 1 back, 2
     * reset, 3 category, 4 building, 5 location, 6 apply.
     */
    init {
        applyListener = ClickListener(this, 6)
        buildingToggleListener = ClickListener(this, 4)
        resetListener = ClickListener(this, 2)
        locationToggleListener = ClickListener(this, 5)
        categoryToggleListener = ClickListener(this, 3)
        backListener = ClickListener(this, 1)
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        container.setTag(null)

        listDividerFirst.setTag(null)
        listDividerSecond.setTag(null)
        listDividerThird.setTag(null)
        (sParentBinding[0] as RelativeLayout).setTag(null)
        ivBack = sParentBinding[1] as ImageView
        ivBack.setTag(null)
        mViewBuildingSection = sParentBinding[11] as View
        mViewBuildingSection.setTag(null)
        mLayoutLocation = sParentBinding[12] as View
        mLayoutLocation.setTag(null)
        tvReset = sParentBinding[2] as TextView
        tvReset.setTag(null)
        mViewCategorySection = sParentBinding[3] as View
        mViewCategorySection.setTag(null)
        mLayoutCategory = sParentBinding[4] as View
        mLayoutCategory.setTag(null)
        mViewDivider = sParentBinding[7] as View
        mViewDivider.setTag(null)
        mLayoutBuilding = sParentBinding[8] as View
        mLayoutBuilding.setTag(null)
        listFirst.setTag(null)

        listSecond.setTag(null)

        listTVFirst.setTag(null)

        // Attaching this binding to the root view lets it be looked up from that view afterwards.
        setRootTag(root)
        // The full-rebind bit makes the first executeBindings read all four LiveData fields and
        // attach every click listener.
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }
}
