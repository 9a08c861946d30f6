package com.caltania.gsdk.http

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.CityListBean
import com.caltania.gsdk.bean.RegisterBean
import com.caltania.gsdk.bean.SendCodeBean
import com.caltania.gsdk.bean.UpdateBean
import com.caltania.gsdk.entity.CityEntity
import com.caltania.gsdk.entity.LoginEntity
import com.caltania.gsdk.entity.UpdateEntity
import com.caltania.library.entity.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 功能: 与用户相关的API
 */
interface UserApi {

    /**
     * @param baseBean {type, phone}
     * type: 0: 注册, 1：修改密码
     * 发送短信验证码
     */
    @POST(HttpClient.SEND_CODE)
    suspend fun sendCode(@Body baseBean: BaseBean<SendCodeBean?>): ResponseEntity<String>

    /**
     * @param baseBean {phone, pwd, userId, invitationId, verificationCode}
     * 注册
     */
    @POST(HttpClient.REGISTER)
    suspend fun register(@Body baseBean: BaseBean<RegisterBean?>): ResponseEntity<LoginEntity>

    /**
     * @param baseBean {type, phone, verificationCode, userId}
     * type: 1: 注册, 2: 登录
     * 验证码登录
     */
    @POST(HttpClient.LOGIN)
    suspend fun login(@Body baseBean: BaseBean<SendCodeBean?>): ResponseEntity<LoginEntity>

    /**
     * @param baseBean {type, phone, pwd, userId}
     * 登录
     */
    @POST(HttpClient.LOGIN_PASSWORD)
    suspend fun loginPassword(@Body baseBean: BaseBean<SendCodeBean?>): ResponseEntity<LoginEntity>

    /**
     * @param baseBean {phone}
     * 获取城市选择列表
     */
    @POST(HttpClient.CITY_LIST)
    suspend fun getCityList(@Body baseBean: BaseBean<CityListBean?>): ResponseEntity<MutableList<CityEntity>?>

    /**
     * @param baseBean {phone, version}
     * 获取更新数据
     */
    @POST(HttpClient.UPDATE_APP)
    suspend fun updateApp(@Body baseBean: BaseBean<UpdateBean?>): ResponseEntity<UpdateEntity>
}
