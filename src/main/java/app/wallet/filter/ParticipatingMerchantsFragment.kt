/*
 * Shows a searchable list of participating merchants and reloads it whenever the search text or
 * the chosen filters change. The binding exists only between onCreateView and onDestroyView, so
 * every binding!! call must run inside that window. initView shows a loading dialog and requests
 * the merchant list through the fragment's WalletViewModel, with MerchantsHandler handling the
 * response, then wires the search box so each edit triggers loadMerchants. Filter results arrive
 * in onFragmentResult, which stores the chosen categories and buildings in fields and starts a
 * reload, which runs FilterMerchantsCoroutine in the view model's doUILaunch scope.
 */
package app.wallet.filter

import app.cache.doUILaunch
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
import app.adapter.ParticipatingMerchantsAdapter
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.decoration.SpaceItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import app.pointhistory.ClickAction
import app.privilege.MultiResultHandler
import extensions.ObjectUtils
import app.viewmodel.fetchMerchants
import app.viewmodel.MerchantsHandler
import app.viewmodel.WalletViewModel
import com.melbelix.app.R
import app.databinding.MerchantSearchBinding
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem
import com.melbelix.baselib.utils.LoadingDialogHelper

class ParticipatingMerchantsFragment : BaseFragment() {


    lateinit var merchants: List<MerchantsItem>
    lateinit var rAdapter: MultiTypeAdapter
    @JvmField var binding: MerchantSearchBinding? = null
    /**
     * Number of active filters from the last filter result; 0 means the count badge is hidden.
     */
    var filterSize = DEFAULT_VALUE

    /**
     * The view model is scoped to this fragment, and getViewModel hands the same instance to
     * adapters and coroutines.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: WalletViewModel by viewModels()

    @JvmField var categoryList = arrayListOf<String>()
    @JvmField var categoryMap = ResponseHeaders()
    @JvmField var buildingList =  arrayListOf<String>()

    companion object {
        const val DEFAULT_VALUE  = 0
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only codes 5001 and 5002 are handled; any other result code leaves state unchanged.
        when(resultCode) {
            // filter result delivered
            5001 -> {
                // The three values from the filter screen replace the previous selection wholesale
                // rather than merging with it.
                categoryMap = data?.getSerializable("shopCategory") as ResponseHeaders
                categoryList = data.getStringArrayList("categoryList")!!
                buildingList = data.getStringArrayList("buildingList")!!
                filterSize = data.getInt("shopFilterSize", DEFAULT_VALUE)
                if (filterSize == 0) {
                    binding!!.mContentLayout.visibility = View.GONE
                } else {
                    binding!!.mContentLayout.visibility = View.VISIBLE
                    binding!!.mEmptyText.text =
                        if (filterSize in 1..9) filterSize.toString() else if (filterSize > 9) "9+" else ""
                }
                loadMerchants()
            }
            // filter cleared
            5002 -> {
                // The lists are emptied in place and the header map is nulled, so the next load
                // runs with no filter applied.
                categoryList.clear()
                buildingList   .clear()
                categoryMap.headers = null
                binding!!.mContentLayout.visibility = View.GONE
                loadMerchants()
                // rAdapter is lateinit and is set in createAdapter, which must have run before
                // this result arrives.
                rAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Registers ParticipatingMerchantsAdapter as the row renderer for MerchantsItem, so each
     * MerchantsItem in the list is drawn by it.
     */
    override fun createAdapter(): AdapterHolder {
        val vm = getViewModel()
        val callback = MerchantsListAdapter()
        rAdapter = MultiTypeAdapter()
        val fragmentHolder = FragmentHolder(this)
        rAdapter.register(MerchantsItem::class.java, ParticipatingMerchantsAdapter(fragmentHolder))
        return AdapterHolder(vm, callback, rAdapter)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is read only after super.onCreateView returns, which is when the base class
        // has produced it.
        binding = dataBinding as MerchantSearchBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding views that no longer exist.
        binding = null
    }

    override fun initView(view: View) {
        binding!!.mTopBar.setBackClickHandler { back() }
        binding!!.mTopBar.setTitleVisible(true)
        binding!!.mTopBar.setTitleText(  hostActivity().baseContext.getString(R.string.mywallet_bespokedollars_merchants_title_1),
            hostActivity().baseContext.getString(R.string.mywallet_bespokedollars_merchants_title_2),false)
        binding!!.mResultList.addItemDecoration(SpaceItemDecoration(3, 22))
        binding!!.mCountText.text = hostActivity().baseContext.getString(R.string.mywallet_gift_no_result)
        val vm = getViewModel()
        val activity = hostActivity()
        val resultHandler = MultiResultHandler(this, 2)
        // The loading dialog is shown before the merchant request is sent.
        LoadingDialogHelper.showNoClickBackDialog(vm.uiHelper, activity)
        vm.sendBaseResponseRequest({ fetchMerchants(vm) as com.melbelix.baselib.network.BaseResponse<com.melbelix.baselib.bean.wallet.bespoke.MerchantsBean>? }, { MerchantsHandler(vm, this, resultHandler).invoke(it) })
        binding!!.mCloseButton.isClickable = false

        binding!!.mSearchInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit triggers a reload, including clearing the text.
            override fun afterTextChanged(s: Editable?) {
                loadMerchants()
                // On empty text the field loses focus, the keyboard is hidden only while the view
                // still has a window token, and the divider goes back to its muted color.
                if (s.isNullOrEmpty()){
                    binding!!.mSearchInput.clearFocus()
                    val view = binding!!.mSearchInput.windowToken
                    if (view != null) {
                        val imm = hostActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    binding!!.mDivider.setBackgroundColor(Color.parseColor("#12000000"))
                }else{
                    // Keeps the cursor at the end of the text and highlights the divider while a
                    // query is present.
                    binding!!.mSearchInput.setSelection(s.length)
                    binding!!.mDivider.setBackgroundColor(Color.parseColor("#EDD0A0"))
                }
            }
        })


        ObjectUtils.watchInput(binding!!.mSearchInput, ParticipatingTagReader(), ClickAction(this, 2))

        val map = HashMap<String, String>()
        // Tags the analytics event with the goal for the participated-merchants page.
        map["s.goal"] = "my_wallet|bespoke_dollar_participated_merchants"
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_WALLET_BESPOKE_PARTICIPATED_MERCHANTS, map)

        // A fresh MerchantsListAdapter acts as the layout's presenter, separate from the instance
        // created in createAdapter.
        binding!!.setPresenter(MerchantsListAdapter())

    }
    /**
     * Lets a layout presenter or callback reach the enclosing fragment through the fragment
     * property.
     */
    inner class MerchantsListAdapter : BaseCallback() { val fragment: ParticipatingMerchantsFragment get() = this@ParticipatingMerchantsFragment }

    override fun getLayoutId(): Int = R.layout.fragment_participating_merchants

    fun loadMerchants() {
        // Hands the view model's coroutine scope to FilterMerchantsCoroutine with no extra
        // argument.
        getViewModel().doUILaunch { FilterMerchantsCoroutine(this@ParticipatingMerchantsFragment, null).invoke(this, null) }
    }

    fun getViewModel(): WalletViewModel  = viewModel


}
