package app.alralor.detail;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.BaseFragment;

/**
 * Zero-argument action whose behaviour depends on kind: 0 closes a RequestAppealFragment.
 */
public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    {
                        BaseFragment fragment = (RequestAppealFragment) obj;
                        RequestAppealFragment.Companion companion = RequestAppealFragment.Companion;
                        fragment.requireActivity().onBackPressed();
                        return Unit.INSTANCE;
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, propagates unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
