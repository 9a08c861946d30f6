package com.caltania.library.core.view;

import androidx.recyclerview.widget.RecyclerView;

import com.caltania.library.core.adapter.BaseListAdapter;

/**
 * List screens (BaseListActivity, BaseListFragment). Java, so that Kotlin implementations may
 * declare the item and the adapter as nullable or not.
 */
public interface IListView<T> {

    BaseListAdapter<T> getAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    /**
     * Requests the current page.
     */
    void loadingData();

    void itemClick(T t, int position);

    void itemLongClick(T t, int position);

    void setLoadMore(boolean isLoadMore);

    void setRefresh(boolean isRefresh);

    /**
     * Ends refresh/load-more and shows the list or the empty layout.
     */
    void stopRefreshView();
}
