/*
 * Holds a reference to a ShopFilterFragment and stores nothing else.
 */
package com.melbelix.app.fragment.shop;

public final class ShopFilterHolder {
    public final ShopFilterFragment fragment;

    public ShopFilterHolder(ShopFilterFragment shopFilterFragment) {
        this.fragment = shopFilterFragment;
    }
}
