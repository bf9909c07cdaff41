/*
 * Handles a callback result for one of two fragments, chosen by kind. Kind 0 fills a
 * RequestDetailPendingFragment's views from a TransactionDetailBean. Any other kind shows a String
 * on a RegisterThreeFragment. The target and the argument must match the kind, or the casts throw
 * ClassCastException. For kind 0 the handler stores the detail, sets the view model's rejected
 * flag, shows the submission date and a fixed status text, hides two views, and builds two receipt
 * galleries capped at 3 and 5 images, then logs an analytics event.
 */
package app.alralor.detail;

import android.view.View;

import com.melbelix.baselib.bean.alralor.TransactionDetailBean;

import analytics.Analytics2;
import app.base.BaseFragment;
import app.databinding.AbstractTopBarRecyclerBinding;
import app.databinding.FormBinding2;
import app.account.ui.RegisterThreeFragment;
import app.device.AppHelpersKt;
import app.home.MerchantReceiptDetailAdapter;
import app.alralor.detail.RequestDetailPendingFragment.PendingMainGalleryClickListener;
import app.alralor.detail.RequestDetailPendingFragment.PendingSecondGalleryClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class TransactionDetailHandler implements Function1<Object, Unit> {
    /**
     * 0 selects the pending-request detail branch; every other value selects the registration text
     * branch.
     */
    public final int kind;
    public final BaseFragment target;

    public TransactionDetailHandler(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object arg) {
        int kind = this.kind;
        BaseFragment target = this.target;

        switch (kind) {
            case 0: {
                RequestDetailPendingFragment fragment2 = (RequestDetailPendingFragment) target;
                TransactionDetailBean it = (TransactionDetailBean) arg;
                int DEFAULT_INDEX = RequestDetailPendingFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(it, "it");

                fragment2.transactionDetail = it.getTransactionDetail();

                // True only for an exact, case-sensitive "Rejected" status; a null or any other
                // status gives false.
                fragment2.getViewModel().isRejected.setValue(
                        Intrinsics.areEqual(it.getTransactionDetail().getStatus(), "Rejected")
                );

                String requestDate = it.getTransactionDetail().getSubmissionDate();

                if (requestDate != null) {
                    // The submission date is parsed as yyyy-MM-dd and shown as dd/MM/yyyy; a null
                    // date leaves textView4 unchanged.
                    long date = AppHelpersKt.parseToMillis(requestDate, "yyyy-MM-dd");
                    AbstractTopBarRecyclerBinding binding11 = fragment2.binding;
                    // checkNotNull throws when the binding is null, so this callback must arrive
                    // while the binding is set.
                    Intrinsics.checkNotNull(binding11);
                    binding11.textView4.setText(AppHelpersKt.formatTimestamp(date, "dd/MM/yyyy"));
                }

                AbstractTopBarRecyclerBinding binding12 = fragment2.binding;
                Intrinsics.checkNotNull(binding12);
                // The status text is always the processing string, whatever the detail's actual
                // status.
                binding12.textView3.setText(fragment2.requireActivity().getBaseContext()
                        .getString(com.melbelix.app.R.string.requestlist_spending_reg_tab_processing));
                AbstractTopBarRecyclerBinding binding13 = fragment2.binding;
                Intrinsics.checkNotNull(binding13);
                binding13.textView1.setVisibility(View.GONE);
                AbstractTopBarRecyclerBinding binding14 = fragment2.binding;
                Intrinsics.checkNotNull(binding14);
                binding14.recyclerView1.setVisibility(View.GONE);

                // textView2 is visible only when there is at least one payment receipt URL.
                if (it.getTransactionDetail().getPaymentReceiptImageUrl().isEmpty()) {
                    AbstractTopBarRecyclerBinding binding15 = fragment2.binding;
                    Intrinsics.checkNotNull(binding15);
                    binding15.textView2.setVisibility(View.GONE);
                } else {
                    AbstractTopBarRecyclerBinding binding16 = fragment2.binding;
                    Intrinsics.checkNotNull(binding16);
                    binding16.textView2.setVisibility(View.VISIBLE);
                }

                // At most 3 payment receipts are shown
                {
                    List<String> paymentReceiptImageUrl = it.getTransactionDetail().getPaymentReceiptImageUrl();
                    int size = paymentReceiptImageUrl.size();
                    // subList(0, 3) is a view over the first three URLs, so 7 URLs show 3; three
                    // or fewer are passed whole. Taps go to the main gallery listener.
                    fragment2.photoAdapter = new MerchantReceiptDetailAdapter(size > 3 ? it.getTransactionDetail().getPaymentReceiptImageUrl().subList(0, 3) : it.getTransactionDetail().getPaymentReceiptImageUrl(), new PendingMainGalleryClickListener(fragment2));
                    AbstractTopBarRecyclerBinding binding = fragment2.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recyclerView3.setAdapter(fragment2.photoAdapter);
                }

                // At most 5 merchant receipts are shown
                {
                    List<String> merchantReceiptImageUrls = it.getTransactionDetail().getMerchantReceiptImageUrls();
                    int size = merchantReceiptImageUrls.size();
                    // The same rule with a cap of 5: 8 merchant URLs show the first 5, and taps go
                    // to the second gallery listener.
                    fragment2.secondPhotoAdapter = new MerchantReceiptDetailAdapter(size > 5 ? it.getTransactionDetail().getMerchantReceiptImageUrls().subList(0, 5) : it.getTransactionDetail().getMerchantReceiptImageUrls(), new PendingSecondGalleryClickListener(fragment2));
                    AbstractTopBarRecyclerBinding binding = fragment2.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recyclerView2.setAdapter(fragment2.secondPhotoAdapter);
                }

                HashMap<String, String> params = new HashMap<>();
                // Logged on each successful detail load, after both galleries are attached.
                params.put("s.goal", "point_registration|spending_request_details");
                Analytics2.AnalyticsTracker.getClass();
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_REQUEST_DETAILS, params);

                return Unit.INSTANCE;
            }

            default: {
                RegisterThreeFragment fragment12 = (RegisterThreeFragment) target;
                String key = (String) arg;

                // A null argument throws here, before the binding is touched.
                Intrinsics.checkNotNullParameter(key, "key");

                FormBinding2 binding = fragment12.binding;
                Intrinsics.checkNotNull(binding);
                // The string is displayed as given in errorRemark, not looked up as a resource.
                binding.errorRemark.setText(key);

                return Unit.INSTANCE;
            }
        }
    }
}
