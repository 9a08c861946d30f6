/*
 * Pages through a user's gold award records of one type, reusing GoldAwardListViewModel. Each
 * response is first rebroadcast as TODAY_GOLD_REFRESH. Its me list then drives the adapter: a
 * non-empty list advances page and fills the rows, while an empty one either shows a load-complete
 * toast or inserts one blank placeholder row.
 */
package com.caltania.gsdk.ui.fragment

import android.os.Bundle
import android.view.View

import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.entity.GoldAwardEntity
import com.caltania.gsdk.ui.activity.mine.GoldAwardListViewModel
import com.caltania.gsdk.ui.adapter.GoldAwardListAdapter
import com.caltania.library.core.BaseFragment
import com.caltania.library.core.BaseListFragment
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.databinding.FragmentBaseListBinding
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

class TodayGoldListFragment :
    BaseListFragment<GoldAwardListViewModel, FragmentBaseListBinding, GoldAwardEntity>() {

    companion object {
        fun newInstance(type: Int): TodayGoldListFragment {
            var bundle = Bundle()
            bundle.putInt(BaseFragment.BUNDLE, type)
            var todayGoldFragment = TodayGoldListFragment()
            todayGoldFragment.arguments = bundle
            return todayGoldFragment
        }
    }

    private var type = 0

    override fun initView(view: View) {
        super.initView(view)
        arguments?.let {
            type = it.getInt(BUNDLE)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldGoldAwardListEntity.observe(viewLifecycleOwner) {
            it?.let {
                // This is sent before the list checks, so listeners get every response, empty ones
                // included.
                EventBusUtils.instance.sendMessage(EventBusConfig.TODAY_GOLD_REFRESH, it)

                val me = it.me
                (baseListAdapter as GoldAwardListAdapter).totalNum = me.size
                if (me.isNotEmpty()) {
                    // page advances only on a non-empty result. The next loadingData then asks for
                    // the following page, while an empty result makes it repeat the same page.
                    page++
                    baseListAdapter?.setList(me)
                } else {
                    // Example: the first load comes back empty, page is not above 1 and the
                    // adapter is empty, so one all-blank entity is added. A second empty load then
                    // sees itemCount 1 and only shows the toast, so the placeholder is never added
                    // twice.
                    if (page > 1)
                        ToastUtils.instance.showCenter(getString(R.string.load_complete))
                    else if (baseListAdapter?.itemCount!! == 1)
                        ToastUtils.instance.showCenter(getString(R.string.load_complete))
                    else {
                        baseListAdapter?.addItem(
                            GoldAwardEntity(
                                "", 0, "0", 0, 0, "", ""
                            )
                        )
                    }
                }

            }
            stopRefreshView()
        }
    }

    override fun getAdapter(): BaseListAdapter<GoldAwardEntity>? {
        return context?.let {
            GoldAwardListAdapter(it)
        }
    }

    override fun loadingData() {
        // Sends the current page and the stored user id. The leading 0 and type are passed as they
        // are.
        viewModel.getGoldAwardList(0, PreferencesUtils.getStringValues(context, Setting.USER_ID), page, type)
    }

    override fun itemClick(t: GoldAwardEntity, position: Int) {
    }

    override fun itemLongClick(t: GoldAwardEntity, position: Int) {
    }

    override fun onClick(v: View?) {
    }


}
