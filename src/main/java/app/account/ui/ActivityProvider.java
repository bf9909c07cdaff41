package app.account.ui;

/**
 * Returns the OrderFragment it holds. No activity is looked up here.
 */
public final class ActivityProvider extends ig.l_2 implements hg.a_2 {
    public final OrderFragment fragment;

    public ActivityProvider(OrderFragment orderFragment) {
        super(0);
        this.fragment = orderFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
