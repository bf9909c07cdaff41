/*
 * A deferred navigation or cleanup step. Each of the two constructors fixes a kind code, and run()
 * switches on that code. Kind 0 holds a tab key, a MainFragment and a subtab string, and opens a
 * request list chosen from them; DeeplinkHandler builds it for the /bespoke/my_request link and
 * hands it to popTo. Kind 1 holds an observer, a list of map entries and a key, and detaches that
 * observer from the LiveData in the matching entry.
 */
package com.melbelix.app.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;

import app.account.ui.MainFragment;

import me.yokeyword.fragmentation.SupportFragment;

import app.alralor.detail.RequestListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;


public final class DeeplinkCallback implements Runnable {
    /**
     * Set to 0 or 1 by the constructor. run() casts target and data according to this value, so
     * the fields must match the constructor that set them.
     */
    public final int kind;
    public final String key;
    /**
     * A MainFragment for kind 0, an Observer for kind 1.
     */
    public final Object target;
    /**
     * The subtab string for kind 0, which may be null; the list of map entries for kind 1.
     */
    public final Serializable data;

    /**
     * Kind 0 constructor. Note that its argument order differs from the kind 1 constructor.
     */
    public DeeplinkCallback(String key, MainFragment target, String data) {
        this.kind = 0;
        this.key = key;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // areEqual is null-safe, so a null or unknown key matches neither branch and
                // nothing opens. The parking branch ignores the subtab.
                if (Intrinsics.areEqual(key, "parking")) {
                    SupportFragment fragmentNavigator = (MainFragment) target;
                    if (fragmentNavigator != null) {
                        fragmentNavigator.start(RequestListFragment.Factory.newInstance(RequestListFragment.RequestType.PARKING));
                    }
                } else if (Intrinsics.areEqual(key, "spending_registration")) {
                    SupportFragment fragmentNavigator2 = (MainFragment) target;
                    Serializable serializable = data;
                    // Example: key "spending_registration" with subtab "rejected" opens
                    // SPENDING_RED_REJECTED. A null or unknown subtab falls through to
                    // SPENDING_REG.
                    if (Intrinsics.areEqual(serializable, "approved")) {
                        if (fragmentNavigator2 != null) {
                            fragmentNavigator2.start(RequestListFragment.Factory.newInstance(RequestListFragment.RequestType.SPENDING_REG_APPROVED));
                        }
                    } else if (Intrinsics.areEqual(serializable, "rejected")) {
                        if (fragmentNavigator2 != null) {
                            fragmentNavigator2.start(RequestListFragment.Factory.newInstance(RequestListFragment.RequestType.SPENDING_RED_REJECTED));
                        }
                    } else if (fragmentNavigator2 != null) {
                        fragmentNavigator2.start(RequestListFragment.Factory.newInstance(RequestListFragment.RequestType.SPENDING_REG));
                    }
                }

                break;
            default:
                // Every element must be a Map.Entry. Only the first entry whose key matches loses
                // the observer, and the loop then stops.
                ArrayList arrayList = (ArrayList) data;
                Observer observer = (Observer) target;
                // Only IllegalArgumentException is swallowed. A ClassCastException from an element
                // that is not an entry still propagates.
                try {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((Map.Entry) next).getKey(), key)) {
                            Map.Entry<?, LiveData<?>> workItem = (Map.Entry) next;
                            if (workItem != null) {
                                LiveData<?> data = workItem.getValue();
                                // A null LiveData ends the search without removing anything.
                                if (data != null) {
                                    data.removeObserver(observer);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                }
                break;
        }
    }

    /**
     * Kind 1 constructor, used for detaching an observer.
     */
    public DeeplinkCallback(ArrayList data, Observer target, String key) {
        this.kind = 1;
        this.data = data;
        this.target = target;
        this.key = key;
    }
}
