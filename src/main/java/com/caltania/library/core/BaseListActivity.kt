/*
 * Base activity for paged lists. initView finds a RecyclerView, a SmartRefreshLayout and an
 * EmptyLayoutView by id, installs the subclass's layout manager and adapter, and sends item taps
 * to itemClick and itemLongClick with the adapter item at that position. Pull-to-refresh and
 * load-more start disabled. initData checks the network, then either calls loadingData or shows a
 * network error. Pull-to-refresh resets page to 1 and clears the adapter before loadingData, while
 * load-more leaves page and items alone. stopRefreshView has to run after each load (httpException
 * calls it on failure) to end the animations, reapply the enable flags and choose between the list
 * and the empty view.
 */
package com.caltania.library.core

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltania.library.R
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.view.OnItemClickListener
import com.caltania.library.core.view.IListView
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.NetUtil
import com.caltania.library.widget.EmptyLayoutView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Desc:列表界面基类
 */
abstract class BaseListActivity<VM : BaseViewModel, DB : ViewDataBinding, T> : BaseActivity<VM, DB>(), IListView<T> {

    /**
     * Holds what getAdapter() returns. It stays null until initView runs, so every use here is
     * null-safe.
     */
    protected var baseListAdapter: BaseListAdapter<T>? = null

    protected var recyclerView: RecyclerView? = null

    /**
     * Page counter, starting at 1. This class only ever resets it to 1, on pull-to-refresh, and
     * never increments it.
     */
    protected var page: Int = 1

    protected var refreshLayout: SmartRefreshLayout? = null

    protected var emptyLayoutView: EmptyLayoutView? = null

    /**
     * The load-more state that stopRefreshView applies after each load, set through setLoadMore.
     */
    private var isLoadMore: Boolean = true

    /**
     * The refresh state that stopRefreshView applies after each load, set through setRefresh.
     */
    private var isRefresh: Boolean = true

    override fun setLoadMore(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
    }

    override fun setRefresh(isRefresh: Boolean) {
        this.isRefresh = isRefresh
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        emptyLayoutView = findViewById(R.id.empty_layout_view)

        recyclerView?.layoutManager = getLayoutManager()
        baseListAdapter = getAdapter()
        baseListAdapter?.apply {
            recyclerView?.adapter = this
            onItemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The item is looked up by position when the click happens, so the callback
                    // gets null if the adapter is missing.
                    itemClick(baseListAdapter?.getItem(position), position)
                }

                override fun onItemLongClick(view: View, position: Int) {
                    itemLongClick(baseListAdapter?.getItem(position), position)
                }

            }
        }

        refreshLayout?.apply {
            // Both gestures stay off until the first stopRefreshView, so the user cannot start a
            // second load while the first one is still running.
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // Page is reset and items are cleared before loadingData, so the first page of
                    // results replaces the list instead of being appended to it.
                    page = 1
                    baseListAdapter?.clear()
                    loadingData()
                }

            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    loadingData()
                }

            })
        }

        emptyLayoutView?.setOnRetryClickListener(object : EmptyLayoutView.OnRetryClickListener {
            override fun onClick() {
                // Retry turns the gestures off again and reruns initData, which checks the network
                // again.
                refreshLayout?.apply {
                    setEnableLoadMore(false)
                    setEnableRefresh(false)
                    initData()
                }
            }

        })
    }

    override fun initData() {
        if (NetUtil.isNetworkAvailable(this)) {
            loadingData()
        } else {
            // When offline, the empty view gets the error image and a retry label, and only the
            // recycler is hidden.
            emptyLayoutView?.setEmptyLayout(R.mipmap.icon_net_error, getString(R.string.no_net_work), getString(R.string.click_retry))
            recyclerView?.visibility = View.GONE
        }
    }

    /**
     * This layout must contain the ids recyclerView, refreshLayout and empty_layout_view,
     * otherwise those fields stay null and their steps are skipped.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_base_list
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun httpException(e: HttpException) {
        super.httpException(e)
        stopRefreshView()
    }

    override fun stopRefreshView() {
        refreshLayout?.apply {
            // Both finish calls run whichever gesture started the load.
            finishRefresh()
            finishLoadMore()
            setEnableRefresh(isRefresh)
            setEnableLoadMore(isLoadMore)
        }

        baseListAdapter?.apply {
            // For example, if a refresh returns no rows, the count is 0, so the list is hidden,
            // the empty view is shown, and load-more is turned off even when isLoadMore is true.
            if (getItemCount() > 0) {
                recyclerView?.visibility = View.VISIBLE
                emptyLayoutView?.visibility = View.GONE
            } else {
                recyclerView?.visibility = View.GONE
                emptyLayoutView?.visibility = View.VISIBLE
                refreshLayout?.setEnableLoadMore(false)
            }
        }

        // This runs on every stop, so it replaces any network error content with the empty-data
        // image and text.
        emptyLayoutView?.setEmptyLayout(R.mipmap.icon_empty_data, getString(R.string.empty_data))
    }
}
