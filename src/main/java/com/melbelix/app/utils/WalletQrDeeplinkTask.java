/*
 * Opens the reward detail screen for the "id" query parameter of a "/home/reward" or
 * "/home/rewards" link, after DeeplinkHandler has popped back to MainFragment.
 */
package com.melbelix.app.utils;

import android.net.Uri;

import app.account.ui.MainFragment;

import me.yokeyword.fragmentation.SupportFragment;

import app.reward.RewardDetailFragment;

public final class WalletQrDeeplinkTask implements Runnable {
    public final MainFragment mainFragment;
    public final Uri uri;

    public WalletQrDeeplinkTask(Uri uri2, MainFragment mainFragment2) {
        this.uri = uri2;
        this.mainFragment = mainFragment2;
    }

    @Override
    public final void run() {
        String queryParameter = this.uri.getQueryParameter("id");
        // A missing id or a null fragment opens nothing, but an empty "?id=" still passes through.
        if (queryParameter != null && this.mainFragment != null) {
            SupportFragment navigableFragment = this.mainFragment;
            navigableFragment.start(RewardDetailFragment.Factory.newInstance(queryParameter, "", false, "", "", true));
        }
    }
}
