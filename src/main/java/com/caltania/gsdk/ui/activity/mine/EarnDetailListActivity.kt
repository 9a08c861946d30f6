/*
 * Paged list of partner earnings built on BaseListActivity and GoldAwardListViewModel. loadingData
 * asks for the current page with type 0 and query type 3, using the user id stored in preferences.
 * The observer on ldGoldAwardListEntity fills the header count, hands each non-empty page to the
 * adapter and advances the page counter. It also stops the refresh indicator whatever arrives.
 */
package com.caltania.gsdk.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.caltania.gsdk.R
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityGlodAwardListBinding
import com.caltania.gsdk.entity.GoldAwardEntity
import com.caltania.gsdk.ui.adapter.EarnDetailListAdapter
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

/**
 * 合伙人收益明细列表界面
 */
class EarnDetailListActivity : BaseListActivity<GoldAwardListViewModel, ActivityGlodAwardListBinding, GoldAwardEntity>(),View.OnClickListener {

    override fun initView() {
        super.initView()
        BarUtils.setBarTextColor(window, 1)
        BarUtils.setBarHeight(this, findViewById(R.id.viewBar))
        BottomBarUtils.assistActivity(this)
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "合伙人收益明细"

    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldGoldAwardListEntity.observe(this, androidx.lifecycle.Observer {
            if (it != null){
                findViewById<TextView>(R.id.tvClockNum).text = it.coinNumber
                if (it.me.isNotEmpty()){
                    baseListAdapter?.setList(it.me)
                    // The page only advances after a non-empty result, so an empty response leaves
                    // it unchanged and the next load asks for the same page again.
                    page = page+1
                }else{
                    // The toast needs page above 1. For example, an empty first page shows
                    // nothing, while an empty result at page 3 shows the load-complete message.
                    if (page > 1)
                        ToastUtils.instance.showCenter(getString(R.string.load_complete))
                }

            }
            // This runs for null and non-null values alike, so the refresh view is stopped after
            // every response.
            stopRefreshView()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_detail_list
    }

    override fun getAdapter(): BaseListAdapter<GoldAwardEntity> {
        return EarnDetailListAdapter(getActivity())
    }


    override fun loadingData() {
        // The 0 is the type argument and the 3 is the queryType argument of getGoldAwardList.
        viewModel.getGoldAwardList(0, PreferencesUtils.getStringValues(getActivity(), Setting.USER_ID),page,3)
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
