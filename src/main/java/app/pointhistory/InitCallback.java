/*
 * Single-argument callback with three behaviours by kind. Kind 0 is a predicate that accepts every
 * promo code item. Kind 1 logs the result of an SDK initialization status. Any other kind only
 * null-checks a string.
 */
package app.pointhistory;

import android.util.Log;

import com.melbelix.app.bean.PromoCodeItem;
import com.melbelix.app.utils.MarketingCloudManager;
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InitCallback implements Function1 {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                PromoCodeItem it = (PromoCodeItem) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returning true for every item lets PromoCodeCallback pass this to removeAll to
                // empty the promo code list.
                return Boolean.TRUE;
            }
            case 1: {
                InitializationStatus initStatus = (InitializationStatus) p1;
                Intrinsics.checkNotNullParameter(initStatus, "initStatus");
                int status = initStatus.getStatus();

                // Only statuses -1 and 1 are logged, as failure and success; any other value logs
                // nothing.
                switch (status) {
                    case -1: {
                        MarketingCloudManager manager = MarketingCloudManager.tracker;
                        manager.getClass();
                        Log.e(MarketingCloudManager.TAG, "Marketing Cloud failed to initialize.");
                        break;
                    }
                    case 1: {
                        MarketingCloudManager manager = MarketingCloudManager.tracker;
                        manager.getClass();
                        Log.v(MarketingCloudManager.TAG, "Marketing Cloud init was successful");
                        break;
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // A null argument throws here; otherwise the string is ignored.
                Intrinsics.checkNotNullParameter((String) p1, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
