/*
 * Shows a product detail screen for one productId, which newInstance puts into the arguments and
 * initView reads back. initView sets up the top bar, shows an image only for members, opens a
 * loading dialog and sends a detail fetch whose handler and callback receive this fragment. The
 * contact and share extension functions read the phone, email, shareTitle, productDetail and
 * productId fields. binding is held between onCreateView and onDestroyView. On back press, the
 * fragment can hand productId and isCollection back as a result.
 */
package app.shop.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.product.ProductDetailBean
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.ProductDetailBinding
import app.viewmodel.ProductDetailHandler
import app.viewmodel.ShopProductsDetailFetch
import app.viewmodel.ShopViewModel3
import app.base.BaseFragment
import extensions.ObjectUtils

class StyleConciergeDetailFragment : BaseFragment() {
    /**
     * Assigned only in initView, so any read before initView runs throws.
     */
    lateinit var productId: String
    @JvmField var shouldNotifyCollection: Boolean = false
    @JvmField var isCollection = false

    @JvmField var productDetail: ProductDetailBean? = null

    @JvmField var binding: ProductDetailBinding? = null

    val viewModel: ShopViewModel3 by viewModels()

    @JvmField var phone: String = ""
    @JvmField var email: String = ""

    @JvmField var shareTitle: String = ""

    companion object Factory {
        const val pageIndex = 0

        fun newInstance(productId: String): StyleConciergeDetailFragment {
            val args = Bundle()
            args.putString("productId", productId)
            val fragment = StyleConciergeDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * When shouldNotifyCollection is set, the result bundle carries productId and isCollection
     * under code 4001 before the back press is handled. Both paths then return false.
     */
    override fun onBackPressed(): Boolean {
        if (shouldNotifyCollection) {
            val bundle = Bundle()
            bundle.putString("productId", productId)
            bundle.putBoolean("isCollection", isCollection)
            setResult(4001, bundle)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
        return false
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(
            viewModel,
            StyleConciergeDetailClick(this)
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_styleconcierge_detail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is read after super.onCreateView, so the base class must have set it by
        // then. A binding of another type throws ClassCastException here.
        binding = dataBinding as ProductDetailBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is gone. Any binding!!
        // use after this point throws.
        binding = null
    }

    override fun initView(view: View) {
        arguments?.let {
            // A missing productId key yields an empty string. If there is no arguments bundle at
            // all, productId stays uninitialised.
            productId = it.getString("productId", "")
        }
        binding!!.topBar.setBackIcon2(R.drawable.icon_back_new_desi)
        binding!!.topBar.setTitleVisible(false)
        binding!!.topBar.setBackClickHandler { onBackPressed() }
        // Same member check as in the contact and share calls: the image is visible for members
        // and removed from layout otherwise.
        if (ObjectUtils.isMember(
                SharedPrefsHelper.loadValue(
                    AccountBean::class.java, "user_info"
                )
            )
        ) {
            binding!!.imageView.visibility = View.VISIBLE
        } else {
            binding!!.imageView.visibility = View.GONE
        }
        val activity = hostActivity()
        val callBack = { detail: ProductDetailBean? ->
            productDetail = detail
        }
        // The dialog is shown before the request is sent. It uses the view model's uiHelper, the
        // same view model the fetch and handler receive.
        LoadingDialogHelper.show(viewModel.uiHelper, activity)
        viewModel.sendBaseResponseRequest(
            ShopProductsDetailFetch(
                viewModel = viewModel,
                productId = productId,
                continuation = null
            ), ProductDetailHandler(
                viewModel,
                this@StyleConciergeDetailFragment,
                ProductDetailCallback(this@StyleConciergeDetailFragment, 0)
            )
        )
    }

    /**
     * Handed to the adapter by createAdapter, and keeps a reference to the owning fragment.
     */
    class StyleConciergeDetailClick(@JvmField val `this$0`: StyleConciergeDetailFragment) : BaseCallback() {

    }
}
