/*
 * Holds the views of the spending request detail screen for a data-binding subclass, together with
 * the view model and presenter it binds. The constructor stores each view the subclass passes in,
 * then points the alias fields at the same objects, so writing through merchantAddressText or
 * recyclerView2 changes the very view held as shopNameText or merchantReceiptList. Two views are
 * not passed in but found by id under the root, and the root itself doubles as container.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alralor.detail.RequestDetailFragment;
import app.viewmodel.AlraLorViewModel;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

/**
 * Base binding of the spending request detail (fragment_request_detail). The views come in the
 * order of their ids; some are reached under two names, as the binding's own field and as the
 * name the detail screen writes into.
 */
public abstract class TransactionDetailBinding extends ViewDataBinding {

    public final ConstraintLayout rejectedGroup;
    public final CommonTopBarView topBar;
    /**
     * Declared as TextView although the constructor receives an EditText, so the stored view is
     * editable while this field's type hides the EditText methods.
     */
    public final TextView rejectRemarkText;
    public final ImageView receiptImage;
    public final TextView pointsRemarkText;
    public final RecyclerView appealImageList;
    public final RecyclerView merchantReceiptList;
    public final RecyclerView paymentReceiptList;
    public final TextView appealImagesLabel;
    public final TextView statusDateLabel;
    public final TextView statusDateText;
    public final TextView invoiceNoText;
    public final TextView shopNameText;
    public final TextView paymentReceiptGroup;
    public final TextView pointsText;
    public final TextView purchaseAmountText;
    public final TextView amountText;
    public final TextView purchaseDateText;
    public final TextView statusHintText;
    public final TextView rejectReasonLabel;
    public final TextView rejectReasonText;
    public final TextView rejectRemarkLabel;
    public final TextView statusText;
    public final TextView submissionDateText;
    public final TextView uploadText;
    public final View rejectRemarkDivider;
    /** The merchant's address, shown in the shop name line. */
    public final TextView merchantAddressText;
    /** The three receipt lists, as the detail screen numbers them: appeal, merchant, payment. */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final TextView rejectReasonNote;
    public final View paddedView;
    /** The root, the shared element of the gallery transition. */
    public final View container;

    /**
     * viewModel and presenter start null and are not final, so they can be replaced after
     * construction.
     */
    public AlraLorViewModel viewModel;
    public RequestDetailFragment.DetailLoader presenter;

    /**
     * The subclass must pass the views in exactly this order; many parameters share the type
     * TextView, so a swap would still compile but bind the wrong view.
     */
    public TransactionDetailBinding(DataBindingComponent bindingComponent, @NonNull View root,
                                    ConstraintLayout rejectedGroup, CommonTopBarView topBar,
                                    EditText rejectRemarkText, ImageView receiptImage,
                                    TextView pointsRemarkText, RecyclerView appealImageList,
                                    RecyclerView merchantReceiptList, RecyclerView paymentReceiptList,
                                    TextView appealImagesLabel, TextView statusDateLabel,
                                    TextView statusDateText, TextView invoiceNoText,
                                    TextView shopNameText, TextView paymentReceiptGroup,
                                    TextView pointsText, TextView purchaseAmountText,
                                    TextView amountText, TextView purchaseDateText,
                                    TextView statusHintText, TextView rejectReasonLabel,
                                    TextView rejectReasonText, TextView rejectRemarkLabel,
                                    TextView statusText, TextView submissionDateText,
                                    TextView uploadText, View rejectRemarkDivider) {
        // The third argument is the number of observable local fields that ViewDataBinding
        // reserves for change tracking; this binding asks for 3, while the other base bindings
        // here pass 0.
        super(bindingComponent, root, 3);
        this.rejectedGroup = rejectedGroup;
        this.topBar = topBar;
        this.rejectRemarkText = rejectRemarkText;
        this.receiptImage = receiptImage;
        this.pointsRemarkText = pointsRemarkText;
        this.appealImageList = appealImageList;
        this.merchantReceiptList = merchantReceiptList;
        this.paymentReceiptList = paymentReceiptList;
        this.appealImagesLabel = appealImagesLabel;
        this.statusDateLabel = statusDateLabel;
        this.statusDateText = statusDateText;
        this.invoiceNoText = invoiceNoText;
        this.shopNameText = shopNameText;
        this.paymentReceiptGroup = paymentReceiptGroup;
        this.pointsText = pointsText;
        this.purchaseAmountText = purchaseAmountText;
        this.amountText = amountText;
        this.purchaseDateText = purchaseDateText;
        this.statusHintText = statusHintText;
        this.rejectReasonLabel = rejectReasonLabel;
        this.rejectReasonText = rejectReasonText;
        this.rejectRemarkLabel = rejectRemarkLabel;
        this.statusText = statusText;
        this.submissionDateText = submissionDateText;
        this.uploadText = uploadText;
        this.rejectRemarkDivider = rejectRemarkDivider;
        // These four are aliases, not copies: each shares one view object with a field set above,
        // so text or visibility set through either name affects the same view.
        this.merchantAddressText = shopNameText;
        this.recyclerView1 = appealImageList;
        this.recyclerView2 = merchantReceiptList;
        this.recyclerView3 = paymentReceiptList;
        // findViewById searches the whole tree under root and returns null when no view carries
        // the id, so rejectReasonNote and paddedView, unlike the passed views, may be null.
        this.rejectReasonNote = root.findViewById(R.id.tv_rejectReasonNote);
        this.paddedView = root.findViewById(R.id.ll_requestDetail);
        this.container = root;
    }

    public abstract void setPresenter(RequestDetailFragment.DetailLoader presenter);
}
