/*
 * Provides a no-argument action whose branch is fixed by tmp at construction and which acts on the
 * callback object passed in.
 */
package app.pointhistory;

import android.graphics.Color;
import android.view.View;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import app.databinding.AddCardPlateBinding;
import app.dialog.AddCardPlateDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Type 0 presses back for a AlraLorPaymentFragment. Any other type paints an AddCardPlateDialog's
 * root layout black. callback must be the class that the type implies.
 */
public final class BackOrBannerAction implements Function0<Unit> {

    public final int tmp;
    public final View.OnCreateContextMenuListener callback;

    /**
     * viewEventLoop is stored as a listener interface and cast back to its concrete class in
     * invoke, so a mismatch throws ClassCastException only then.
     */
    public BackOrBannerAction(View.OnCreateContextMenuListener viewEventLoop, int type) {
        tmp = type;
        callback = viewEventLoop;
    }

    @Override
    public final Unit invoke() {
        if (tmp == 0) {
            AlraLorPaymentFragment wrapper = (AlraLorPaymentFragment) callback;
            int i = AlraLorPaymentFragment.ZERO;
            wrapper.getActivity().onBackPressed();
        } else {
            AddCardPlateBinding dialogBinding = ((AddCardPlateDialog) callback).binding;
            // A missing dialog binding throws Kotlin's uninitialized-property exception for
            // binding; the throw null line is never reached.
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogBinding.rootLayout.setBackgroundColor(Color.parseColor("#000000"));
        }

        return Unit.INSTANCE;
    }
}
