// Stand-in for SmartRefreshLayout 1.x: written from this project's calls, not the library's source.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    boolean autoRefresh();

    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
