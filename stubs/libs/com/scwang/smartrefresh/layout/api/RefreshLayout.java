// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served on Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** A layout that can be refreshed (pulled down) and asked for more (pulled up). */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
