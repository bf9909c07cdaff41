/*
 * Deferred navigation: run builds an EventDetailFragment for the stored id through its factory and
 * starts it on the stored MainFragment; both values are fixed at construction.
 */
package com.melbelix.app.utils;

import app.event.EventDetailFragment;
import app.account.ui.MainFragment;

public final class ResultLoaderTask implements Runnable {
    public final MainFragment callback;
    public final String id;

    @Override
    public final void run() {
        EventDetailFragment.Factory companion = EventDetailFragment.Factory;
        EventDetailFragment fragment = EventDetailFragment.Factory.newInstance(id);
        callback.start(fragment);
    }

    public ResultLoaderTask(MainFragment callback, String id) {
        this.callback = callback;
        this.id = id;
    }
}
