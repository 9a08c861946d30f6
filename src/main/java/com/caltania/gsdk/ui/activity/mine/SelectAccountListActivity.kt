/*
 * Lists the user's withdrawal accounts and lets them open AddAccountActivity to add one. The base
 * list activity drives loading through loadingData, which asks SelectAccountListViewModel for the
 * accounts of the user id stored in preferences under Setting.USER_ID. The ldAccountList observer
 * then replaces the adapter contents and stops the refresh indicator. Paging and pull-to-refresh
 * are switched off in initView.
 */
package com.caltania.gsdk.ui.activity.mine

import android.view.View
import androidx.lifecycle.Observer
import com.caltania.gsdk.R
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.entity.AccountEntity
import com.caltania.gsdk.ui.adapter.SelectAccountAdapter
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.databinding.ActivityBaseListBinding
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.PreferencesUtils

/**
 * 选择提现账号
 */
class SelectAccountListActivity : BaseListActivity<SelectAccountListViewModel, ActivityBaseListBinding, AccountEntity>() {

    override fun initView() {
        super.initView()
        //初始化Bar样式
        BarUtils.setBarTextColor(window, 1)

        BarUtils.setBarHeight(this, viewDataBinding.viewBar)
        BottomBarUtils.assistActivity(this)

        // btnLeft and tvRight share this activity as their listener, and onClick tells them apart
        // by view id.
        viewDataBinding.btnLeft.setOnClickListener(this)

        viewDataBinding.tvTitle.text = "选择提现账号"

        viewDataBinding.tvRight.text = "添加"
        viewDataBinding.tvRight.visibility = View.VISIBLE
        viewDataBinding.tvRight.setOnClickListener(this)

        setLoadMore(false)
        setRefresh(false)
    }

    override fun initData() {
        super.initData()

        // The cast holds only while getAdapter returns a SelectAccountAdapter; any other adapter
        // type would throw here.
        val adapter = baseListAdapter as SelectAccountAdapter
        adapter.onMultiItemClickListener = object : SelectAccountAdapter.OnMultiItemClickListener {
            override fun delete(pos: Int) {
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldAccountList.observe(this, Observer { accountList ->
            baseListAdapter?.clear()
            accountList?.let {
                baseListAdapter?.setList(accountList)
            }

            // This runs on every emission, including null, so the refresh view is stopped whether
            // or not data arrived.
            stopRefreshView()
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_left -> {
                this.finish()
            }

            R.id.tvRight -> {
                startActivity(this, AddAccountActivity::class.java, null)
            }
        }
    }

    override fun getAdapter(): BaseListAdapter<AccountEntity> {
        return SelectAccountAdapter(this)
    }

    override fun itemClick(t: AccountEntity?, pos: Int) {

    }

    override fun itemLongClick(t: AccountEntity?, pos: Int) {
    }

    override fun loadingData() {
        viewModel.getAccountList(PreferencesUtils.getStringValues(this, Setting.USER_ID))
    }
}
