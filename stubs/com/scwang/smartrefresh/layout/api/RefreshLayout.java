// Small replacement for SmartRefreshLayout 1.x built on the support library's SwipeRefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout finishLoadMoreWithNoMoreData();
}
