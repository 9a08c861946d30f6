package com.caltania.gsdk.http

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.RankingListBean
import com.caltania.gsdk.entity.UserEntity
import com.caltania.library.entity.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 功能: 与排行榜相关的API
 */
interface RankingApi {

    /**
     * @param baseBean {type, phone}
     * 获取排行榜用户信息与列表
     */
    @POST(HttpClient.RANKING_LIST)
    suspend fun getRankingList(@Body baseBean: BaseBean<RankingListBean?>): ResponseEntity<List<UserEntity>?>
}
