/*
 * Holds the withdrawal account list as LiveData: getAccountList sends a request carrying the user
 * id inside a BaseBean and publishes the disposeData result to ldAccountList for observing
 * activities.
 */
package com.caltania.gsdk.ui.activity.mine

import androidx.lifecycle.MutableLiveData
import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.entity.AccountEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class SelectAccountListViewModel : BaseViewModel() {

    val ldAccountList = MutableLiveData<List<AccountEntity>>()

    fun getAccountList(userId: String) {
        launch({
            ldAccountList.value = disposeData(
                ApiService.instance.getWithdrawDepositApi().getAccountList(
                    BaseBean(null, userId)
                )
            )

        })
    }

}
