/*
 * Sends the registration request; it inherits the code-sending call and the ldSendSuccess state
 * from SendCodeViewModel. register wraps the form values in a RegisterBean inside a BaseBean, with
 * the password and superior left null. It posts the result of disposeData to ldLoginEntity, which
 * the activity observes, and sets ldDialogShow true before the call and false after it.
 */
package com.caltania.gsdk.ui.activity.user

import androidx.lifecycle.MutableLiveData
import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.RegisterBean
import com.caltania.gsdk.entity.LoginEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.gsdk.ui.reuse_model.SendCodeViewModel

class RegisterCodeViewModel : SendCodeViewModel() {
  val ldLoginEntity: MutableLiveData<LoginEntity> = MutableLiveData()

  fun register(cityId:String, name: String, phone: String, code: String,wxToken: String?,wxImg: String?) {
    launch({
      ldDialogShow.value = true
      val api= ApiService.instance.getUserApi().register(BaseBean(null, RegisterBean(clockCityId =cityId, clockUserName =name, clockUserPassword = null, clockUserPhone = phone, clockUserSuperior = null, verification = code, clockUserWeChart = wxToken, clockUserImage = wxImg)))
      ldLoginEntity.value = disposeData(api)
      ldDialogShow.value = false
    })
  }
}
