/*
 * Runs one of three no-argument actions, chosen by the kind passed in with its target. Kind 0
 * copies the transaction detail held by a request detail fragment into a RequestDetailBean and
 * opens an appeal screen with it. Kind 1 sets a view's background to a light grey. Any other kind
 * asks a car parking fragment to load its data. Each branch casts the target, so its type must
 * match the kind.
 */
package app.alralor.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.melbelix.baselib.bean.alralor.RequestDetailBean;
import com.melbelix.baselib.bean.alralor.TransactionDetail;

import java.util.List;

import app.parking.CarParkingFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DetailActionRunner implements Function0<Unit> {
    /**
     * Selects the branch in invoke: 0 and 1 are specific, and every other value takes the parking
     * branch.
     */
    public final int kind;
    /**
     * Object the selected branch acts on; it is cast to RequestDetailFragment, View or
     * CarParkingFragment depending on kind.
     */
    public final Object target;

    public DetailActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    RequestDetailFragment fragment = (RequestDetailFragment) this.target;
                    TransactionDetail detail = fragment.transactionDetail;
                    // An unset transaction detail is reported as an uninitialized trxDetailBean
                    // property instead of being used.
                    if (detail == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("trxDetailBean");
                        throw null;
                    }
                    String id = detail.getId();
                    String shopName = detail.getShopName();
                    // Missing text fields default to empty strings, and a missing purchase date
                    // defaults to "0", so the bean receives non-null values.
                    if (shopName == null) {
                        shopName = "";
                    }
                    String invoiceNo = detail.getInvoiceNo();
                    if (invoiceNo == null) {
                        invoiceNo = "";
                    }
                    String purchaseDate = detail.getPurchaseDate();
                    if (purchaseDate == null) {
                        purchaseDate = "0";
                    }
                    float amount;
                    // A null amount becomes 0. Otherwise the string is parsed as a float, so
                    // "12.50" gives 12.5, and a non-numeric value throws NumberFormatException.
                    if (detail.getTransactionAmount() == null) {
                        amount = 0.0F;
                    } else {
                        String transactionAmount = detail.getTransactionAmount();
                        Intrinsics.checkNotNull(transactionAmount);
                        amount = Float.parseFloat(transactionAmount);
                    }
                    String status = detail.getStatus();
                    List<String> paymentReceiptImageUrl = detail.getPaymentReceiptImageUrl();
                    List<String> merchantReceiptImageUrls = detail.getMerchantReceiptImageUrls();
                    String merchantAddress = detail.getMerchantAddress();
                    String address = merchantAddress == null ? "" : merchantAddress;
                    String merchantAddressValue = detail.getMerchantAddressValue();
                    String addressValue = merchantAddressValue == null ? "" : merchantAddressValue;
                    List<String> rejectReason = detail.getRejectReason();
                    // Fields not taken from the detail are fixed values: an empty string, two zero
                    // longs and false.
                    RequestDetailBean bean = new RequestDetailBean(id, shopName, invoiceNo, purchaseDate, amount, "", 0L,
                            status, 0L, paymentReceiptImageUrl, merchantReceiptImageUrls, false, address, addressValue,
                            rejectReason);
                    Bundle bundle = new Bundle();
                    // The bean is passed to the appeal screen as a serializable argument under the
                    // requestDetail key.
                    bundle.putSerializable("requestDetail", bean);
                    RequestAppealFragment appealFragment = new RequestAppealFragment();
                    appealFragment.setArguments(bundle);
                    fragment.start(appealFragment);
                    return Unit.INSTANCE;
                }
            // Kind 1 sets the target view's background to #f0f0f0.
            case 1:
                ((View) this.target).setBackgroundColor(Color.parseColor("#f0f0f0"));
                return Unit.INSTANCE;
            default:
                {
                    CarParkingFragment fragment = (CarParkingFragment) this.target;
                    fragment.loadData();
                    return Unit.INSTANCE;
                }
        }
    }
}
