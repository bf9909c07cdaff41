/*
 * Makes the image view open the first payment receipt image of the presenter's fragment in an
 * ImageDialog. The constructor maps 15 slots, passes them by position to
 * AbstractTopBarRecyclerBinding and creates a single ClickListener with id 1. executeBindings
 * attaches that listener whenever bit 0x4 is dirty, which the constructor and invalidateAll set.
 * setPresenter stores the loader that onClick reads at click time, so changing the presenter needs
 * no reattaching. No other view is updated by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.alralor.TransactionDetail;

import java.util.List;

import app.dialog.ImageDialog;
import app.alralor.detail.RequestDetailPendingFragment;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailBinding2 extends AbstractTopBarRecyclerBinding implements ClickListener.ClickHandler {

    /**
     * Assigns slots 2 to 14; slot 0 (the root) and slot 1 (the image view) come from the layout's
     * binding tags.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cn_requestDetail, 2);
        viewIdToIndex.put(R.id.vline, 3);
        viewIdToIndex.put(R.id.gLine, 4);
        viewIdToIndex.put(R.id.tv_SubmissionDate, 5);
        viewIdToIndex.put(R.id.tv_SubmissionDateTex, 6);
        viewIdToIndex.put(R.id.tv_status, 7);
        viewIdToIndex.put(R.id.tv_statusTex, 8);
        viewIdToIndex.put(R.id.tv_paymentreceipt, 9);
        viewIdToIndex.put(R.id.rv_paymentreceipt, 10);
        viewIdToIndex.put(R.id.tv_merchantreceipt, 11);
        viewIdToIndex.put(R.id.rv_merchantreceipt, 12);
        viewIdToIndex.put(R.id.tv_appealImage, 13);
        viewIdToIndex.put(R.id.rv_appealImage, 14);
    }

    /**
     * Id 1; onClick ignores the id because this is the only listener.
     */
    public final ClickListener clickListener;

    /**
     * 0x4 means the click listener must be attached, and 0x2 records a new presenter; both are
     * read and written under this binding's lock.
     */
    public long dirtyFlags;

    @SuppressWarnings("unchecked")
    public TransactionDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
    }

    // The view array has to be mapped before the super constructor can receive its views.
    private TransactionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions decide each base field. Slot 2 becomes the top bar and 1 the image. Slots
        // 14, 12 and 10 become the three lists, and 13, 9, 8 and 6 the four texts.
        super(bindingComponent, root,
                (CommonTopBarView) bindings[2],
                (ImageView) bindings[1],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6]);
        // All bits are set while construction runs, and they are narrowed to 0x4 before the rebind
        // is requested.
        this.dirtyFlags = -1L;

        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {

        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        RequestDetailPendingFragment.DetailLoader presenter = this.presenter;
        // presenter.fragment
        RequestDetailPendingFragment presenterFragment = null;
        // presenter.fragment.trxDetailBean
        TransactionDetail presenterFragmentTrxDetailBean = null;
        // presenter.fragment.trxDetailBean.getPaymentReceiptImageUrl()
        List<String> presenterFragmentTrxDetailBeanPaymentReceiptImageUrl =
            null;
        // presenter.fragment.trxDetailBean.getPaymentReceiptImageUrl() != null
        boolean presenterFragmentTrxDetailBeanPaymentReceiptImageUrlJavaLangObjectNull = false;
        // presenter.fragment.trxDetailBean.getPaymentReceiptImageUrl().get(0)
        String presenterFragmentTrxDetailBeanPaymentReceiptImageUrlJavaUtilListJavaLangStringGet0 =
            null;

        // Without a presenter, a tap does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterFragment = presenter.fragment;
            presenterFragmentTrxDetailBean = presenterFragment.transactionDetail;

            // An unset transaction detail throws UninitializedPropertyAccessException naming
            // trxDetailBean; the throw null after it is never reached.
            if (presenterFragmentTrxDetailBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trxDetailBean");
                throw null;
            }
            presenterFragmentTrxDetailBeanPaymentReceiptImageUrl =
                    presenterFragmentTrxDetailBean.getPaymentReceiptImageUrl();
            presenterFragmentTrxDetailBeanPaymentReceiptImageUrlJavaLangObjectNull =
                    (presenterFragmentTrxDetailBeanPaymentReceiptImageUrl) != (null);
            // A null or empty receipt list shows nothing.
            if (presenterFragmentTrxDetailBeanPaymentReceiptImageUrlJavaLangObjectNull
                    && !presenterFragmentTrxDetailBeanPaymentReceiptImageUrl.isEmpty()) {

                // The list is non-null and non-empty here.
                presenterFragmentTrxDetailBeanPaymentReceiptImageUrlJavaUtilListJavaLangStringGet0 =
                        presenterFragmentTrxDetailBeanPaymentReceiptImageUrl.get(0);

                // For example, a receipt list with two entries opens only the first, and a list
                // whose first entry is null opens nothing.
                if ((presenterFragmentTrxDetailBeanPaymentReceiptImageUrlJavaUtilListJavaLangStringGet0) != (null)) {

                    // A new dialog is created on the host activity for each tap, so repeated taps
                    // open separate dialogs.
                    new ImageDialog(presenterFragment.getHostActivity(),
                            presenterFragmentTrxDetailBeanPaymentReceiptImageUrlJavaUtilListJavaLangStringGet0).show();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The bits are taken and cleared under the lock, so a change made during the pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x4 attaches the listener; a presenter change alone leaves the views untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the bits to 0x4 alone, the one bit this binding acts on.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, 0x2 included, reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed field is handled, so no field change triggers a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 6 is cast and accepted without being stored, id 2 sets the presenter, and other ids
        // return false.
        if (6 == variableId) {

            app.viewmodel.AlraLorViewModel viewModel = (app.viewmodel.AlraLorViewModel) variable;
        } else if (2 == variableId) {

            setPresenter((app.alralor.detail.RequestDetailPendingFragment.DetailLoader) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable RequestDetailPendingFragment.DetailLoader Presenter) {

        this.presenter = Presenter;
        synchronized (this) {
            // After 0x2 is marked, property 2 is reported to this binding's observers and a pass
            // is scheduled.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
