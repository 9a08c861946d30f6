/*
 * Base activity for tabbed pages. setTabBindViewPager builds a TableFragmentStatePagerAdapter on
 * supportFragmentManager, hands it the tab list, attaches it to the CustomViewPager and links the
 * TabLayout. Tabs scroll only when the list exceeds maxNumber. For example, 6 entries with
 * maxNumber 5 give scrollable tabs, while 5 entries give fixed ones.
 */
package com.caltania.library.core

import androidx.databinding.ViewDataBinding

import com.google.android.material.tabs.TabLayout
import com.caltania.library.R
import com.caltania.library.core.adapter.TableFragmentStatePagerAdapter
import com.caltania.library.core.view.ITableView
import com.caltania.library.entity.TableEntity
import com.caltania.library.widget.CustomViewPager

import java.util.ArrayList

/**
 * Desc:表格界面
 */
abstract class BaseTableActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>(), ITableView {

    protected var tableFragmentStatePagerAdapter: TableFragmentStatePagerAdapter? = null

    /**
     * tab最大默认数量5个，此处可自行调整
     */
    protected var maxNumber = 5

    override fun getLayoutId(): Int {
        return R.layout.activity_base_table
    }

    override fun setTabBindViewPager(listData: ArrayList<TableEntity>, viewPager: CustomViewPager, tabLayout: TabLayout) {
        tabLayout.apply {
            tabMode = if (listData.size > maxNumber) {
                TabLayout.MODE_SCROLLABLE
            } else {
                TabLayout.MODE_FIXED
            }
        }
        tableFragmentStatePagerAdapter = TableFragmentStatePagerAdapter(supportFragmentManager)
        tableFragmentStatePagerAdapter?.apply {
            this.listData = listData
        }
        // Setting the offscreen limit to the tab count keeps every page retained once it has been
        // created.
        viewPager.offscreenPageLimit = listData.size
        viewPager.adapter = tableFragmentStatePagerAdapter
        // This is called after the adapter is set, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager)
        // This enables swiping on the pager.
        viewPager.setCanScroll(true)
    }
}
