package app.alralor.detail;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.measurement.r9_2;
import app.analytics.measurement.w6_2;

/**
 * Forwards error events to the measurement service. The delegate must be a w6_2 or the cast
 * throws.
 */
public final class ErrorEventCallback implements r9_2 {
    public final /* synthetic */ Object delegate;

    public /* synthetic */ ErrorEventCallback(Object obj) {
        this.delegate = obj;
    }

    @Override // u6.r9_2
    public void a(String str, Bundle bundle) {
        w6_2 measurementService = (w6_2) this.delegate;
        // Only a null or empty name is accepted. Any other name throws instead of being logged.
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        measurementService.a.n.getClass();
        // Logged as an "_err" event from origin "auto", stamped with the wall-clock time of the
        // call.
        measurementService.m("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }
}
