/*
 * Binds a detail layout to an AlraLorViewModel and a DetailLoader presenter. executeBindings
 * observes three LiveData fields of the view model in registration slots 0 to 2. Depending on
 * which dirty bits are set, it updates the invoice and shop texts, the purchase amount and status
 * texts, and the visibility of two status views. Click callbacks go on the receipt image and the
 * upload text. onClick sends each to the presenter's fragment, which either shows the first
 * payment receipt in a dialog or starts an upload with the stored account token.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ImageDialog;
import app.alralor.detail.DetailActionRunner;
import app.alralor.detail.NoOpAction;
import app.alralor.detail.RequestDetailFragment;
import app.viewmodel.AlraLorViewModel;
import app.base.BaseFragment;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import com.melbelix.app.R;
import com.melbelix.app.utils.OssUploader;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.alralor.RequestDetailBean;
import com.melbelix.baselib.bean.alralor.TransactionDetail;
import com.melbelix.baselib.bean.alralor.TransactionDetailBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionRequestDetailBindingImpl extends TransactionDetailBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ClickListener clickCallback1;
    public final ClickListener clickCallback2;
    /**
     * Bit 1 means showStatus changed, 2 requestDetail changed, 4 transactionDetail changed, 8 the
     * view model was set, 16 the presenter was set, and 32 a full rebind. Each LiveData bit is
     * tested together with 8 and 32, so a new view model or a full rebind refreshes every value.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.cn_requestDetail, 8);
        viewIdMap.put(R.id.vline, 9);
        viewIdMap.put(R.id.tv_iNum, 10);
        viewIdMap.put(R.id.gLine, 11);
        viewIdMap.put(R.id.tv_PurchaseDate, 12);
        viewIdMap.put(R.id.tv_PurchaseDateTex, 13);
        viewIdMap.put(R.id.tv_MerchantLocation, 14);
        viewIdMap.put(R.id.tv_SubmissionDate, 15);
        viewIdMap.put(R.id.tv_SubmissionDateTex, 16);
        viewIdMap.put(R.id.tv_dateofapproval, 17);
        viewIdMap.put(R.id.tv_dateofapprovalTex, 18);
        viewIdMap.put(R.id.tv_PurchaseAmount, 19);
        viewIdMap.put(R.id.tv_PurchaseAmountTex, 20);
        viewIdMap.put(R.id.tv_status, 21);
        viewIdMap.put(R.id.tv_statusTex, 22);
        viewIdMap.put(R.id.points_remark, 23);
        viewIdMap.put(R.id.cn_rejectContent, 24);
        viewIdMap.put(R.id.tv_rejectReason, 25);
        viewIdMap.put(R.id.tv_rejectcontent, 26);
        viewIdMap.put(R.id.tv_remarks, 27);
        viewIdMap.put(R.id.et_remarks, 28);
        viewIdMap.put(R.id.vLine, 29);
        viewIdMap.put(R.id.tv_paymentreceipt, 30);
        viewIdMap.put(R.id.rv_paymentreceipt, 31);
        viewIdMap.put(R.id.tv_merchantreceipt, 32);
        viewIdMap.put(R.id.rv_merchantreceipt, 33);
        viewIdMap.put(R.id.tv_appealImage, 34);
        viewIdMap.put(R.id.rv_appealImage, 35);
    }

    public TransactionRequestDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 36 slots: indices 0 to 7 are the tagged root and seven bound views, and 8 to 35 come
        // from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, null, viewIdMap));
    }

    // Takes the views mapped once from the layout, indexed as in viewIdMap.
    private TransactionRequestDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // These arguments follow the base class constructor's order, not the slot numbers. A wrong
        // index would bind the wrong view or throw ClassCastException here.
        super(bindingComponent, view, (ConstraintLayout) bindings[24], (CommonTopBarView) bindings[8], (EditText) bindings[28], (ImageView) bindings[6], (TextView) bindings[23], (RecyclerView) bindings[35], (RecyclerView) bindings[33], (RecyclerView) bindings[31], (TextView) bindings[34], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[30], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[1], (View) bindings[29]);
        this.dirtyFlags = -1L;
        // These views carry no bindings; they are only type-checked.
        Guideline guideLine = (Guideline) bindings[11];
        TextView invoiceNoLabel = (TextView) bindings[10];
        TextView merchantLocationLabel = (TextView) bindings[14];
        TextView merchantReceiptLabel = (TextView) bindings[32];
        TextView purchaseAmountLabel = (TextView) bindings[19];
        TextView purchaseDateLabel = (TextView) bindings[12];
        TextView statusLabel = (TextView) bindings[21];
        TextView submissionDateLabel = (TextView) bindings[15];
        View verticalLine = (View) bindings[9];
        // Clears the binding tags on the root and the seven views that executeBindings writes to
        // or listens on.
        this.receiptImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.invoiceNoText.setTag(null);
        this.purchaseAmountText.setTag(null);
        this.statusHintText.setTag(null);
        this.statusText.setTag(null);
        this.uploadText.setTag(null);
        this.shopNameText.setTag(null);
        setRootTag(view);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 32 alone drives the first pass. It attaches both callbacks, and because masks
            // 47, 41, 42 and 44 all include 32, it also registers and reads all three LiveData
            // fields.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source id 1, from the receipt image, shows a receipt. Id 2, from the upload text, starts
        // an upload. Any other id, or a null presenter, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                RequestDetailFragment.DetailLoader detailLoader = this.presenter;
                if (detailLoader != null) {
                    BaseFragment fragment = detailLoader.fragment;
                    // The upload runs only when the shared uploader instance exists; otherwise the
                    // click is dropped without feedback.
                    OssUploader instance = OssUploader.instance;
                    if (instance != null) {
                        // A missing token is read as the empty string. The not-null check throws
                        // if getString still returns null.
                        String string = SharedPrefsHelper.prefs.getString("user_account_token", "");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        instance.launchUpload(string, fragment.getHostActivity(), new NoOpAction(0), new DetailActionRunner(fragment, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        RequestDetailFragment.DetailLoader detailLoader = this.presenter;
        if (detailLoader != null) {
            RequestDetailFragment requestDetailFragment = detailLoader.fragment;
            TransactionDetail transactionDetail = requestDetailFragment.transactionDetail;
            // The fragment's transaction detail must already be set. If it is null, the click
            // throws UninitializedPropertyAccessException with the message trxDetailBean instead
            // of continuing.
            if (transactionDetail == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trxDetailBean");
                throw null;
            }
            List<String> paymentReceiptImageUrl = transactionDetail.getPaymentReceiptImageUrl();
            // Only the first receipt URL is shown. A null or empty list, or a null first entry,
            // shows nothing; a list of three URLs opens a dialog for the first one.
            if (paymentReceiptImageUrl != null && !paymentReceiptImageUrl.isEmpty()) {
                String imageUrl = paymentReceiptImageUrl.get(0);
                if (imageUrl != null) {
                    new ImageDialog(requestDetailFragment.getHostActivity(), imageUrl).show();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        String invoiceNo;
        String shopName;
        String purchaseAmountUnit;
        String status;
        boolean statusVisible;
        boolean visibleValue;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlraLorViewModel alraLorViewModel = this.viewModel;
        // Mask 47 is 32|8|4|2|1, so any LiveData, view model or full-rebind bit enters this block.
        // A presenter change (16) alone skips it, because onClick reads the presenter at click
        // time.
        if ((47 & dirty) != 0) {
            // Mask 41 is 32|8|1. For dirty = 1 (showStatus changed), only this branch reads a
            // value; masks 42 and 44 fail, so the four text views keep their current text.
            if ((dirty & 41) != 0) {
                MutableLiveData showStatusData = alraLorViewModel != null ? alraLorViewModel.showStatus : null;
                // Registering slot 0 routes later showStatus changes to onFieldChange with
                // localFieldId 0, which sets bit 1.
                updateLiveDataRegistration(0, showStatusData);
                visibleValue = safeUnbox(showStatusData != null ? (Boolean) showStatusData.getValue() : null);
            } else {
                visibleValue = false;
            }
            // Mask 42 is 32|8|2. A null view model, LiveData or value gives null status and amount
            // strings, which setText shows as empty.
            if ((dirty & 42) != 0) {
                MutableLiveData requestDetailData = alraLorViewModel != null ? alraLorViewModel.requestDetail : null;
                updateLiveDataRegistration(1, requestDetailData);
                RequestDetailBean requestDetailBean = requestDetailData != null ? (RequestDetailBean) requestDetailData.getValue() : null;
                if (requestDetailBean != null) {
                    status = requestDetailBean.getStatus();
                    purchaseAmountUnit = requestDetailBean.getPurchaseAmountUnit();
                } else {
                    purchaseAmountUnit = null;
                    status = null;
                }
            } else {
                purchaseAmountUnit = null;
                status = null;
            }
            // Mask 44 is 32|8|4. The invoice number and shop name sit one level deeper, inside the
            // bean's TransactionDetail, so a bean without one also yields nulls.
            if ((dirty & 44) != 0) {
                MutableLiveData transactionDetailData = alraLorViewModel != null ? alraLorViewModel.transactionDetail : null;
                updateLiveDataRegistration(2, transactionDetailData);
                TransactionDetailBean transactionDetailBean = transactionDetailData != null ? (TransactionDetailBean) transactionDetailData.getValue() : null;
                TransactionDetail transactionDetail = transactionDetailBean != null ? transactionDetailBean.getTransactionDetail() : null;
                if (transactionDetail != null) {
                    invoiceNo = transactionDetail.getInvoiceNo();
                    shopName = transactionDetail.getShopName();
                } else {
                    invoiceNo = null;
                    shopName = null;
                }
                statusVisible = visibleValue;
            } else {
                statusVisible = visibleValue;
                invoiceNo = null;
                shopName = null;
            }
        } else {
            // Reached when no bit is set or only bit 16 is. Every write below is then skipped, so
            // these defaults never reach a view.
            statusVisible = false;
            invoiceNo = null;
            shopName = null;
            purchaseAmountUnit = null;
            status = null;
        }
        // Callbacks are attached only on a full rebind. A new presenter needs no rebinding,
        // because onClick reads it when clicked.
        if ((32 & dirty) != 0) {
            this.receiptImage.setOnClickListener(this.clickCallback1);
            this.uploadText.setOnClickListener(this.clickCallback2);
        }
        if ((dirty & 44) != 0) {
            TextViewBindingAdapter.setText(this.invoiceNoText, invoiceNo);
            TextViewBindingAdapter.setText(this.shopNameText, shopName);
        }
        if ((dirty & 42) != 0) {
            TextViewBindingAdapter.setText(this.purchaseAmountText, purchaseAmountUnit);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        // Both status views get the same visibility from showStatus, so they always appear or
        // disappear together.
        if ((dirty & 41) != 0) {
            ViewBindingAdapters.setVisible(this.statusHintText, statusVisible);
            ViewBindingAdapters.setVisible(this.statusText, statusVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 1, 2 and 4, matching the registrations in executeBindings.
        // Only fieldId 0, a change of the whole value, counts; anything else returns false, so no
        // rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 6 stores the view model and sets bit 8. Id 2 goes to setPresenter, and any other id
        // returns false.
        if (6 == variableId) {
            this.viewModel = (AlraLorViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (2 != variableId) {
            return false;
        }
        setPresenter((RequestDetailFragment.DetailLoader) value);
        return true;
    }

    @Override
    public final void setPresenter(RequestDetailFragment.DetailLoader alraLorDetailHandler) {
        this.presenter = alraLorDetailHandler;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Property id 2 matches the id that setVariable routes here. Bit 16 makes
        // hasPendingBindings return true, even though executeBindings writes nothing for that bit
        // alone.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
