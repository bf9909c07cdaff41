/*
 * Shows the detail of one transaction request. The id read from the arguments goes to the view
 * model's fetchTransactionDetail together with a callback that holds this fragment. The data-bound
 * layout supplies the top bar, three image lists and a padded container. The binding is cast from
 * the base class's dataBinding in onCreateView, used in initView and cleared in onDestroyView, so
 * anything that reads it must run while the view exists. The two gallery click listeners read the
 * fragment's public adapter fields and open a GalleryDialogFragment at the tapped image's position
 * in that adapter's list.
 */
package app.alralor.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import app.account.ui.GalleryDialogFragment
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.decoration.SpaceItemDecoration
import app.home.AppealImageAdapter
import app.home.MerchantReceiptDetailAdapter
import app.viewmodel.AlraLorViewModel
import com.melbelix.app.R
import app.databinding.TransactionRequestDetailBindingImpl
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.alralor.TransactionDetail
import com.melbelix.baselib.utils.ScreenUtils

class RequestDetailFragment : BaseFragment() {

    /**
     * Every use goes through !!, so reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    @JvmField var binding: TransactionRequestDetailBindingImpl? = null
    @JvmField var transactionDetail: TransactionDetail? = null
    @JvmField var photoAdapter: MerchantReceiptDetailAdapter? = null
    @JvmField var secondPhotoAdapter: MerchantReceiptDetailAdapter? = null
    @JvmField var requestAdapter: AppealImageAdapter? = null

    val viewModel: AlraLorViewModel by viewModels()
    /**
     * Assigned only when the fragment has arguments.
     */
    private lateinit var id: String

    /**
     * The holder gets its own DetailLoader instance, separate from the one handed to the layout in
     * initView.
     */
    override fun createAdapter() = AdapterHolder(
        viewModel,
        DetailLoader()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val returnView = super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes the layout from getLayoutId produces this binding class; any other
        // binding type throws a ClassCastException here.
        binding = dataBinding as TransactionRequestDetailBindingImpl
        return returnView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this line, a gallery click that reaches binding!! throws instead of touching
        // destroyed views.
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // If arguments are null, id stays unassigned and reading it in the fetch below throws an
        // UninitializedPropertyAccessException; a bundle without "id" gives an empty id.
        arguments?.let {
            id = it.getString("id","")
        }
        binding!!.topBar.setBackClickHandler {
            back()
        }
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(hostActivity().baseContext.getString(R.string.spendingreg_spendingrecord_1),hostActivity().baseContext.getString(R.string.spendingreg_spendingrecord_2),false)

        // Padding depends on the app language
        when(SharedPrefsHelper.prefs.getString("language","")){
            "en" -> {
                // For "en" each side gets 41dp and the bottom gets 4dp, while "zh" and "tw" get
                // the same sides and no bottom; any other stored value, including the empty
                // default, leaves the layout's own padding.
                binding!!.paddedView.setPadding(
                    ScreenUtils.dpToPx(hostActivity(),41f),
                    0,
                    ScreenUtils.dpToPx(hostActivity(),41f),
                    ScreenUtils.dpToPx(hostActivity(),4f)
                )
            }
            "zh"-> {
                binding!!.paddedView.setPadding(
                    ScreenUtils.dpToPx(hostActivity(),41f),
                    0,
                    ScreenUtils.dpToPx(hostActivity(),41f),
                    0
                )
            }
            "tw"-> {
                binding!!.paddedView.setPadding(
                    ScreenUtils.dpToPx(hostActivity(),41f),
                    0,
                    ScreenUtils.dpToPx(hostActivity(),41f),
                    0
                )
            }
        }
        binding!!.recyclerView3.addItemDecoration(SpaceItemDecoration(3, 11))
        binding!!.recyclerView2.addItemDecoration(SpaceItemDecoration(3, 11))
        binding!!.recyclerView1.addItemDecoration(SpaceItemDecoration(3, 11))
        viewModel.fetchTransactionDetail(
            this,
            hostActivity(),
            id,
            TransactionDetailCallback(this, 0)
        )
        // This is a second DetailLoader, so the layout's presenter and the adapter holder do not
        // share an instance.
        binding!!.setPresenter(
            DetailLoader()
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_request_detail

    /**
     * Exposes the owning fragment as a public field, so code that holds only this callback can
     * reach the fragment.
     */
    inner class DetailLoader : BaseCallback() {
        @JvmField val fragment = this@RequestDetailFragment
    }

    /**
     * Wraps a fragment reference in a public field and adds no behaviour.
     */
    class OwnerRef constructor(
        @JvmField val fragment: RequestDetailFragment
    )

    class MainGalleryClickListener constructor(
        private val fragment: RequestDetailFragment
    ) : MerchantReceiptDetailAdapter.OnReceiptImageClickListener {

        override fun onImageClick(item: String) {
            // indexOf returns -1 for an item missing from the list; DEFAULT_INDEX applies only
            // when the adapter or its data is null, and in that case the dialog also gets an empty
            // list.
            val index = fragment.photoAdapter?.data?.indexOf(item) ?: DEFAULT_INDEX
            val dialog = GalleryDialogFragment(index, fragment.photoAdapter?.data ?: emptyList())
            val transaction: FragmentTransaction? = dialog.fragmentManager?.beginTransaction()
            transaction?.addSharedElement(fragment.binding!!.recyclerView3,
                "transition_gallery"
            )
            transaction?.addToBackStack("DETAIL_ACTIVITY")
            // Showing the dialog on the child fragment manager ties it to this fragment's
            // lifecycle.
            dialog.show(fragment.childFragmentManager,"GALLERY_FRAGMENT")
        }
    }

    /**
     * Works like MainGalleryClickListener, but it reads secondPhotoAdapter and names recyclerView2
     * as the shared element.
     */
    class SecondGalleryClickListener constructor(
        private val fragment: RequestDetailFragment
    ) : MerchantReceiptDetailAdapter.OnReceiptImageClickListener {

        override fun onImageClick(item: String) {
            val index = fragment.secondPhotoAdapter?.data?.indexOf(item) ?: DEFAULT_INDEX
            val dialog = GalleryDialogFragment(index, fragment.secondPhotoAdapter?.data ?: emptyList())
            val transaction: FragmentTransaction? = dialog.fragmentManager?.beginTransaction()
            transaction?.addSharedElement(fragment.binding!!.recyclerView2,
                "transition_gallery"
            )
            transaction?.addToBackStack("DETAIL_ACTIVITY")
            dialog.show(fragment.childFragmentManager,"GALLERY_FRAGMENT")
        }
    }

    companion object {
        /**
         * The position the gallery opens at when there is no adapter or data to search.
         */
        const val DEFAULT_INDEX = 0
    }
}
