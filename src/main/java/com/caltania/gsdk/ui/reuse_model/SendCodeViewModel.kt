/*
 * Sends a verification code for a phone number and type, raising ldDialogShow before the request
 * and lowering it after ldSendSuccess is set; the class is open for subclassing.
 */
package com.caltania.gsdk.ui.reuse_model

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.SendCodeBean
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

/** 发送验证码 ***/
open class SendCodeViewModel : BaseViewModel() {

    val ldSendSuccess = MutableLiveData<Boolean>()

    /** 发送验证码 ***/
    fun sendCode(phone: String, type: Int) {
        launch({
            ldDialogShow.value = true
            // Only the phone and type fields of SendCodeBean are filled; the rest are null.
            disposeData(ApiService.instance.getUserApi().sendCode(
                    BaseBean(null, SendCodeBean(null, phone, null, null, null, type))
            ))
            // Runs only once disposeData has returned.
            ldSendSuccess.value = true
            ldDialogShow.value = false
        })
    }
}
