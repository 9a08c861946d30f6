// Stand-in for the old com.scwang.smartrefresh.layout.listener.OnLoadMoreListener name.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
