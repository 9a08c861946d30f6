/*
 * Fetches the ranking list for a given type inside the base launch helper and publishes the
 * unwrapped result on ldRankingList.
 */
package com.caltania.gsdk.ui.fragment

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.RankingListBean
import com.caltania.gsdk.entity.UserEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class RankingListViewModel:BaseViewModel() {
    val ldRankingList = MutableLiveData<List<UserEntity>>()

    fun getRankingList(type:Int){
        launch({
            // Whatever disposeData returns, including null, is posted as-is. The fragment skips a
            // null but still stops refreshing.
            ldRankingList.value = disposeData(
                ApiService.instance.getRankingApi().getRankingList(
                    BaseBean(null, RankingListBean(type))
                )
            )
        })
    }
}
