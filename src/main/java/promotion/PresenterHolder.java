/*
 * Keeps a final reference to one PromotionListFragment, passed in at construction.
 */
package promotion;

public final class PresenterHolder {
    public final PromotionListFragment fragment;

    public PresenterHolder(PromotionListFragment presenter) {
        this.fragment = presenter;
    }
}
