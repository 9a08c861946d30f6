/*
 * Shows a titled ranking screen whose tabs each page to a RankingListFragment, built from the
 * titles list and bound through the base class's setTabBindViewPager. The back button closes the
 * screen.
 */
package com.caltania.gsdk.ui.activity

import android.view.View

import com.caltania.gsdk.R
import com.caltania.gsdk.ui.fragment.RankingListFragment
import com.caltania.library.core.BaseTableActivity
import com.caltania.library.core.BaseViewModel
import com.caltania.library.databinding.ActivityBaseTableBinding
import com.caltania.library.entity.TableEntity
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils

class RankingTableActivity : BaseTableActivity<BaseViewModel, ActivityBaseTableBinding>() {
    /**
     * Tab order matters: each title's index becomes its fragment's argument, 0 for the daily
     * ranking and 1 for the overall one.
     */
    private val titles= listOf("今日排行榜","总排行榜")
    override fun initView() {
        BarUtils.setBarHeight(this,viewDataBinding.viewBar)
        BottomBarUtils.assistActivity(this)
        // Registering the activity as listener routes the back button to onClick, which finishes
        // it.
        viewDataBinding.btnLeft.setOnClickListener(this)
        viewDataBinding.tvTitle.setText("排行榜")
    }

    override fun initData() {
        var list= arrayListOf<TableEntity>()
        for((index, value) in titles.withIndex()){
            list.add(TableEntity(value,RankingListFragment.newInstance(index)))
        }
        setTabBindViewPager(list,viewDataBinding.viewPager,viewDataBinding.tabBar)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_left-> finish()
        }
    }

}
