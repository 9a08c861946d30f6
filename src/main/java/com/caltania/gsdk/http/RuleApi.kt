package com.caltania.gsdk.http

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.entity.RuleEntity
import com.caltania.library.entity.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 功能: 与英雄帖相关的API
 */
interface RuleApi {

    /**
     * @param baseBean {phone}
     * 获取英雄帖列表
     */
    @POST(HttpClient.RULE)
    suspend fun getRuleList(@Body baseBean: BaseBean<Int?>): ResponseEntity<MutableList<RuleEntity>?>
}
