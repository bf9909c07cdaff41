/*
 * Reads one static value chosen by kind, RegCompleteFragment.NO_FLAG for kind 0 and
 * WithdrawAccountFragment.INITIAL_VALUE for any other, and returns Unit without changing state.
 */
package app.account.ui;

import app.account.WithdrawAccountFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantAction implements Function0<Unit> {
    public final int kind;

    public ConstantAction(int n) {
        this.kind = n;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default: {
                int n = WithdrawAccountFragment.INITIAL_VALUE;
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int n = RegCompleteFragment.NO_FLAG;
        return Unit.INSTANCE;
    }
}
