package app.account.ui;

/**
 * Supplies the given OrderFragment itself, which OwnerProvider treats as the ViewModelStoreOwner.
 */
public final class FragmentProvider extends ig.l_2 implements hg.a_2 {
    public final OrderFragment fragment;

    public FragmentProvider(OrderFragment orderFragment) {
        super(0);
        this.fragment = orderFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
