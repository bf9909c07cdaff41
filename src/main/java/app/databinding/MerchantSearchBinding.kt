/*
 * Binds the merchant search page's views to a WalletViewModel list, a MultiTypeAdapter and a
 * presenter, and routes two clicks to that presenter's fragment. Setters and the LiveData callback
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then updates only the views whose bits are set. The list LiveData is
 * observed through slot 0, so its changes come back through onFieldChange. Clicks do nothing until
 * a presenter has been set.
 */
package app.databinding

import ad.DineDetailsSettings
import com.drakeet.multitype.MultiTypeAdapter
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.RecyclerBindingAdapters
import callback.ClickListener
import com.melbelix.app.R
import com.melbelix.app.weiget.CommonTopBarView
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem
import app.wallet.filter.MerchantFilterFragment
import app.wallet.filter.ParticipatingMerchantsFragment
import app.viewmodel.WalletViewModel

class MerchantSearchBinding : SearchPageBinding, ClickListener.ClickHandler {

    /**
     * Dirty bits: 1 means the list LiveData changed, 2 the view model was set, 4 the adapter was
     * set, 8 the presenter was set, and 32 asks for a full rebind. It starts as -1 (all bits)
     * until the constructor narrows it to 32.
     */
    var mDirtyFlags = -1L

    /**
     * The number is the source id handed back to onClick; id 2 makes the presenter's fragment
     * reload its merchants.
     */
    val clearListener = ClickListener(this, 2)

    /**
     * Id 1 makes onClick open MerchantFilterFragment with the fragment's current filter state.
     */
    val backListener = ClickListener(this, 1)

    companion object {
        // Maps layout ids to slots in the array built by mapBindings. Slots 1 to 3 are not listed
        // here, and slot 0 holds the root RelativeLayout.
        val idToViewMap = SparseIntArray()

        init {
            idToViewMap.put(R.id.cbt_participatingMerchants, 4)
            idToViewMap.put(R.id.rl_filterNum, 5)
            idToViewMap.put(R.id.tv_filterNum, 6)
            idToViewMap.put(R.id.et_search, 7)
            idToViewMap.put(R.id.line_et_search, 8)
            idToViewMap.put(R.id.tv_noData, 9)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, mapBindings(component, view, 10, null, idToViewMap)
    )

    /**
     * Unpacks the ten mapped views by slot into the base class fields; a cast throws if the layout
     * puts another view type in a slot. Dirty bits are set to 32, so the first executeBindings
     * wires the listeners, the adapter and the items.
     */
    private constructor(compoment: DataBindingComponent?, view: View, objs: Array<Any?>) : super(
        compoment,
        view,
        objs[4] as CommonTopBarView,
        objs[7] as EditText,
        objs[1] as ImageView,
        objs[2] as ImageView,
        objs[8] as View,
        objs[5] as RelativeLayout,
        objs[3] as RecyclerView,
        objs[6] as TextView,
        objs[9] as TextView,
    ) {
        this.mClearButton.setTag(null)
        this.mCloseButton.setTag(null)
        (objs[0] as RelativeLayout).setTag(null)
        this.mResultList.setTag(null)
        setRootTag(view)
        synchronized(this) {
            this.mDirtyFlags = 32L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        val multiTypeAdapter = mAdapterHolder
        var items: List<*>? = null
        // 35 is 32|2|1, so the list is re-read after a full rebind, a new view model or a LiveData
        // change. Registering slot 0 each time moves the observer to the current view model's
        // list, or drops it when the view model is null.
        if ((dirtyFlags and 35L) != 0L) {
            val list = if (viewModel != null) {
                viewModel.list
            } else {
                null
            }
            updateLiveDataRegistration(0, list)
            if (list != null) {
                items = list.value as List<*>?
            }
        }

        // Listeners are set only on a full rebind (bit 32), since they do not change afterwards.
        if ((dirtyFlags and 32L) != 0L) {
            this.mClearButton.setOnClickListener(backListener)
            this.mCloseButton.setOnClickListener(clearListener)
        }
        // 36 is 32|4. For example, setVariable(1, adapter) sets only bit 4, so the adapter is
        // reapplied and the items block below is skipped.
        if ((dirtyFlags and 36L) != 0L) {
            RecyclerBindingAdapters.setAdapter(this.mResultList, multiTypeAdapter)
        }
        // Runs after the adapter block so the items reach the current adapter; items stays null
        // when the view model or its LiveData value is missing.
        if ((dirtyFlags and 35L) != 0L) {
            RecyclerBindingAdapters.setItems(this.mResultList, items)
        }

    }

    /**
     * Slot 0 is the only registered observable. fieldId 0 means its value changed, which sets bit
     * 1 and returns true so a rebind is scheduled.
     */
    public override fun onFieldChange(index: Int, `object`: Any?, fieldId: Int): Boolean {
        if (index != 0) {
            return false
        }
        return onChangeViewModelList(`object` as MutableLiveData<*>?, fieldId)
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    private fun onChangeViewModelList(mutableLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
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
     * Ids 6, 1 and 2 store the value, set a dirty bit and rebind, while id 4 only checks the type.
     * Any other id returns false, and a value of the wrong type throws a cast exception.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (6 == variableId) {
            this.mViewModel = value as WalletViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else if (1 == variableId) {
            this.mAdapterHolder = value as MultiTypeAdapter?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (2 == variableId) {
            setPresenter(value as ParticipatingMerchantsFragment.MerchantsListAdapter?)
        } else if (4 == variableId) {
            // Accepted but not bound; only the type is checked
            value as DineDetailsSettings?
        } else {
            return false
        }
        return true
    }

    /**
     * onClick reads mPresenter only when a click happens, so clicks before this call do nothing.
     */
    override fun setPresenter(forms: ParticipatingMerchantsFragment.MerchantsListAdapter?) {
        this.mPresenter = (forms)
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onClick(sourceId: Int) {
        val listener: ParticipatingMerchantsFragment.MerchantsListAdapter?
        when (sourceId) {
            2 -> {
                listener = this.mPresenter
                listener?.apply {
                    listener.fragment.loadMerchants()
                }
            }

            1 -> {
                listener = this.mPresenter
                listener?.apply {
                    val fragment = listener.fragment
                    val categoryMap = fragment.categoryMap
                    // These casts throw if the fragment's collections are not ArrayList instances,
                    // which putStringArrayList requires.
                    val categoryList = fragment.categoryList as ArrayList<String>
                    val buildingList = fragment.buildingList as ArrayList<String>
                    val merchantList = fragment.merchants as ArrayList<MerchantsItem>
                    // Throws if the fragment's binding is null; the search text is trimmed before
                    // it is passed on.
                    val keyword = fragment.binding!!.mSearchInput.text.toString().trim()

                    // Opens the filter screen with the categories, buildings, merchants and search
                    // keyword as arguments, under request code 5002.
                    fragment.startForResult(
                        MerchantFilterFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("shop_Category", categoryMap)
                                putStringArrayList("categoryList", categoryList)
                                putStringArrayList("buildingList", buildingList)
                                putSerializable("merchantList", merchantList)
                                putString("searchTxt", keyword)
                            }
                        }, 5002
                    )
                }
            }
        }
    }
}
