/*
 * Applies a promo code lookup result to the payment fragment. Any code of the Registration
 * campaign type is refused with an error message. Otherwise the new codes are merged after the
 * existing ones without duplicates. If the merged set has more than one code and any of them is
 * exclusive, the exclusive codes are quoted in an error message and nothing is stored. Only when
 * both checks pass is the fragment's list replaced by the merged list, the list redrawn and the
 * input field cleared.
 */
package app.pointhistory;

import android.widget.TextView;

import app.databinding.AlraLorPaymentBinding;
import app.device.AppHelpersKt;

import com.melbelix.app.R;
import com.melbelix.app.bean.PromoCodeBean;
import com.melbelix.app.bean.PromoCodeItem;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class PromoCodeCallback implements Function1<Object, Unit> {
    public final AlraLorPaymentFragment fragment;

    public PromoCodeCallback(AlraLorPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p1) {
        PromoCodeBean it = (PromoCodeBean) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        final AlraLorPaymentFragment paymentFragment = this.fragment;

        // Set by the Registration check, and it skips the whole merge, so one Registration code in
        // the response blocks every code in it.
        boolean invalidTransactionMessage = false;

        // Registration campaign codes are rejected here
        for (PromoCodeItem item : it.getPayload()) {
            // The loop does not stop at the first match, but the message and button state it sets
            // are the same each time.
            if (Intrinsics.areEqual(item.getPromotionCampaignType__c(), "Registration")) {
                AlraLorPaymentBinding binding = paymentFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.textSecond.setText(paymentFragment.getHostActivity().getBaseContext()
                        .getString(R.string.transaction_promo_code_is_invalid));
                paymentFragment.updateSubmitButton(true);
                invalidTransactionMessage = true;
            }
        }

        if (!invalidTransactionMessage) {
            List<PromoCodeItem> payload = it.getPayload();
            ArrayList addedPromoCodes = new ArrayList();
            ArrayList promoCodes = paymentFragment.promoCodes;
            // The merged list starts as a copy of the fragment's current codes, so existing codes
            // keep their order ahead of new ones.
            Iterator existingIterator = promoCodes.iterator();
            Intrinsics.checkNotNullExpressionValue(existingIterator, "iterator(...)");
            while (existingIterator.hasNext()) {
                Object existing = existingIterator.next();
                Intrinsics.checkNotNullExpressionValue(existing, "next(...)");
                addedPromoCodes.add((PromoCodeItem) existing);
            }
            // Add the new codes, skipping any that are already present
            loop2:
            for (PromoCodeItem item : payload) {
                // Codes are compared by their code string. Because addedPromoCodes grows as items
                // are added, a code repeated inside the payload is also added only once; for
                // example, existing [A] and payload [A, B, B] give [A, B].
                Iterator addedIterator = addedPromoCodes.iterator();
                Intrinsics.checkNotNullExpressionValue(addedIterator, "iterator(...)");
                while (addedIterator.hasNext()) {
                    Object added = addedIterator.next();
                    Intrinsics.checkNotNullExpressionValue(added, "next(...)");
                    if (Intrinsics.areEqual(((PromoCodeItem) added).getPromoCode__c(), item.getPromoCode__c()))
                        continue loop2;
                }
                addedPromoCodes.add(item);
            }

            // Exclusive codes cannot be combined with other codes
            ArrayList exclusivePromoCodeList = new ArrayList();
            // A single exclusive code on its own is accepted; the check applies only when two or
            // more codes would be combined.
            if (addedPromoCodes.size() > 1) {
                Iterator addedIterator = addedPromoCodes.iterator();
                Intrinsics.checkNotNullExpressionValue(addedIterator, "iterator(...)");
                while (addedIterator.hasNext()) {
                    Object added = addedIterator.next();
                    Intrinsics.checkNotNullExpressionValue(added, "next(...)");
                    PromoCodeItem item = (PromoCodeItem) added;
                    if (item.getIsExclusive__c()) {
                        exclusivePromoCodeList.add(item.getPromoCode__c());
                    }
                }
            }

            if (exclusivePromoCodeList.size() > 0) {
                int size = exclusivePromoCodeList.size();
                int index = 0;
                String promotionCodes = "";
                while (index < size) {
                    Object element = exclusivePromoCodeList.get(index);
                    index++;
                    String code = (String) element;
                    boolean isFirst = promotionCodes.length() == 0;
                    String separator;
                    String openQuote;
                    String closeQuote;
                    // English uses curly double quotes with a comma and a space; other languages
                    // use corner brackets with a bare comma. For example, exclusive codes A and C
                    // in English become “A”, “C”.
                    if (AppHelpersKt.getAppLanguage().equals("en")) {
                        separator = isFirst ? "" : ", ";
                        openQuote = "\u201c";
                        closeQuote = "\u201d";
                    } else {
                        separator = isFirst ? "" : ",";
                        openQuote = "\u300c";
                        closeQuote = "\u300d";
                    }

                    promotionCodes = promotionCodes.concat(
                            separator + openQuote + code + closeQuote);
                }

                AlraLorPaymentBinding binding = paymentFragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView tvTextView = binding.textSecond;
                String string = paymentFragment.getHostActivity().getBaseContext()
                        .getString(R.string.transaction_promo_code_use_alone);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The joined codes fill the single placeholder of the use-alone message.
                tvTextView.setText(String.format(string, Arrays.copyOf(new Object[]{promotionCodes}, 1)));
                paymentFragment.updateSubmitButton(true);
            } else {
                // InitCallback kind 0 matches every item, so this empties promoCodes; it must run
                // after the merged copy above has been built from that list.
                CollectionsKt.removeAll(promoCodes, new InitCallback(0));
                promoCodes.addAll(addedPromoCodes);
                paymentFragment.refreshPromoCodeList();
                AlraLorPaymentBinding binding = paymentFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The input field is cleared only after a successful merge; on either error its
                // text is left as it was.
                binding.inputField.setText(null);
                paymentFragment.updateSubmitButton(false);
            }
        }
        return Unit.INSTANCE;
    }
}
