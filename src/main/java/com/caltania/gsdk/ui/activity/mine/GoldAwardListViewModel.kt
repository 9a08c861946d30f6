/*
 * Serves both list screens. getGoldAwardList wraps its arguments in a GoldListBean inside BaseBean
 * and calls the mine API within the base launch block. It then posts the disposeData result to
 * ldGoldAwardListEntity, which each screen observes.
 */
package com.caltania.gsdk.ui.activity.mine

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.GoldListBean
import com.caltania.gsdk.entity.GoldAwardListEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class GoldAwardListViewModel : BaseViewModel() {

    val ldGoldAwardListEntity = MutableLiveData<GoldAwardListEntity>()

    fun getGoldAwardList(type: Int, userId: String, page: Int,queryType: Int){
        launch({
            // The arguments are reordered for GoldListBean as userId, type, page, queryType.
            ldGoldAwardListEntity.value = disposeData(
                ApiService.instance.getMineApi().getGoldList(BaseBean(null, GoldListBean(userId,type,page,queryType)))
            )
        })
    }



}
