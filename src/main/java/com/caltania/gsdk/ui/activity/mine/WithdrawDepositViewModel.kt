/*
 * Sends a withdrawal request for a user id and amount string through the withdraw-deposit API,
 * wrapped in a BaseBean whose first field is null. It raises ldDialogShow around the call and
 * reports the outcome through ldWithdrawDepositSuccess.
 */
package com.caltania.gsdk.ui.activity.mine

import androidx.lifecycle.MutableLiveData
import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.WithdrawDepositBean
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class WithdrawDepositViewModel : BaseViewModel() {
    val ldWithdrawDepositSuccess = MutableLiveData<Boolean>()

    fun withdrawDeposit(userId: String, money: String) {
        launch({
            ldDialogShow.value = true

            val response = ApiService.instance.getWithdrawDepositApi().withdrawDeposit(
                BaseBean(
                    null,
                    WithdrawDepositBean(
                        userId,
                        money
                    )
                )
            )

            disposeData(response)
            // This line runs only if disposeData returns without throwing. Only true is posted,
            // not the response data.
            ldWithdrawDepositSuccess.value = true

            ldDialogShow.value = false
        })
    }
}
