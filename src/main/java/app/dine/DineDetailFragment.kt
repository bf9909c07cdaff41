/*
 * Shows the detail screen for one dine entry. newInstance stores the id and a type in the
 * arguments bundle. initView reads them back, shows a loading dialog while it starts the detail
 * request through the view model, and picks the booking-button text and the empty/loading flags by
 * type. DineDetailHandler, bound as the layout item, re-requests the detail with arguments that
 * depend on isCollection. On back, when resultPending is set, the id and collection state are
 * returned with result code 2001.
 */
package app.dine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ad.DineDetailsSettings
import com.drakeet.multitype.MultiTypeAdapter
import app.adapter.DineOpenItemDelegate
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.CameraActionDispatcher
import app.concierge.DetailOnSuccess
import app.databinding.FragmentDineDetailsBinding
import app.home.DeferredFilterAction
import app.pointhistory.ClickAction
import app.viewmodel.DineDetailCallback
import app.viewmodel.DineDetailJob
import app.viewmodel.DineDetailViewModel
import com.melbelix.app.R
import com.melbelix.app.bean.OpenBean
import com.melbelix.baselib.bean.DineDetail
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.base.BaseFragment

class DineDetailFragment : BaseFragment() {
    private lateinit var rAdapter: MultiTypeAdapter
    /**
     * Non-null only between onCreateView and onDestroyView; initView's non-null assertion relies
     * on being called inside that window.
     */
    @JvmField var binding: FragmentDineDetailsBinding? = null
    /**
     * When true, onBackPressed sends dineId and isCollection back as a result before leaving.
     */
    @JvmField var resultPending = false
    private val items = ArrayList<Any>()
    lateinit var dineId: String
    @JvmField var dineDetail: DineDetail? = null
    /**
     * Throws if dineDetail has not been set yet.
     */
    val dineDetailBean get() = dineDetail!!
    @JvmField var isCollection: Boolean = false
    val viewModel by viewModels<DineDetailViewModel>()

    inner class DineDetailHandler : BaseCallback() {
        @JvmField val fragment = this@DineDetailFragment
        // Both branches request the same id with type "restaurant". They differ only in the
        // boolean flag and the follow-up action: a collection entry passes false with
        // DeferredFilterAction, and any other entry passes true with ClickAction.
        fun refreshDetail() {
            if (isCollection) {
                viewModel.requestDineDetail(
                    getOwnerFragment().viewLifecycleOwner,
                    getHostActivity(), dineId, "restaurant",
                    false,
                    DeferredFilterAction(this@DineDetailFragment, 1)
                )
                return
            }
            viewModel.requestDineDetail(
                getOwnerFragment().viewLifecycleOwner,
                getHostActivity(), dineId, "restaurant",
                true,
                ClickAction(this@DineDetailFragment, 5)
            )
        }
    }

    /**
     * Returns false on both paths. The result is set before super.onBackPressed runs, so it is
     * already in place when the screen is left.
     */
    override fun onBackPressed(): Boolean {
        if (resultPending) {
            val bundle = Bundle()
            bundle.putString("dineId", dineId)
            bundle.putBoolean("isCollection", isCollection)
            setResult(2001, bundle)
            super.onBackPressed()
            return false
        } else {
            super.onBackPressed()
            return false
        }
    }

    companion object Creator {
        const val DEFAULT_FLAG = 0

        /**
         * A null type is read back in initView as the default "", so it falls into the last branch
         * there.
         */
        fun newInstance(type: String?, dineId: String): DineDetailFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("dineId", dineId)
            val fragment = DineDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Creates the adapter with an OpenBean row delegate and a handler, and hands both to the base
     * class together with the view model.
     */
    override fun createAdapter(): AdapterHolder {
        val dineViewModel = viewModel
        val handler = DineDetailHandler()
        rAdapter = MultiTypeAdapter()
        rAdapter.register(OpenBean::class.java,DineOpenItemDelegate())
        return AdapterHolder(dineViewModel, handler, rAdapter, DineDetailsSettings(15))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is only available after super.onCreateView has inflated the layout.
        binding = dataBinding as FragmentDineDetailsBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dine_detail
    }

    override fun initView(view: View) {
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", so dineId is still initialized.
            dineId = it.getString("dineId").toString()
        }
        binding!!.let {
            it.topBar.setBackIcon2(R.drawable.icon_back_new_desi)
            it.topBar.setTitleVisible(false)
            it.topBar.setBackClickHandler(CameraActionDispatcher(this, 2))
            it.tagLayout.setTheme(-1)
            it.tagLayout.setTagBackgroundColor(0)
            it.tagLayout.setTagTextColor(Color.parseColor("#000000"))
            it.tagLayout.setTagBorderColor(0)
            it.textView3.paint.isAntiAlias = true
            it.textView2.paint.isAntiAlias = true

            // Show the loading dialog, then request the dine details
            val dineViewModel = viewModel
            val activity = getHostActivity()
            val id = dineId
            val onSuccess = DetailOnSuccess(this, 1)
            // The dialog is shown before the request is sent, so it is already visible when the
            // callback arrives.
            LoadingDialogHelper.showLoading(dineViewModel.uiHelper, activity)
            dineViewModel.sendBaseResponseRequest(
                DineDetailJob(dineViewModel, id, null),
                DineDetailCallback(dineViewModel, this, onSuccess)
            )
            arguments?.run {
                val type = getString("type", "")
                // Example: type "BaseHall" marks the view as empty and not loading, and uses
                // booking text 3. "Book" uses text 2. Any other value, including a missing type,
                // uses text 1 and keeps loading on.
                if (type == "BaseHall"){
                    viewModel.isEmpty.value = true
                    viewModel.isLoading.value = false
                    it.textView4.text = getString(R.string.dine_details_bookingbutton3)
                }else if (type == "Book"){
                    viewModel.isEmpty.value = false
                    viewModel.isLoading.value = true
                    it.textView4.text = getString(R.string.dine_details_bookingbutton2)
                }else{
                    viewModel.isEmpty.value = false
                    viewModel.isLoading.value = true
                    it.textView4.text = getString(R.string.dine_details_bookingbutton1)
                }
            }

            it.scrollView.setOnScrollChangeListener(DineScrollListener(this))
            // Passes frameContainer as the scroll view's scale target.
            it.scrollView.setScaleView(it.frameContainer)
            // Binds a new handler instance, separate from the one created in createAdapter.
            it.setItem(DineDetailHandler())
        }
    }
}
