/*
 * Opens the product detail screen for the "id" query parameter of a "/home/product" link, once
 * DeeplinkHandler has popped back to MainFragment.
 */
package com.melbelix.app.utils;

import android.net.Uri;

import app.account.ui.MainFragment;

import me.yokeyword.fragmentation.SupportFragment;

import app.shop.filter.StyleConciergeDetailFragment;

public final class ProductDeeplinkTask implements Runnable {
    public final MainFragment mainFragment;
    public final Uri uri;

    public ProductDeeplinkTask(Uri uri2, MainFragment mainFragment2) {
        this.uri = uri2;
        this.mainFragment = mainFragment2;
    }

    @Override
    public final void run() {
        String queryParameter = this.uri.getQueryParameter("id");
        // Only the presence of the id is checked: "?id=" passes an empty string on, while a
        // missing id or a null fragment opens nothing.
        if (queryParameter != null && this.mainFragment != null) {
            SupportFragment navigableFragment = this.mainFragment;
            navigableFragment.start(StyleConciergeDetailFragment.Factory.newInstance(queryParameter));
        }
    }
}
