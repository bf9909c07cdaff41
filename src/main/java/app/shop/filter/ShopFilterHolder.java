package app.shop.filter;

/**
 * Gives tag click listeners a way to reach the list fragment.
 */
public final class ShopFilterHolder {
    public final ShopFilterFragment2 listFragment;

    public ShopFilterHolder(ShopFilterFragment2 shopFilterFragment2) {
        this.listFragment = shopFilterFragment2;
    }
}
