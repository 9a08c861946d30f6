package com.caltania.gsdk.http

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.WithdrawDepositBean
import com.caltania.gsdk.entity.AccountEntity
import com.caltania.library.entity.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 功能: 与提现、账户相关的接口
 */
interface WithdrawDepositApi {

    /**
     * @param baseBean {}
     * 账户列表
     */
    @POST(HttpClient.ACCOUNT_LIST)
    suspend fun getAccountList(@Body baseBean: BaseBean<String?>): ResponseEntity<List<AccountEntity>>

    /**
     * @param baseBean {phone, type, money}
     * 提现
     */
    @POST(HttpClient.WITHDRAW_DEPOSIT)
    suspend fun withdrawDeposit(@Body baseBean: BaseBean<WithdrawDepositBean?>): ResponseEntity<String>


    /**
     * @param baseBean {phone, type, payPalName, payPalAccount}
     * 添加账户
     */
    @POST(HttpClient.ADD_ACCOUNT)
    suspend fun addAccount(@Body baseBean: BaseBean<AccountEntity?>): ResponseEntity<String>
}
