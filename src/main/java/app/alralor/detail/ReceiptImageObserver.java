/*
 * Adds a newly delivered receipt image URL to one of two image lists on the appeal fragment. The
 * list is chosen by the fragment's static who value: 0 for payment images, 1 for merchant images,
 * and any other value adds nothing. The new image goes just before the last entry, the matching
 * adapter is refreshed, and the fragment's submit state is re-evaluated in every case.
 */
package app.alralor.detail;

import androidx.lifecycle.Observer;

import com.melbelix.app.bean.MerchantreceiptImageBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptImageObserver implements Observer<String> {

    public final RequestAppealFragment fragment;

    public ReceiptImageObserver(RequestAppealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String obj) {
        String receiptUrl = obj;
        int currentCameraWho = RequestAppealFragment.who;
        RequestAppealFragment fragment = this.fragment;
        if (currentCameraWho == 0) {
            Intrinsics.checkNotNull(receiptUrl);
            // Payment images are capped: a new one is added only while the list holds fewer than 4
            // entries.
            if (fragment.paymentImages.size() < 4) {
                fragment.paymentRemovedUrls.add(receiptUrl);
                MerchantreceiptImageBean model = new MerchantreceiptImageBean(true, true, receiptUrl);
                // Inserting at size - 1 keeps the current last entry at the end. The list must be
                // non-empty here, or the index is -1.
                fragment.paymentImages.add(fragment.paymentImages.size() - 1, model);

                // Collects entries with no load URL. When none remain, an empty placeholder bean
                // is appended at the end.
                List<MerchantreceiptImageBean> filtered = new ArrayList<>();
                for (MerchantreceiptImageBean bean : fragment.paymentImages) {
                    String url = bean.getLoadUrl();
                    if (url == null || url.length() == 0) {
                        filtered.add(bean);
                    }
                }

                if (filtered.isEmpty()) {
                    fragment.paymentImages.add(fragment.paymentImages.size(), new MerchantreceiptImageBean(false, true, ""));
                }

                // At 4 or more entries only the first 3 are shown. For example, 3 images plus a
                // placeholder make 4 entries, and the adapter gets just the 3 images.
                if (fragment.paymentImages.size() >= 4) {
                    if (fragment.paymentAdapter != null) {
                        fragment.paymentAdapter.setNewData(fragment.paymentImages.subList(0, 3));
                    }
                } else if (fragment.paymentAdapter != null) {
                    fragment.paymentAdapter.setNewData(fragment.paymentImages);
                }

                if (fragment.paymentAdapter != null) {
                    fragment.paymentAdapter.notifyDataSetChanged();
                }
            }
        } else if (currentCameraWho == 1) {
            Intrinsics.checkNotNull(receiptUrl);
            // Merchant images are added while fewer than 6 entries exist and are never trimmed for
            // display.
            if (fragment.merchantImages.size() < 6) {
                fragment.merchantRemovedUrls.add(receiptUrl);
                MerchantreceiptImageBean model = new MerchantreceiptImageBean(true, true, receiptUrl);
                fragment.merchantImages.add(fragment.merchantImages.size() - 1, model);

                if (fragment.merchantAdapter != null) {
                    fragment.merchantAdapter.setNewData(fragment.merchantImages);
                }

                if (fragment.merchantAdapter != null) {
                    fragment.merchantAdapter.notifyDataSetChanged();
                }
            }
        }

        fragment.updateSubmitState();
    }
}
