/*
 * Hosts three tabs of today's coin records, each a TodayGoldListFragment whose type is its tab
 * index. Tab titles start with zero counts. They are rewritten when a TODAY_GOLD_REFRESH event
 * arrives carrying a GoldAwardListEntity, after which the pager adapter is told to redraw.
 */
package com.caltania.gsdk.ui.activity.mine

import android.view.View
import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.entity.GoldAwardListEntity
import com.caltania.gsdk.ui.fragment.TodayGoldListFragment
import com.caltania.library.core.BaseTableActivity
import com.caltania.library.core.BaseViewModel
import com.caltania.library.databinding.ActivityBaseTableBinding
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.TableEntity
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils

/**
 * 今日金币
 */
class TodayGoldTableActivity : BaseTableActivity<BaseViewModel, ActivityBaseTableBinding>() {

    /**
     * The order matters: positions 0, 1 and 2 become the fragment types and are matched again by
     * index in onMainEvent.
     */
    private val titles = listOf("自己(0)次", "一级(0)次", "二级(0)次")

    override fun initView() {

        BarUtils.setBarHeight(this, viewDataBinding.viewBar)
        BarUtils.setBarTextColor(window, 1)
        BottomBarUtils.assistActivity(this)
        viewDataBinding.btnLeft.setOnClickListener(this)

        viewDataBinding.tvTitle.text = "今日光速币"
    }

    override fun initData() {
        val list = arrayListOf<TableEntity>()
        titles.forEachIndexed { index, s ->
            list.add(TableEntity(s, TodayGoldListFragment.newInstance(type = index)))
        }

        setTabBindViewPager(list, viewDataBinding.viewPager, viewDataBinding.tabBar)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_left -> {
                this.finish()
            }
        }
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        if (eventBusEntity.type == EventBusConfig.TODAY_GOLD_REFRESH) {
            // The cast throws if an event of this type carries any other data class.
            val data = eventBusEntity.data as GoldAwardListEntity
            // Each title is rebuilt from its count, so with data.one = 5 the second tab reads
            // "一级(5)次". Any index past 2 is left untouched.
            tableFragmentStatePagerAdapter?.listData?.forEachIndexed { index, tableEntity ->
                when (index) {
                    0 -> tableEntity.title = "自己(${data.myCoinNumber})次"
                    1 -> tableEntity.title = "一级(${data.one})次"
                    2 -> tableEntity.title = "二级(${data.two})次"
                }
            }

            tableFragmentStatePagerAdapter?.notifyDataSetChanged()
        }
    }

}
