/*
 * Holds one ShopFilterFragment under two field names, listFragment and fragment, both set to the
 * same instance by the constructor.
 */
package app.shop.filter;

import shop.ShopFilterFragment;

public final class ShopFilterHolder {
    public final ShopFilterFragment listFragment;
    public final ShopFilterFragment fragment;

    public ShopFilterHolder(ShopFilterFragment shopFilterFragment2) {
        this.listFragment = shopFilterFragment2;
        this.fragment = shopFilterFragment2;
    }
}
