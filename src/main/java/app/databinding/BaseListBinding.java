/*
 * Abstract data-binding base that holds a screen's views: a top bar, text and edit fields, two
 * icons and two RecyclerViews. It also has a view model and a callback slot. The constructor
 * stores the twelve views it receives. It then publishes the same objects again under the
 * appeal-form names, so several fields point at one view. Only paymentReceiptTip is found
 * separately, by id under the root. setCallback is left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.alralor.detail.RequestAppealFragment;
import app.viewmodel.AlraLorViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

  public final TextView actionText;

  public final TextView emptyText;

  public final EditText extraEdit;

  public final EditText editText;

  public final ImageView clearIcon;

  public final TextView hintText;
      public final CommonTopBarView topBar;
      public final EditText inputEdit;
      public final ImageView searchIcon;
      public final RecyclerView recyclerView;
      public final TextView titleText;
      public final RecyclerView secondRecyclerView;
      /**
       * Not final and not set here, so it stays null until something assigns it; the same holds
       * for callback.
       */
      public AlraLorViewModel viewModel;
      public RequestAppealFragment.MallPickerAction callback;
      /**
       * The appeal form's names of the views above: the send button, the merchant and payment
       * camera buttons, the mall text (the help row opens the mall picker), the purchase date,
       * invoice number, purchase amount, title, the receipt lists and the payment receipt tip.
       */
      public final TextView backButton;
      public final TextView tvSubmit;
      public final ImageView submitButton;
      public final ImageView cameraButton;
      public final ImageView ivPaymentReceiptAdd;
      public final TextView helpButton;
      public final TextView mallText;
      public final TextView merchantLocation;
      public final TextView tvMerchantAddress;
      public final TextView dateInput;
      public final TextView dateField;
      public final TextView tvPurchaseDate;
      public final EditText invoiceNumber;
      public final TextView tvInvoiceNumber;
      public final EditText purchaseAmountInput;
      public final EditText etPurchaseAmount;
      public final EditText etTitle;
      public final RecyclerView rvMerchantReceipt;
      public final RecyclerView rvPaymentReceipt;
      public final TextView tvPaymentreceipt;
      public final View paymentReceiptTip;

  public BaseListBinding(final DataBindingComponent bindingComponent, View root,
      final TextView actionText,
      final CommonTopBarView topBar,
      final EditText inputEdit,
      final ImageView clearIcon,
      final ImageView searchIcon,
      final RecyclerView recyclerView,
      final RecyclerView secondRecyclerView,
      final EditText editText,
      final TextView emptyText,
      final TextView hintText,
      final TextView titleText,
      final EditText extraEdit
  ) {
        // The last argument tells ViewDataBinding how many observable local fields this binding
        // may track, here one.
        super(bindingComponent, root, 1);
            this.actionText = actionText;
            this.topBar = topBar;
            this.inputEdit = inputEdit;
            this.clearIcon = clearIcon;
            this.searchIcon = searchIcon;
            this.recyclerView = recyclerView;
            this.secondRecyclerView = secondRecyclerView;
            this.editText = editText;
            this.emptyText = emptyText;
            this.hintText = hintText;
            this.titleText = titleText;
            this.extraEdit = extraEdit;
            // No new views appear from here on: each alias shares an object passed in. A change
            // made through one name, such as text set on tvSubmit, also shows on actionText and
            // backButton.
            this.backButton = actionText;
            this.tvSubmit = actionText;
            this.submitButton = clearIcon;
            this.cameraButton = searchIcon;
            this.ivPaymentReceiptAdd = searchIcon;
            // emptyText carries four names. For example, setting a click listener on mallText and
            // then on helpButton leaves only the second listener on the single view.
            this.helpButton = emptyText;
            this.mallText = emptyText;
            this.merchantLocation = emptyText;
            this.tvMerchantAddress = emptyText;
            this.dateInput = titleText;
            this.dateField = titleText;
            this.tvPurchaseDate = titleText;
            this.invoiceNumber = editText;
            this.tvInvoiceNumber = editText;
            this.purchaseAmountInput = inputEdit;
            this.etPurchaseAmount = inputEdit;
            this.etTitle = extraEdit;
            this.rvMerchantReceipt = recyclerView;
            this.rvPaymentReceipt = secondRecyclerView;
            this.tvPaymentreceipt = hintText;
            // Looked up by id under the root rather than passed in. findViewById returns null when
            // the layout has no view with that id, so readers of this field must allow for null.
            this.paymentReceiptTip = root.findViewById(com.melbelix.app.R.id.tv_paymentReceiptTip);
          }

  public abstract void setCallback(RequestAppealFragment.MallPickerAction callback);

}
