/*
 * Sends a new account to the withdraw-deposit API inside the base class's launch block, then
 * signals the screen through ldAddSuccess.
 */
package com.caltania.gsdk.ui.activity.mine

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.entity.AccountEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class AddAccountViewModel : BaseViewModel() {

    // 是否添加成功
    val ldAddSuccess = MutableLiveData<Boolean>()

    fun addAccount(userId: String, type: Int, account: String){
        launch({
            // The entity is built with 0 as its first argument; ldAddSuccess is set only if this
            // call returns without throwing.
            ApiService.instance.getWithdrawDepositApi().addAccount(BaseBean(null, AccountEntity(0, account, type, userId)))
            ldAddSuccess.value = true
        })
    }

}
