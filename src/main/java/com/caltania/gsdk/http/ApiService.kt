/*
 * Builds a Retrofit client for each endpoint group from the base URL and token held in the
 * companion object. Each getter passes the current values of both to RetrofitUtils.getRetrofit.
 */
package com.caltania.gsdk.http

import com.caltania.library.http.RetrofitUtils
import kotlin.LazyThreadSafetyMode

/**
 * 功能: API 服务类，提供全局唯一的接口实例
 */
class ApiService {

    companion object {
        /**
         * SYNCHRONIZED lazy creates the single instance once, even when several threads first read
         * it at the same time.
         */
        val instance: ApiService by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiService()
        }

        /**
         * Read on every getter call, so changing it affects only API objects requested afterwards.
         */
        var token: String = ""

        /**
         * 接口地址，系统属性 gsdk.base.url 可指向其他服务器
         */
        var baseUrl: String = System.getProperty("gsdk.base.url") ?: "https://203.0.113.10:8885/"

    }

    /**
     * 登录、注册、城市选择
     */
    fun getUserApi(): UserApi {
        return RetrofitUtils.getRetrofit(baseUrl, token).create(UserApi::class.java)
    }

    /**
     * 排行榜
     */
    fun getRankingApi(): RankingApi {
        return RetrofitUtils.getRetrofit(baseUrl, token).create(RankingApi::class.java)
    }

    /**
     * 英雄帖
     */
    fun getRuleApi(): RuleApi {
        return RetrofitUtils.getRetrofit(baseUrl, token).create(RuleApi::class.java)
    }

    /**
     * 我的
     */
    fun getMineApi(): MineApi {
        return RetrofitUtils.getRetrofit(baseUrl, token).create(MineApi::class.java)
    }

    /**
     * 好友
     */
    fun getFriendApi(): FriendApi {
        return RetrofitUtils.getRetrofit(baseUrl, token).create(FriendApi::class.java)
    }

    /**
     * 提现、账户
     */
    fun getWithdrawDepositApi(): WithdrawDepositApi {
        return RetrofitUtils.getRetrofit(baseUrl, token).create(WithdrawDepositApi::class.java)
    }
}
