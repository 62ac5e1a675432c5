// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener):
// a listener for both pull-to-refresh and load-more whose methods do nothing until overridden.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener implements OnRefreshLoadMoreListener {
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
