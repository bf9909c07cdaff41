/*
 * Shows a pending transaction request using the same flow as RequestDetailFragment. It has its own
 * binding class and layout, applies no language-dependent padding and keeps no AppealImageAdapter
 * field. The id from the arguments is fetched through the view model with a
 * TransactionDetailHandler that holds this fragment. The binding lives from onCreateView to
 * onDestroyView. The two gallery listeners rely on it being set when an image is tapped.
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
import app.home.MerchantReceiptDetailAdapter
import app.viewmodel.AlraLorViewModel
import com.melbelix.app.R
import app.databinding.TransactionDetailBinding2
import com.melbelix.baselib.bean.alralor.TransactionDetail

class RequestDetailPendingFragment : BaseFragment() {

    /**
     * Every use goes through !!, so access outside the time the view exists throws a
     * NullPointerException.
     */
    @JvmField var binding: TransactionDetailBinding2? = null
    @JvmField var transactionDetail: TransactionDetail? = null
    /**
     * These are public fields read by the pending gallery listeners, which treat a null adapter as
     * an empty image list.
     */
    @JvmField var photoAdapter: MerchantReceiptDetailAdapter? = null
    @JvmField var secondPhotoAdapter: MerchantReceiptDetailAdapter? = null

    val viewModel: AlraLorViewModel by viewModels()
    /**
     * Assigned only when arguments are present.
     */
    private lateinit var id: String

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
        // Throws a ClassCastException if the layout from getLayoutId does not produce
        // TransactionDetailBinding2.
        binding = dataBinding as TransactionDetailBinding2
        return returnView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, a late gallery tap fails at binding!! instead of touching destroyed
        // views.
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // Without arguments, id is never assigned and the fetch call throws an
        // UninitializedPropertyAccessException; a missing "id" key yields an empty string.
        arguments?.let {
            id = it.getString("id","")
        }
        binding!!.topBar.setBackClickHandler {
            back()
        }
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(hostActivity().baseContext.getString(R.string.spendingreg_spendingrecord_1),hostActivity().baseContext.getString(R.string.spendingreg_spendingrecord_2),false)
        binding!!.recyclerView3.addItemDecoration(SpaceItemDecoration(3, 11))
        binding!!.recyclerView2.addItemDecoration(SpaceItemDecoration(3, 11))
        binding!!.recyclerView1.addItemDecoration(SpaceItemDecoration(3, 11))
        viewModel.fetchTransactionDetail(
            this,
            hostActivity(),
            id,
            TransactionDetailHandler(this, 0)
        )
        // This DetailLoader is a separate instance from the one passed to AdapterHolder in
        // createAdapter.
        binding!!.setPresenter(
            DetailLoader()
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_request_detail_pending

    /**
     * Gives code holding only this callback access to the owning fragment through a public field.
     */
    inner class DetailLoader : BaseCallback() {
        @JvmField val fragment = this@RequestDetailPendingFragment
    }

    class PendingMainGalleryClickListener constructor(
        private val fragment: RequestDetailPendingFragment
    ) : MerchantReceiptDetailAdapter.OnReceiptImageClickListener {

        override fun onImageClick(item: String) {
            // A tapped item that is not in the list gives index -1; DEFAULT_INDEX is used only
            // when photoAdapter or its data is null.
            val index = fragment.photoAdapter?.data?.indexOf(item) ?: DEFAULT_INDEX
            val dialog = GalleryDialogFragment(index, fragment.photoAdapter?.data ?: emptyList())
            val transaction: FragmentTransaction? = dialog.fragmentManager?.beginTransaction()
            transaction?.addSharedElement(fragment.binding!!.recyclerView3,
                "transition_gallery"
            )
            transaction?.addToBackStack("DETAIL_ACTIVITY")
            // The child fragment manager makes the dialog part of this fragment's lifecycle.
            dialog.show(fragment.childFragmentManager,"GALLERY_FRAGMENT")
        }
    }

    /**
     * This mirrors the main listener, but it uses secondPhotoAdapter's list and recyclerView2.
     */
    class PendingSecondGalleryClickListener constructor(
        private val fragment: RequestDetailPendingFragment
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
         * The start position used when no adapter data exists to search.
         */
        const val DEFAULT_INDEX = 0
    }
}
