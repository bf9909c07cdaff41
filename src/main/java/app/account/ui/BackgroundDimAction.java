/*
 * One Function0 class serves two fragments, and the type code given at construction decides which.
 * Type 0 treats the fragment as UpdatePhoneFragment and sets its divider's background colour. Any
 * other type treats it as ParkingHistoryFragment and triggers the host activity's back press.
 */
package app.account.ui;

import android.graphics.Color;

import kotlin.jvm.functions.Function0;
import app.databinding.TopBarEditBinding2;
import kotlin.Unit;
import app.parking.ParkingHistoryFragment;
import app.base.BaseFragment;

public final class BackgroundDimAction implements Function0<Unit> {
    public final BaseFragment fragment;
    public final int type;

    public BackgroundDimAction(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // hg.Function0
    public final Unit invoke() {
        int type = this.type;
        BaseFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // This cast only succeeds if type 0 was constructed with an UpdatePhoneFragment;
                // any other fragment throws ClassCastException.
                TopBarEditBinding2 it = ((UpdatePhoneFragment) fragment).binding;
                // Color.parseColor reads the hex string as ARGB, with the alpha byte first.
                it.divider.setBackgroundColor(Color.parseColor("#66000000"));
                return Unit.INSTANCE;
            default:
                ParkingHistoryFragment parkingFragment = (ParkingHistoryFragment) fragment;
                parkingFragment.requireHostActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
