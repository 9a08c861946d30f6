/*
 * Fetches the city list for a numeric type through the user API and publishes the processed result
 * in ldCityListEntity for observers.
 */
package com.caltania.gsdk.ui.reuse_model

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.CityListBean
import com.caltania.gsdk.entity.CityEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

/** 城市选择布局 ***/
class CityListViewModel : BaseViewModel() {
    val ldCityListEntity = MutableLiveData<MutableList<CityEntity>>()

    /** 城市列表 ***/
    fun getCityList(type: Int) {
        launch({
            // The type is wrapped in a CityListBean inside a BaseBean whose first argument is
            // null.
            val data = ApiService.instance.getUserApi().getCityList(BaseBean(null, CityListBean(type)))
            ldCityListEntity.value = disposeData(data)
        })
    }
}
