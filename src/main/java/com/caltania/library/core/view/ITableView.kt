/*
 * Contract for a screen that turns a list of TableEntity items into tab labels and pager pages and
 * links the tabs to the pager.
 */
package com.caltania.library.core.view

import com.caltania.library.entity.TableEntity
import com.caltania.library.widget.CustomViewPager
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

interface ITableView {
    /**
     * One tab and one page per entry.
     */
    fun setTabBindViewPager(listData: ArrayList<TableEntity>, viewPager: CustomViewPager, tabLayout: TabLayout)
}
