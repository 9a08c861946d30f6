/*
 * Fetches base settings for a token and publishes them through ldBaseSettingEntity, which
 * MainActivity observes.
 */
package com.caltania.gsdk.ui.activity

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.entity.BaseSettingEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class MainViewModel:BaseViewModel() {
    val ldBaseSettingEntity=MutableLiveData<BaseSettingEntity>()
    fun getBaseSetting(token:String){
        launch({
            // The token is wrapped in a BaseBean with a null second field, and whatever
            // disposeData returns becomes the LiveData value.
            ldBaseSettingEntity.value= disposeData(ApiService.instance.getMineApi().getBaseSetting(BaseBean(token,null)))
        })
    }
}
