// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served on Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** A view shown below the content while it is pulled up. */
public interface RefreshFooter {
    /** Tells the footer whether all data has been loaded; true when the footer took it. */
    boolean setNoMoreData(boolean noMoreData);
}
