/*
 * Shows one of two gold-award views, chosen by an int in the launching intent's bundle. Type 0
 * shows today's coins and hides the yesterday figure. Any other type shows yesterday's reward with
 * that figure visible. Refresh and load-more are switched off, so loadingData runs a single
 * request with the chosen type and query type 0. The observer then writes the user's coin number,
 * gives the adapter the result size and fills the list according to the type.
 */
package com.caltania.gsdk.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.caltania.gsdk.R
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityGlodAwardListBinding
import com.caltania.gsdk.entity.GoldAwardEntity
import com.caltania.gsdk.ui.adapter.GoldAwardListAdapter
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.PreferencesUtils

class GoldAwardListActivity : BaseListActivity<GoldAwardListViewModel, ActivityGlodAwardListBinding, GoldAwardEntity>(),View.OnClickListener {

    /**
     * This is set from the bundle in initView before data loads, then read by loadingData and by
     * the observer to pick a branch.
     */
    private var type = 0 // 0 今日光速币 1 昨日分得奖励
    companion object{
        /**
         * Callers put the int under this key inside the bundle stored under BUNDLE.
         */
        const val TYPE = "type"
    }
    override fun initView() {
        super.initView()
        BarUtils.setBarTextColor(window, 1)
        BarUtils.setBarHeight(this, findViewById(R.id.viewBar))
        BottomBarUtils.assistActivity(this)
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        //禁止刷新
        setLoadMore(false)
        setRefresh(false)

        // Without a bundle, type stays 0 but the title and tvYesterday visibility keep whatever
        // the layout defines.
        intent.getBundleExtra(BUNDLE)?.let {
            type = it.getInt(TYPE,0)
            if (type == 0){
                findViewById<TextView>(R.id.tvTitle).text = "今日光速币"
                findViewById<TextView>(R.id.tvYesterday).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tvTitle).text = "昨日分得奖励"
                findViewById<TextView>(R.id.tvYesterday).visibility = View.VISIBLE
            }
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldGoldAwardListEntity.observe(this, androidx.lifecycle.Observer {
            if (it != null){
                findViewById<TextView>(R.id.tvMineNum).text = it.myCoinNumber
                (baseListAdapter as GoldAwardListAdapter).totalNum = it.me.size
                if (type == 0){
                    if (it.me.isNotEmpty()){
                        baseListAdapter?.setList(it.me)
                    }else{
                        // An empty type-0 result still adds one blank entity, so the list shows a
                        // single row.
                        baseListAdapter?.addItem(GoldAwardEntity("",0,"0",0,0,"",""))
                    }
                }else{
                    findViewById<TextView>(R.id.tvYesterday).text = it.yesterday
                    // 奖励列表
                    baseListAdapter?.addItem(GoldAwardEntity("", 0,"0",0,0,"", ""))
                }

            }
            stopRefreshView()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_glod_award_list
    }

    override fun getAdapter(): BaseListAdapter<GoldAwardEntity> {
        return GoldAwardListAdapter(this)
    }


    override fun loadingData() {
        // Query type 0 here differs from the 3 sent by the earnings screen for the same view model
        // call.
        viewModel.getGoldAwardList(type, PreferencesUtils.getStringValues(this, Setting.USER_ID),page,0)
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnLeft -> finish()
        }
    }

    override fun itemClick(t: GoldAwardEntity, position: Int) {
    }

    override fun itemLongClick(t: GoldAwardEntity, position: Int) {
    }

}
