package com.caltania.gsdk.http

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.CityAgentBean
import com.caltania.gsdk.bean.GoldListBean
import com.caltania.gsdk.bean.InviteImageBean
import com.caltania.gsdk.entity.BaseSettingEntity
import com.caltania.gsdk.entity.GoldAwardListEntity
import com.caltania.gsdk.entity.InviteImageEntity
import com.caltania.library.entity.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 功能: 与我的相关的API
 */
interface MineApi {

    /**
     * @param baseBean {phone}
     * 获取基础设置
     */
    @POST(HttpClient.BASE_SETTING)
    suspend fun getBaseSetting(@Body baseBean: BaseBean<String?>): ResponseEntity<BaseSettingEntity>

    /**
     * @param baseBean {phone, type}
     * 获取邀请帖子图片
     */
    @POST(HttpClient.INVITE_IMAGE)
    suspend fun getInviteImage(@Body baseBean: BaseBean<InviteImageBean?>): ResponseEntity<InviteImageEntity>

    /**
     * @param baseBean {accountNumber, proportion}
     * 申请城市代理
     */
    @POST(HttpClient.APPLY_FOR_CITY_AGENT)
    suspend fun applyForCityAgent(@Body baseBean: BaseBean<CityAgentBean?>): ResponseEntity<String>

    /**
     * @param baseBean {phone}
     * 获取今日收益列表
     */
    @POST(HttpClient.GOLD_LIST)
    suspend fun getGoldList(@Body baseBean: BaseBean<GoldListBean?>): ResponseEntity<GoldAwardListEntity>

}
