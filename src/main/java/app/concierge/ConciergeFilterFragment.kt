/*
 * Fragment that reads the selected categories and buildings from its arguments, sets the view
 * model's loading flag when either list already holds an entry, sets an uppercase title, and then
 * shows a loading dialog and asks the view model for product categories in the app language. The
 * results go to a ProductCategoriesResultHandler built with this fragment. It also records a
 * product-filter analytics page. The binding is taken from the base class's data binding in
 * onCreateView and cleared in onDestroyView, so initView's binding!! calls need onCreateView to
 * have run first.
 */
package app.concierge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getAppLanguage
import app.viewmodel.ProductCategoriesCoroutine
import app.viewmodel.ProductCategoriesResultHandler
import app.viewmodel.ProductCategoriesViewModel
import com.melbelix.app.R
import com.melbelix.app.adapter.ProductFilterAnimationAdapter
import app.databinding.ProductFilterBinding
import com.melbelix.baselib.utils.LoadingDialogHelper
import tnc.ResponseHandler
import java.util.Locale

class ConciergeFilterFragment() : BaseFragment() {
    companion object {
        const val initialIndex: Int = 0
    }

    /**
     * Item callback that is given both to the adapter holder and to the binding's itemHandler, and
     * that exposes the enclosing fragment through fragment.
     */
    inner class ConciergeFilterItemBinder() : BaseCallback() {
        @JvmField val fragment = this@ConciergeFilterFragment
    }

    class ConciergeFilterHolder(@JvmField val fragment: ConciergeFilterFragment)

    @JvmField var filterAdapter: ProductFilterAnimationAdapter? = null

    @JvmField var binding: ProductFilterBinding? = null

    val filterViewModel: ProductCategoriesViewModel by viewModels()

    @JvmField var categorySelectList: List<String> = ArrayList()
    @JvmField var buildingSelectList: List<String> = ArrayList()

    @JvmField val shopTagList = ArrayList<String>()
    @JvmField val sortOptionList = ArrayList<String>()
    @JvmField val priceRangeList = ArrayList<String>()

    /**
     * Runs the base handling but always returns false, whatever the base returned.
     */
    override fun onBackPressedSupport(): Boolean {
        super.onBackPressedSupport()
        return false
    }

    override fun createAdapter(): AdapterHolder =
        AdapterHolder(filterViewModel, ConciergeFilterItemBinder())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes that the layout from getLayoutId inflates to ProductFilterBinding; any
        // other binding type throws ClassCastException here.
        binding = dataBinding as ProductFilterBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        arguments?.run {
            // Both keys must be present: !! throws if the arguments lack either list.
            categorySelectList = getStringArrayList("categorySelectList")!!
            buildingSelectList = getStringArrayList("buildingSelectList")!!

            // true when a category or building is already selected
            val okButton = categorySelectList.isNotEmpty() || buildingSelectList.isNotEmpty()
            // One category and no building gives true; two empty lists give false.
            filterViewModel.isLoading.value = okButton
        }

        binding!!.thirdText.text = hostActivity.baseContext.getString(R.string.style_concierge_filter_title).uppercase(Locale.ROOT)

        val viewModel = filterViewModel
        val activity = hostActivity
        val language = getAppLanguage()
        val responseHandler = ResponseHandler(this, 1)
        val uiHelper = viewModel.uiHelper
        LoadingDialogHelper.show(uiHelper, activity)
        viewModel.sendBaseResponseRequest(ProductCategoriesCoroutine(viewModel, language),
            ProductCategoriesResultHandler(viewModel, this, responseHandler))

        val analyticsPage = Analytics2.AnalyticsPage.PRODUCT_FILTER
        val params = hashMapOf("s.goal" to "product_filter")
        Analytics2.track(analyticsPage, params)

        // A second binder instance, separate from the one created in createAdapter.
        binding!!.itemHandler = ConciergeFilterItemBinder()
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_style_concierge_filter
}
