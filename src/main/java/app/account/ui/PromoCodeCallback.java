/*
 * Checks the promo codes returned during registration before the referral code is verified. Every
 * payload item must have the campaign type Registration, or an invalid-code error is shown through
 * RegisterActions. If all items are valid and more than one was returned, any exclusive codes are
 * joined into a quoted list and reported as codes that must be used alone. In every other valid
 * case, verifyReferralCode continues the flow.
 */
package app.account.ui;

import android.content.Context;

import com.melbelix.app.R;
import com.melbelix.app.bean.PromoCodeBean;
import com.melbelix.app.bean.PromoCodeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.device.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeCallback
implements
    Function1
{
    public final RegisterThreeFragment.RegisterActions listener;
    public final RegisterThreeFragment owner;

    public PromoCodeCallback(RegisterThreeFragment.RegisterActions registerActions, RegisterThreeFragment registerThreeFragment) {
        this.listener = registerActions;
        this.owner = registerThreeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PromoCodeBean promoCodeBean = (PromoCodeBean)obj;
        // checkNotNullParameter throws if the callback is invoked with null.
        Intrinsics.checkNotNullParameter(promoCodeBean, "it");
        Iterator iterator = promoCodeBean.getPayload().iterator();
        boolean bl = false;
        while (iterator.hasNext()) {
            boolean bl2 = Intrinsics.areEqual(((PromoCodeItem)iterator.next()).getPromotionCampaignType__c(), "Registration");
            // The loop keeps going after a failure, so the error is shown once for each
            // non-Registration item; bl only records that at least one failed.
            if (bl2) continue;
            Context context = owner.getHostActivity().getBaseContext();
            String string = context.getString(R.string.transaction_promo_code_is_invalid);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            listener.showError(string);
            bl = true;
        }
        if (!bl) {
            List list = promoCodeBean.getPayload();
            RegisterThreeFragment.RegisterActions registerActions = listener;
            registerActions.getClass();
            // A single code, even an exclusive one, and an empty payload both go straight to
            // verifyReferralCode; exclusivity only matters when codes are combined.
            boolean bl3 = list.size() > 1;
            if (bl3) {
                ArrayList arrayList = new ArrayList();
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    Object obj2 = iterator2.next();
                    PromoCodeItem promoCodeItem = (PromoCodeItem)obj2;
                    boolean bl4 = promoCodeItem.getIsExclusive__c();
                    if (!bl4) continue;
                    arrayList.add(promoCodeItem.getPromoCode__c());
                }
                if (arrayList.size() > 0) {
                    String string = "";
                    for (Object obj3 : arrayList) {
                        String string2 = (String)obj3;
                        int n = string.length();
                        // bl6 is true only for the first code, so no separator is put before it.
                        boolean bl6 = n == 0;
                        String separator;
                        String openQuote;
                        String closeQuote;
                        // English uses curly double quotes and a comma plus space; any other app
                        // language uses corner brackets and a bare comma.
                        boolean bl9 = AppHelpersKt.getAppLanguage().equals("en");
                        if (bl9) {
                            separator = bl6 ? "" : ", ";
                            openQuote = "\u201c";
                            closeQuote = "\u201d";
                        } else {
                            separator = bl6 ? "" : ",";
                            openQuote = "\u300c";
                            closeQuote = "\u300d";
                        }
                        // For exclusive codes A and B in English this builds “A”, “B”; in another
                        // language it builds 「A」,「B」.
                        string = string + (separator + openQuote + string2 + closeQuote);
                    }
                    Context context = registerActions.fragment.getHostActivity().getBaseContext();
                    String string7 = context.getString(R.string.transaction_promo_code_use_alone);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    Object[] objectArray = new Object[]{string};
                    // String.format inserts the joined list into the
                    // transaction_promo_code_use_alone text as its only argument.
                    String string8 = String.format(string7, Arrays.copyOf(objectArray, objectArray.length));
                    registerActions.showError(string8);
                } else {
                    registerActions.verifyReferralCode();
                }
            } else {
                registerActions.verifyReferralCode();
            }
        }
        return Unit.INSTANCE;
    }
}
