/*
 * Shows a searchable city list and returns the picked city to the caller. loadingData asks
 * CityListViewModel for the cities of the given type, which comes from the launch bundle and
 * defaults to 0. The full result is kept in cityList and shown. Typing in the search box filters
 * that stored copy locally, so no new request is made. Tapping a city sends it as a SELECT_CITY
 * event and closes the screen. Paging and pull-to-refresh are turned off.
 */
package com.caltania.gsdk.ui.activity.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.databinding.ActivitySelectCityListBinding
import com.caltania.gsdk.entity.CityEntity
import com.caltania.gsdk.ui.adapter.CityListAdapter
import com.caltania.gsdk.ui.reuse_model.CityListViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.EventBusUtils

class SelectCityListActivity :
  BaseListActivity<CityListViewModel, ActivitySelectCityListBinding, CityEntity>() {
  private var type: Int = 0
  /**
   * Holds the unfiltered list, so the filter always runs on all cities, and deleting characters
   * brings earlier matches back.
   */
  private var cityList: List<CityEntity>? = null

  override fun getLayoutId(): Int =R.layout.activity_select_city_list

  override fun initView() {
    super.initView()
    BarUtils.setBarTextColor(window, 1)
    BarUtils.setBarHeight(this, viewDataBinding.viewBar)
    BottomBarUtils.assistActivity(this)
    setLoadMore(false)
    setRefresh(false)
    intent.getBundleExtra(BaseActivity.BUNDLE)?.let { type = it.getInt(BaseActivity.BUNDLE, 0) }
    viewDataBinding.btnLeft.setOnClickListener(this)
    viewDataBinding.tvTitle.text = "城市列表"
    findViewById<EditText>(R.id.etCity).addTextChangedListener(object :TextWatcher{
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // The adapter is cleared first so that setList starts empty each time.
        baseListAdapter?.clear()
        if (TextUtils.isEmpty(s))
          cityList?.let {
            baseListAdapter?.setList(it)
          }
        else cityList?.let { localList ->
          baseListAdapter?.setList(localList.filter { cityEntity ->
            cityEntity.clockCityName?.contains(s.toString()) == true
          })
        }
        // Called after every filter pass, whether or not a list was set.
        stopRefreshView()
      }
    })
  }

  override fun initViewModel() {
    super.initViewModel()
    viewModel.ldCityListEntity.observe(this){
      // A null list is ignored, but stopRefreshView still runs below.
      it?.let { it1 ->
        cityList=it1
        baseListAdapter?.setList(it1) }
      stopRefreshView()
    }
  }

  override fun itemClick(t: CityEntity, position: Int) {
    // 1000: hand the picked city back to the register screen
    EventBusUtils.instance.sendMessage(EventBusConfig.SELECT_CITY,t)
    finish()
  }

  override fun itemLongClick(t: CityEntity, position: Int) {
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btnLeft -> finish()
    }
  }
  override fun getAdapter(): BaseListAdapter<CityEntity> = CityListAdapter(this)
 override fun loadingData() {
    viewModel.getCityList(type)
  }
}
