/*
 * Runs two login requests, one code-based and one password-based. Each wraps a SendCodeBean in a
 * BaseBean, raises ldDialogShow during the call and posts disposeData's result to ldLoginEntity.
 * The view model extends SendCodeViewModel.
 */
package com.caltania.gsdk.ui.activity.user

import androidx.lifecycle.MutableLiveData
import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.SendCodeBean
import com.caltania.gsdk.entity.LoginEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.gsdk.ui.reuse_model.SendCodeViewModel

class LoginViewModel : SendCodeViewModel() {
    val ldLoginEntity = MutableLiveData<LoginEntity>()

    fun login(phone: String?, code: String?, wxToken: String?) {
        launch({
            ldDialogShow.value = true

            val response = ApiService.instance.getUserApi().login(BaseBean(null, SendCodeBean(
                null,
                phone,
                null,
                code,
                wxToken
            )))

            // Both methods post to ldLoginEntity, so an observer cannot tell which path produced
            // the entity.
            ldLoginEntity.value = disposeData(response)
            ldDialogShow.value = false
        })
    }

    fun loginPassword(phone: String?, password: String?, wxToken: String?, imageHeader: String?) {
        launch({
            ldDialogShow.value = true

            // The arguments are positional: password first, then phone, and the constant 0 and
            // imageHeader last, while login puts the code in the fourth slot.
            val response = ApiService.instance.getUserApi().loginPassword(BaseBean(null, SendCodeBean(
                password,
                phone,
                null,
                null,
                wxToken,
                0,
                imageHeader
            )))

            ldLoginEntity.value = disposeData(response)
            ldDialogShow.value = false
        })
    }
}
