/*
 * Loads the policy notice list for a numeric type from the rule API and exposes it in ldRuleList.
 */
package com.caltania.gsdk.ui.reuse_model

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.entity.RuleEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

/** 获取政策通知 ***/
class RuleViewModel : BaseViewModel() {
    val ldRuleList = MutableLiveData<MutableList<RuleEntity>>()

    /** 获取政策通知列表 ***/
    fun getRuleList(type: Int) {
        launch({
            // The raw type is the BaseBean payload itself, not wrapped in a dedicated bean.
            ldRuleList.value = disposeData(ApiService.instance.getRuleApi().getRuleList(BaseBean(null, type)))
        })
    }
}
